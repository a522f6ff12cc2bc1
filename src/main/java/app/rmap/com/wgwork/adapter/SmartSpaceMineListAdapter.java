/*
 * Lists the user's own space bookings in a RecyclerView, one row per SmartSpaceMineListModelBean
 * with order number, status badge, space name and recorded date and time. addItems and clearItems
 * change the list in bulk and leave refreshing to the caller. insertItem and removeItem notify the
 * single row. RecyclerView's callbacks delegate to inflateViewHolder and bindViewHolder, and an
 * optional listener receives taps with the row view, its position and its bean.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceMineListModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SmartSpaceMineListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;

    private List<SmartSpaceMineListModelBean> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public SmartSpaceMineListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null becomes an empty list. Items are appended without a notify call, so the caller must
     * refresh the view.
     */
    public void addItems(List<SmartSpaceMineListModelBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        items.addAll(data);
    }

    public void clearItems() {
        items.clear();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public SmartSpaceMineListAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_smartspaceminelist, parent, false);
        SmartSpaceMineListAdapter.ViewHolder vh = new SmartSpaceMineListAdapter.ViewHolder(view);
        return vh;
    }

    public void bindViewHolder(SmartSpaceMineListAdapter.ViewHolder holder, int position) {
        final SmartSpaceMineListModelBean item = items.get(position);

        // Attached once per holder. The field is read on each tap, so swapping one non-null
        // listener for another works, but a holder first bound while it was null never gets a
        // handler.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so a recycled holder reports the row it is drawn at now.
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, pos, items.get(pos));
                }
            });
        }

        if (item != null) {
            // Example: with order number 1001 the text is the order_number string, a space, then
            // 1001.
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), item.getOrderNumber()));
            holder.mTime.setText(String.format("%s %s", item.getRecordDate(), item.getRecordTime()));
            holder.mSpace.setText(item.getSpaceName());
            // Status "1" shows the applied badge and "2" the passed badge; any other non-null
            // value gets the rejected badge. Every branch sets text, color and background
            // together, so a recycled row never keeps the previous row's styling.
            switch (item.getStatus()) {
                case "1":
                    holder.mStatus.setText(context.getString(R.string.status_apply));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_green_light));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rect_status_sowhit_stgreenlight);
                    break;
                case "2":
                    holder.mStatus.setText(context.getString(R.string.status_pass));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_green_dark));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rect_status_sowhit_stgreendark);
                    break;
                default:
                    holder.mStatus.setText(context.getString(R.string.status_pass_no));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_red_dark));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rect_status_sowhit_streddark);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    public void insertItem(int position, SmartSpaceMineListModelBean item) {
        // Clamps the position: with 2 items, 5 inserts at 2 and -1 at 0.
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, item);
        notifyItemInserted(position);
    }

    public SmartSpaceMineListModelBean removeItem(int position) {
        // Positions past the end return null without notifying; e.g. with 2 items, position 2
        // does.
        if (position > items.size() - 1) {
            return null;
        }
        final SmartSpaceMineListModelBean item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_order)
        TextView mOrder;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_space)
        TextView mSpace;
        @BindView(R.id.m_time)
        TextView mTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
