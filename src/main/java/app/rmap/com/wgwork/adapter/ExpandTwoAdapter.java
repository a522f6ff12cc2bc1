/*
 * Binds FactorSpreadInfoListModelBean.ListEntity entries to RecyclerView rows, each with a title,
 * a time and up to four image views filled from the entry's image list in order. The adapter owns
 * one list: addItems, clearItems and getItems change or expose it without notifying, while
 * insertItem and removeItem notify just the row they touch. Click and long-click listeners receive
 * the layout position at gesture time and the entry at that position. Status 1 versus any other
 * status also splits rows into two view types.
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
import app.rmap.com.wgwork.widget.OnItemLongClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe-menu list of FactorSpreadInfoListModelBean entries with title, time and up to four images.
 * Entries whose status is not 1 get a shade overlay.
 */
public class ExpandTwoAdapter extends RecyclerView.Adapter<ExpandTwoAdapter.ExpandTwoHolder> {

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /**
     * Backing list read by getItemCount, binding and both gesture callbacks, so it must match what
     * the RecyclerView was last told.
     */
    private List<FactorSpreadInfoListModelBean.ListEntity> items = new ArrayList<>();

    public ExpandTwoAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument adds nothing. No notify call is made, so the caller must notify the adapter
     * for rows to update.
     */
    public void addItems(List<FactorSpreadInfoListModelBean.ListEntity> lists) {
        List<FactorSpreadInfoListModelBean.ListEntity> datas = lists == null ? new ArrayList<>() : lists;
        items.addAll(datas);
    }
    /**
     * Returns the adapter's own list rather than a copy, so edits through it bypass any notify.
     */
    public List<FactorSpreadInfoListModelBean.ListEntity> getItems(){
        if(items == null){
            items = new ArrayList<>();
        }
        return items;
    }
    public void clearItems() {
        items.clear();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).getMallAnnoStatus() == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_lv_expand_two, parent, false);
    }

    @Override
    public ExpandTwoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        return new ExpandTwoHolder(contentView);
    }

    @Override
    public void onBindViewHolder(final ExpandTwoHolder holder, int position) {
        final FactorSpreadInfoListModelBean.ListEntity bean = items.get(position);
        if (itemClickListener != null) {
            // Attached on a holder's first bind only; the callback reads the listener field and
            // the position when clicked.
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
        if (itemLongClickListener != null) {
            // Replaced on every bind. Returning true consumes the long press, so no ordinary click
            // fires after it.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    itemLongClickListener.onItemLongClick(holder.itemView, pos, items.get(pos));
                    return true;
                }
            });
        }
        if (bean != null) {
            // Set in both branches because a recycled holder keeps the shade state of its previous
            // entry.
            if (bean.getMallAnnoStatus() == 1) {
                holder.shade.setVisibility(View.GONE);
            } else {
                holder.shade.setVisibility(View.VISIBLE);
            }
            holder.title.setText(bean.getMallAnnoName());
            holder.time.setText(bean.getMallAnnoTime());
            // All four views are hidden first because a recycled holder may still show images from
            // an entry with more pictures. The loop then reveals only as many as this entry has.
            holder.image1.setVisibility(View.INVISIBLE);
            holder.image2.setVisibility(View.INVISIBLE);
            holder.image3.setVisibility(View.INVISIBLE);
            holder.image4.setVisibility(View.INVISIBLE);
            if (bean.getIsHaveImage().equals("1")) {
                // One image view per picture, at most four
                int i = 0;
                // With two images, pass 0 shows image1 and loads it, pass 1 shows image1 and
                // image2 and loads image2, then the loop ends with image3 and image4 still hidden.
                // With five or more, the return after the fourth load ends the bind, so extra URLs
                // are never read.
                for (String image : bean.getImages()) {
                    if (i == 0) {
                        holder.image1.setVisibility(View.VISIBLE);
                        holder.image2.setVisibility(View.INVISIBLE);
                        holder.image3.setVisibility(View.INVISIBLE);
                        holder.image4.setVisibility(View.INVISIBLE);
                        // Each view's tag is keyed by that view's own resource id, as setTag with
                        // a key requires, and holds bean.toString(). Both branches start the same
                        // Glide load; the else branch also records the tag.
                        if (holder.image1.getTag(R.id.list3_1_iv_1) != null && holder.image1.getTag(R.id.list3_1_iv_1).equals(bean.toString())) {
                            Glide.with(context).load(bean.getImages().get(i)).into(holder.image1);
                        } else {
                            Glide.with(context).load(bean.getImages().get(i)).into(holder.image1);
                            holder.image1.setTag(R.id.list3_1_iv_1, bean.toString());
                        }
                    } else if (i == 1) {
                        holder.image1.setVisibility(View.VISIBLE);
                        holder.image2.setVisibility(View.VISIBLE);
                        holder.image3.setVisibility(View.INVISIBLE);
                        holder.image4.setVisibility(View.INVISIBLE);
                        if (holder.image2.getTag(R.id.list3_1_iv_2) != null && holder.image2.getTag(R.id.list3_1_iv_2).equals(bean.toString())) {
                            Glide.with(context).load(bean.getImages().get(i)).into(holder.image2);
                        } else {
                            Glide.with(context).load(bean.getImages().get(i)).into(holder.image2);
                            holder.image2.setTag(R.id.list3_1_iv_2, bean.toString());
                        }
                    } else if (i == 2) {
                        holder.image1.setVisibility(View.VISIBLE);
                        holder.image2.setVisibility(View.VISIBLE);
                        holder.image3.setVisibility(View.VISIBLE);
                        holder.image4.setVisibility(View.INVISIBLE);
                        if (holder.image3.getTag(R.id.list3_1_iv_3) != null && holder.image3.getTag(R.id.list3_1_iv_3).equals(bean.toString())) {
                            Glide.with(context).load(bean.getImages().get(i)).into(holder.image3);
                        } else {
                            Glide.with(context).load(bean.getImages().get(i)).into(holder.image3);
                            holder.image3.setTag(R.id.list3_1_iv_3, bean.toString());
                        }
                    } else if (i == 3) {
                        holder.image1.setVisibility(View.VISIBLE);
                        holder.image2.setVisibility(View.VISIBLE);
                        holder.image3.setVisibility(View.VISIBLE);
                        holder.image4.setVisibility(View.VISIBLE);
                        if (holder.image4.getTag(R.id.list3_1_iv_4) != null && holder.image4.getTag(R.id.list3_1_iv_4).equals(bean.toString())) {
                            Glide.with(context).load(bean.getImages().get(i)).into(holder.image4);
                        } else {
                            Glide.with(context).load(bean.getImages().get(i)).into(holder.image4);
                            holder.image4.setTag(R.id.list3_1_iv_4, bean.toString());
                        }
                        // Returning here ends onBindViewHolder at once, so any binding step added
                        // later must go before the image loop, not after it.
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
        // Clamps into 0..size: with two entries, 7 appends at 2 and -3 inserts at 0.
        pos = pos > items.size() ? items.size() : pos;
        pos = pos < 0 ? 0 : pos;
        items.add(pos, item);
        notifyItemInserted(pos);
    }

    public FactorSpreadInfoListModelBean.ListEntity removeItem(int pos) {
        // A position past the end returns null without changes. On an empty list every
        // non-negative position lands here.
        if (pos > items.size() - 1)
            return null;

        FactorSpreadInfoListModelBean.ListEntity entity = items.remove(pos);
        notifyItemRemoved(pos);

        return entity;

    }

    /**
     * Has no bounds check, so pos must lie in 0..size-1.
     */
    public FactorSpreadInfoListModelBean.ListEntity getItem(int pos) {
        return items.get(pos);
    }

    public static class ExpandTwoHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView time;
        private ImageView image1;
        private ImageView image2;
        private ImageView image3;
        private ImageView image4;
        private View shade;

        public ExpandTwoHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.list3_1_tv_title);
            time = (TextView) itemView.findViewById(R.id.list3_1_tv_time);
            image1 = (ImageView) itemView.findViewById(R.id.list3_1_iv_1);
            image2 = (ImageView) itemView.findViewById(R.id.list3_1_iv_2);
            image3 = (ImageView) itemView.findViewById(R.id.list3_1_iv_3);
            image4 = (ImageView) itemView.findViewById(R.id.list3_1_iv_4);
            shade = itemView.findViewById(R.id.m_shade);
        }

    }
}
