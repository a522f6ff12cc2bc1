/*
 * Shows ExpandOneFragmentModelBean.ListEntity entries in a RecyclerView, each row with a first
 * image, title, house type, area, a rent or sell label and a price. Entries whose PmAnnoStatus is
 * not 1 get their shade view shown. The adapter owns one list: addItems, clearItems and getItems
 * change or expose it without notifying, while insertItem and removeItem notify just the affected
 * row. Click and long-click listeners get the position and entry read from the list at the moment
 * of the gesture.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemLongClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ExpandOneAdapter extends RecyclerView.Adapter<ExpandOneAdapter.ExpandOneHolder> {

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    private List<ExpandOneFragmentModelBean.ListEntity> items = new ArrayList<>();

    public ExpandOneAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<ExpandOneFragmentModelBean.ListEntity> lists) {
        List<ExpandOneFragmentModelBean.ListEntity> datas = lists == null ? new ArrayList<>() : lists;
        items.addAll(datas);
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
        if (items.get(position).getPmAnnoStatus() == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_lv_expand_one, parent, false);
    }

    @Override
    public ExpandOneHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        return new ExpandOneHolder(contentView);
    }

    @Override
    public void onBindViewHolder(final ExpandOneHolder holder, int position) {
        final ExpandOneFragmentModelBean.ListEntity bean = items.get(position);
        if (itemClickListener != null) {
            // Attached on a holder's first bind only; the callback reads the itemClickListener
            // field when clicked, so a later setter call still takes effect.
            if (!holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        // The holder can have no position (NO_POSITION, which is -1), for example
                        // while it is being removed, or it can point past the end of the list. In
                        // either case the click is ignored.
                        if (pos == RecyclerView.NO_POSITION || pos >= items.size()) {
                            return;
                        }
                        itemClickListener.onItemClick(holder.itemView, pos, items.get(pos));
                    }
                });
            }
        }
        if (itemLongClickListener != null) {
            // Replaced on every bind rather than set once. Returning true consumes the long press,
            // so no ordinary click follows it.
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
            // Visibility is set in both branches because a recycled holder keeps whatever shade
            // state the previous entry left.
            if (bean.getPmAnnoStatus() == 1) {
                holder.shade.setVisibility(View.GONE);
            } else {
                holder.shade.setVisibility(View.VISIBLE);
            }
            // Only the first URL in the image list is loaded. Without a usable image the Glide
            // request is cleared, and the drawable and tag are reset, so a recycled row does not
            // keep the previous entry's picture.
            if (bean.getIsHaveImage().equals("1") && bean.getImages() != null && bean.getImages().size() > 0) {
                // The tag remembers which entity the image view was loaded for
                if (holder.image.getTag(R.id.m_icon) != null && holder.image.getTag(R.id.m_icon).equals(bean.toString())) {
                    Glide.with(context).load(bean.getImages().get(0)).into(holder.image);
                } else {
                    Glide.with(context).load(bean.getImages().get(0)).into(holder.image);
                    holder.image.setTag(R.id.m_icon, bean.toString());
                }
            } else {
                Glide.with(context).clear(holder.image);
                holder.image.setImageDrawable(null);
                holder.image.setTag(R.id.m_icon, null);
            }
            holder.title.setText(bean.getPmAnnoName());
            holder.type.setText(bean.getHouseType());
            // The area value is formatted with a fixed unit suffix written in the code.
            holder.area.setText(String.format("%s平方米", bean.getHouseArea()));
            // RentSell "1" selects the rent label. The price suffix then follows RentWay: "1", "2"
            // and "3" append the month, day and hour string resources, any other non-empty value
            // shows the bare price, and an empty or null RentWay gets the fixed suffix in the
            // code. For example, RentWay "3" with RentPrice "20" shows "20元/" followed by the hour
            // string.
            if (bean.getRentSell().equals("1")) {
                holder.rentSell.setText(context.getString(R.string.rent));
                if (!TextUtils.isEmpty(bean.getRentWay())) {
                    if (bean.getRentWay().equals("1")) {
                        holder.money.setText(bean.getRentPrice() + "元/" + context.getString(R.string.month));
                    } else if (bean.getRentWay().equals("2")) {
                        holder.money.setText(bean.getRentPrice() + "元/" + context.getString(R.string.day));
                    } else if (bean.getRentWay().equals("3")) {
                        holder.money.setText(bean.getRentPrice() + "元/" + context.getString(R.string.hour));
                    } else {
                        holder.money.setText(bean.getRentPrice());
                    }
                } else {
                    holder.money.setText(bean.getRentPrice() + "元/月");
                }
            } else {
                // Any RentSell value other than "1" shows the sell label and SellPrice in a fixed
                // format.
                holder.rentSell.setText(context.getString(R.string.sell));
                holder.money.setText(String.format("%s万元", bean.getSellPrice()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void insertItem(int pos, ExpandOneFragmentModelBean.ListEntity item) {
        // Clamps into 0..size: with four entries, 9 appends at 4 and -1 inserts at 0.
        pos = pos > items.size() ? items.size() : pos;
        pos = pos < 0 ? 0 : pos;
        items.add(pos, item);
        notifyItemInserted(pos);
    }

    public ExpandOneFragmentModelBean.ListEntity removeItem(int pos) {
        // A position past the end returns null with no change. On an empty list every non-negative
        // position lands here.
        if (pos > items.size() - 1)
            return null;

        ExpandOneFragmentModelBean.ListEntity entity = items.remove(pos);
        notifyItemRemoved(pos);

        return entity;

    }

    /**
     * Has no bounds check, so pos must lie in 0..size-1.
     */
    public ExpandOneFragmentModelBean.ListEntity getItem(int pos) {
        return items.get(pos);
    }

    /**
     * Returns the adapter's own list, so changes made through it need a notify from the caller.
     */
    public List<ExpandOneFragmentModelBean.ListEntity> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public static class ExpandOneHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView type;
        private TextView area;
        private TextView rentSell;
        private TextView money;
        private View shade;

        public ExpandOneHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.list2_1_iv_show);
            title = (TextView) itemView.findViewById(R.id.list2_1_tv_title);
            type = (TextView) itemView.findViewById(R.id.list2_1_tv_type);
            area = (TextView) itemView.findViewById(R.id.list2_1_tv_area);
            rentSell = (TextView) itemView.findViewById(R.id.list2_1_tv_rentsell);
            money = (TextView) itemView.findViewById(R.id.list2_1_tv_money);
            shade = itemView.findViewById(R.id.m_shade);
        }

    }
}
