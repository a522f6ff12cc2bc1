/*
 * Binds FactorSpreadInfoListModelBean.ListEntity entries to rows built from
 * R.layout.item_lv_factirspreadinfolist, each with a title, a time and up to four images loaded
 * with Glide in list order. There is a single view type, and there is no shade or long-click
 * handling. The list changes through addItems and clearItems without a notify, and through
 * insertItem and removeItem with a notify for the one affected row. Row clicks report the position
 * read when clicked and the entry at it.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.FactorSpreadInfoListModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FactorSpreadInfoAdapter extends RecyclerView.Adapter<FactorSpreadInfoAdapter.FactorSpreadInfoHolder> {

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    /**
     * Backing list used by getItemCount, binding and the click callback alike.
     */
    private List<FactorSpreadInfoListModelBean.ListEntity> items = new ArrayList<>();

    public FactorSpreadInfoAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument adds nothing. Nothing is notified, so the caller must notify the adapter
     * afterwards.
     */
    public void addItems(List<FactorSpreadInfoListModelBean.ListEntity> lists) {
        List<FactorSpreadInfoListModelBean.ListEntity> datas = lists == null ? new ArrayList<>() : lists;
        items.addAll(datas);
    }

    public void clearItems() {
        items.clear();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public FactorSpreadInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = inflater.inflate(R.layout.item_lv_factirspreadinfolist, parent, false);
        return new FactorSpreadInfoHolder(contentView);
    }

    @Override
    public void onBindViewHolder(final FactorSpreadInfoHolder holder, int position) {
        final FactorSpreadInfoListModelBean.ListEntity bean = items.get(position);
        if (itemClickListener != null) {
            // Attached on a holder's first bind only. The callback reads the itemClickListener
            // field and the layout position at click time, so it stays right after the holder is
            // recycled to another row.
            if (!holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView, pos, items.get(pos));
                    }
                });
            }
        }
        if (bean != null) {
            holder.title.setText(bean.getMallAnnoName());
            holder.time.setText(bean.getMallAnnoTime());
            // All four views are hidden first, so a recycled holder that showed more pictures for
            // an earlier entry does not keep them visible.
            holder.image1.setVisibility(View.INVISIBLE);
            holder.image2.setVisibility(View.INVISIBLE);
            holder.image3.setVisibility(View.INVISIBLE);
            holder.image4.setVisibility(View.INVISIBLE);
            if (bean.getIsHaveImage().equals("1")) {
                // One image view per picture, at most four
                int i = 0;
                // With three images, image1 to image3 become visible and are loaded, and image4
                // stays hidden from the reset above. With five or more, the return after image4
                // stops the loop before the fifth URL.
                for (String image : bean.getImages()) {
                    if (i == 0) {
                        // Images go into image1 to image4 in list order. Each view that gets a
                        // picture is made visible.
                        holder.image1.setVisibility(View.VISIBLE);
                        Glide.with(context).load(bean.getImages().get(i)).into(holder.image1);
                    } else if (i == 1) {
                        holder.image2.setVisibility(View.VISIBLE);
                        Glide.with(context).load(bean.getImages().get(i)).into(holder.image2);
                    } else if (i == 2) {
                        holder.image3.setVisibility(View.VISIBLE);
                        Glide.with(context).load(bean.getImages().get(i)).into(holder.image3);
                    } else if (i == 3) {
                        holder.image4.setVisibility(View.VISIBLE);
                        Glide.with(context).load(bean.getImages().get(i)).into(holder.image4);
                        // Returning here ends onBindViewHolder at once, so any binding step added
                        // later must go before the image loop.
                        return;
                    } else {
                        return;
                    }
                    i++;
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void insertItem(int pos, FactorSpreadInfoListModelBean.ListEntity item) {
        // Clamps into 0..size: with five entries, 8 appends at 5 and -1 inserts at 0.
        pos = pos > items.size() ? items.size() : pos;
        pos = pos < 0 ? 0 : pos;
        items.add(pos, item);
        notifyItemInserted(pos);
    }

    public FactorSpreadInfoListModelBean.ListEntity removeItem(int pos) {
        // A position past the end returns null and leaves the list unchanged. On an empty list
        // every non-negative position lands here.
        if (pos > items.size() - 1)
            return null;

        FactorSpreadInfoListModelBean.ListEntity entity = items.remove(pos);
        notifyItemRemoved(pos);

        return entity;

    }

    public static class FactorSpreadInfoHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView time;
        private ImageView image1;
        private ImageView image2;
        private ImageView image3;
        private ImageView image4;

        public FactorSpreadInfoHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.list3_1_tv_title);
            time = (TextView) itemView.findViewById(R.id.list3_1_tv_time);
            image1 = (ImageView) itemView.findViewById(R.id.list3_1_iv_1);
            image2 = (ImageView) itemView.findViewById(R.id.list3_1_iv_2);
            image3 = (ImageView) itemView.findViewById(R.id.list3_1_iv_3);
            image4 = (ImageView) itemView.findViewById(R.id.list3_1_iv_4);
        }

    }
}
