/*
 * Shows repair orders in a RecyclerView, one row per bean held in an in-memory list. The owner
 * fills the list with addItems or insertItem and empties it with clearItems or removeItem. The
 * RecyclerView calls onCreateViewHolder to inflate a row, then onBindViewHolder to fill that row's
 * text views from the bean at its position. Listeners given to the two setters are attached to
 * rows lazily during binding. On a click, they receive the row's current position and its bean
 * from the shared list.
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
import app.rmap.com.wgwork.mvp.model.bean.RepairServerFourFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class RepairServerFourFragmentAdapter extends RecyclerView.Adapter<RepairServerFourFragmentAdapter.ViewHolder> {

    /**
     * Backing list read by binding, getItemCount and the click handlers. It starts empty, not
     * null.
     */
    private List<RepairServerFourFragmentModelBean> items = new ArrayList<RepairServerFourFragmentModelBean>();
    private Context context;

    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener yesClickListener;

    public RepairServerFourFragmentAdapter(final Context context) {
        this.context = context;
        // Fetched once from the context and reused to inflate every row.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends in order, and a null argument adds nothing. No change notification is sent, so the
     * RecyclerView only shows the new rows after the caller notifies it.
     */
    public void addItems(final List<RepairServerFourFragmentModelBean> items) {
        List<RepairServerFourFragmentModelBean> list = items;
        if (list == null) list = new ArrayList<RepairServerFourFragmentModelBean>();
        this.items.addAll(list);
    }

    /**
     * Empties the list without notifying the RecyclerView.
     */
    public void clearItems() {
        items.clear();
    }

    /**
     * Takes effect only on rows bound after this call, since the listener is attached inside
     * onBindViewHolder.
     */
    public void setItemClickListener(final OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setYesClickListener(final OnItemChildClickListener yesClickListener) {
        this.yesClickListener = yesClickListener;
    }

    @Override
    public RepairServerFourFragmentAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params are resolved.
        View v = inflater.inflate(R.layout.item_lv_repairserver_four, viewGroup, false);
        RepairServerFourFragmentAdapter.ViewHolder holder = new RepairServerFourFragmentAdapter.ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RepairServerFourFragmentAdapter.ViewHolder holder, final int position) {
        final RepairServerFourFragmentModelBean item = items.get(position);

        // listeners are attached only once per recycled view
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of using the bound position. The
                    // listener stays on the view across rebinds, so after insertItem or removeItem
                    // the handler still gets the row's present index.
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
                    // The trailing 0 tells the listener which child was clicked. In this adapter
                    // only mYes reports through this listener.
                    yesClickListener.onItemChildClick(holder.itemView, position2, items.get(position2), 0);
                }
            });
        }

        // A null bean leaves every text view of the row unchanged.
        if (item != null) {
            // Joins a string-resource label and the value with one space, for example the label
            // followed by " 123" for order number 123.
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), item.getOrderNumber()));
            holder.mApplyUsername.setText(String.format("%s %s", context.getString(R.string.pjm_repair_four_userhint), item.getDisposeName()));
            holder.mApplyContent.setText(item.getAssistContent());
            holder.mApplyName.setText(item.getUserName());
            holder.mAddressDet.setText(item.getHouse_address());

            // isEmpty is checked first, so equals is never called on a null type. Null, empty or
            // "1" picks the first label and background. Any other value, such as "2", picks the
            // second.
            if (TextUtils.isEmpty(item.getRepairType()) || item.getRepairType().equals("1")) {
                holder.mRepairType.setText(context.getString(R.string.pjm_repair_dep_pro));
                holder.mRepairType.setBackgroundResource(R.drawable.roundrect_rect_repair_dep);
            } else {
                holder.mRepairType.setText(context.getString(R.string.pjm_repair_dep_real));
                holder.mRepairType.setBackgroundResource(R.drawable.roundrect_rect_repair_real);
            }

        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps the index before inserting. With 4 items, position 10 becomes 4 (an append) and -3
     * becomes 0. One insertion is then notified so the new row animates in.
     */
    public void insertItem(int position, RepairServerFourFragmentModelBean data) {
        if (position > items.size()) position = items.size();
        if (position < 0) position = 0;
        items.add(position, data);
        notifyItemInserted(position);
    }

    public RepairServerFourFragmentModelBean removeItem(int position) {
        // An index past the end, such as 4 with 4 items, returns null and changes nothing.
        // Otherwise the removed bean is returned after the removal is notified.
        if (position > items.size() - 1) return null;
        RepairServerFourFragmentModelBean data = items.remove(position);
        notifyItemRemoved(position);

        return data;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields from the row view by id.
     * The fields are package-private so the binding class in this package can assign and clear
     * them.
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
        @BindView(R.id.m_apply_content)
        TextView mApplyContent;
        @BindView(R.id.m_apply_username)
        TextView mApplyUsername;
        @BindView(R.id.m_yes)
        TextView mYes;
        @BindView(R.id.m_repair_type)
        TextView mRepairType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
