/*
 * Lists repair orders with their time window and a countdown in a RecyclerView, one row per bean
 * in an in-memory list. The owner fills the list with addItems or insertItem, reads it with
 * getItems, and shrinks it with clearItems or removeItem. The RecyclerView inflates rows in
 * onCreateViewHolder and fills them in onBindViewHolder, which formats times through DateUtils.
 * Row and mYes click listeners are attached lazily during binding. They look up the clicked bean
 * by the row's current position in the shared list.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerOneFragmentModelBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class RepairServerOneFragmentAdapter extends RecyclerView.Adapter<RepairServerOneFragmentAdapter.ViewHolder> {

    /**
     * Shared by binding, click handlers, getItems and the mutators. It starts empty, never null.
     */
    private List<RepairServerOneFragmentModelBean> items = new ArrayList<RepairServerOneFragmentModelBean>();
    private Context context;

    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener yesClickListener;
    /**
     * Stored through setCallback. Nothing else in this adapter calls it.
     */
    private Callback2 callback;

    public RepairServerOneFragmentAdapter(final Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends in order, and a null list adds nothing. No change notification is sent, so the
     * caller has to refresh the RecyclerView.
     */
    public void addItems(final List<RepairServerOneFragmentModelBean> items) {
        List<RepairServerOneFragmentModelBean> list = items;
        if (list == null) list = new ArrayList<RepairServerOneFragmentModelBean>();
        this.items.addAll(list);
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it reach the adapter but
     * send no notification.
     */
    public List<RepairServerOneFragmentModelBean> getItems() {
        return items;
    }

    /**
     * Clears the list without notifying the RecyclerView.
     */
    public void clearItems() {
        items.clear();
    }

    /**
     * Affects only rows bound after this call, because listeners are attached in onBindViewHolder.
     */
    public void setItemClickListener(final OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCallback(final Callback2 val) {
        this.callback = val;
    }

    public void setYesClickListener(final OnItemChildClickListener yesClickListener) {
        this.yesClickListener = yesClickListener;
    }

    @Override
    public RepairServerOneFragmentAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent only
        // supplies layout params.
        View v = inflater.inflate(R.layout.item_lv_repairserver_one, viewGroup, false);
        RepairServerOneFragmentAdapter.ViewHolder holder = new RepairServerOneFragmentAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RepairServerOneFragmentAdapter.ViewHolder holder, final int position) {
        final RepairServerOneFragmentModelBean item = items.get(position);

        // listeners are attached only once per recycled view
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, because the listener survives rebinds.
                    // After insertItem or removeItem, the handler then gets the row's current
                    // index and bean.
                    int position2 = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position2, items.get(position2));
                }
            });
        }

        if (yesClickListener != null && !holder.mYes.hasOnClickListeners()) {
            holder.mYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position2 = holder.getLayoutPosition();
                    // The final 0 identifies the clicked child. Only mYes reports through this
                    // listener here.
                    yesClickListener.onItemChildClick(holder.itemView, position2, items.get(position2), 0);
                }
            });
        }

        // When the bean is null, none of the row's views are updated.
        if (item != null) {

            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), item.getOrderNumber()));
            // The start date and the DateUtils-formatted start time are joined by one space. The
            // end time is shown formatted on its own.
            holder.mStartTime.setText(String.format("%s %s", item.getStartDate(), DateUtils.getInstance().formatTime(item.getStartTime())));
            holder.mEndTime.setText(String.format("%s", DateUtils.getInstance().formatTime(item.getEndTime())));
            holder.mApplyName.setText(item.getUserName());
            // The address label is concatenated directly to the address with no separator.
            holder.mAddressDet.setText(context.getString(R.string.pjm_repair_address2)+item.getHouse_address());
            // The time value is converted to a Long and then passed to DateUtils.formatCountdown
            // for display.
            holder.mTimeCountdown.setText(DateUtils.formatCountdown(Long.valueOf(item.getTimeTemp())));

            // isEmpty runs first, so equals is never called on null. Only "1" shows the private
            // label. Null, empty or any other value, such as "0", shows the public one.
            if (TextUtils.isEmpty(item.getIsPrivate()) || !item.getIsPrivate().equals("1")) {
                holder.mArea.setText(context.getString(R.string.repair_public));
            } else {
                holder.mArea.setText(context.getString(R.string.repair_private));
            }
            // The area view is hidden on every bind after its text is chosen, so the
            // public/private label is not displayed.
            holder.mArea.setVisibility(View.GONE);

            // Visibility is set in both branches because a recycled row may have been hidden by an
            // earlier bind. A non-empty classify shows the badge with that text.
            if (!TextUtils.isEmpty(item.getClassify())) {
                holder.mType.setVisibility(View.VISIBLE);
                holder.mType.setText(item.getClassify());
            } else {
                holder.mType.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps the index first. With 3 items, position 7 becomes 3 (an append) and -1 becomes 0. One
     * insertion is then notified.
     */
    public void insertItem(int position, RepairServerOneFragmentModelBean data) {
        if (position > items.size()) position = items.size();
        if (position < 0) position = 0;
        items.add(position, data);
        notifyItemInserted(position);
    }

    public RepairServerOneFragmentModelBean removeItem(int position) {
        // An index past the end, such as 3 with 3 items, returns null and leaves the list
        // unchanged.
        if (position > items.size() - 1) return null;
        RepairServerOneFragmentModelBean data = items.remove(position);
        notifyItemRemoved(position);

        return data;
    }

    /**
     * A no-argument hook that the owner registers with setCallback.
     */
    public interface Callback2 {
        void onCallback();
    }

    /**
     * Holds one row's ten views. ButterKnife.bind fills the annotated fields by id. They are
     * package-private so the binding class can set and clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_order)
        TextView mOrder;
        @BindView(R.id.m_apply_name_hint)
        TextView mApplyNameHint;
        @BindView(R.id.m_apply_name)
        TextView mApplyName;
        @BindView(R.id.m_address_det)
        TextView mAddressDet;
        @BindView(R.id.m_start_time)
        TextView mStartTime;
        @BindView(R.id.m_end_time)
        TextView mEndTime;
        @BindView(R.id.m_time_countdown)
        TextView mTimeCountdown;
        @BindView(R.id.m_yes)
        TextView mYes;
        @BindView(R.id.m_area)
        TextView mArea;
        @BindView(R.id.m_type)
        TextView mType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
