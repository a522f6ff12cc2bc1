/*
 * Feeds repair-order search results to a RecyclerView. Callers change the bean list with addItems,
 * clearItems, insertItem and removeItem. RecyclerView pulls rows through onCreateViewHolder, which
 * inflates item_lv_repairsearch into a ViewHolder, and onBindViewHolder, which copies one bean's
 * order number, date, applicant phone, house name, status, repair type and manage visibility into
 * that row. A row-click listener set before binding is attached once per view and finds its bean
 * from the holder's position at click time.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.RepairSearchListModelBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class RepairSearchListAdapter extends RecyclerView.Adapter<RepairSearchListAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list for the rows: adapter position i shows beans.get(i).
     */
    private List<RepairSearchListModelBean> beans = new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener actionListener;

    public RepairSearchListAdapter(Context context) {
        this.context = context;
        // One inflater from the given context, reused by inflateViewHolder for every row.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends in order, and a null list adds nothing; no notify method is called, so a
     * RecyclerView already showing rows keeps its old view until the caller notifies it.
     */
    public void addItems(List<RepairSearchListModelBean> list) {
        if (list == null)
            list = new ArrayList<>();
        beans.addAll(list);
    }

    /**
     * Like addItems, this sends no change notification.
     */
    public void clearItems() {
        beans.clear();
    }

    /**
     * Takes effect only for rows bound after it is set, since bindItemView checks it at bind time.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setActionListener(OnItemChildClickListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItemView(holder, position);
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * attachToRoot is false so the row gets parent's layout params while RecyclerView, not the
     * inflater, adds it to parent.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_lv_repairsearch, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItemView(RepairSearchListAdapter.ViewHolder holder, final int index) {
        final RepairSearchListModelBean bean = beans.get(index);
        // The hasOnClickListeners check means a recycled view keeps the first handler it got; that
        // handler reads the position from the holder on each click instead of capturing index, so
        // it still reports the right bean after the view is bound to another row.
        if (itemClickListener != null) {
            if (!holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition gives where the row sits now, which after insertItem
                        // or removeItem can differ from the index it was bound with.
                        int position = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView, position, beans.get(position));
                    }
                });
            }

        }
        // A null bean leaves every TextView untouched, which on a recycled view means the previous
        // row's content stays visible.
        if (bean != null) {
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), bean.getOrderNumber()));
            holder.mDate.setText(DateUtils.formatDate(bean.getRecordDate()));
            holder.mApplyName.setText(String.format("%s %s", context.getString(R.string.pjm_repair_apply_people), bean.getUserPhone()));
            holder.mAddressDet.setText(String.format("%s %s", context.getString(R.string.repairhis_add_hint), bean.getHouseName()));
            // Status codes map to four looks: "1" and "2" share the first loading text, "3" and
            // "4" each have their own loading text, "5" uses the finished style, and any other
            // value, including an empty string, takes the default start style. A null status
            // throws NullPointerException, as does any switch on a null String.
            switch (bean.getStatus()) {
                case "1":
                case "2":
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_loading));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_loading1));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_loading);
                    break;
                case "3":
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_loading));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_loading2));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_loading);
                    break;
                case "4":
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_loading));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_loading3));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_loading);
                    break;
                case "5":
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_over));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_over));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_over);
                    break;
                default:
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_star));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_star));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_star);
                    break;
            }
            // A null or empty repair type is treated like "1"; isEmpty runs first, so equals is
            // never called on null.
            if (TextUtils.isEmpty(bean.getRepairType()) || bean.getRepairType().equals("1")) {
                holder.mRepairType.setText(context.getString(R.string.pjm_repair_dep_pro));
                holder.mRepairType.setBackgroundResource(R.drawable.roundrect_rect_repair_dep);
                holder.mRepairType.setTextColor(ContextCompat.getColor(context, R.color.repair_dep_text));
            } else {
                holder.mRepairType.setText(context.getString(R.string.pjm_repair_dep_real));
                holder.mRepairType.setBackgroundResource(R.drawable.roundrect_rect_repair_real);
                holder.mRepairType.setTextColor(ContextCompat.getColor(context, R.color.repair_real_text));
            }
            // Only "2" and "4" show mManage. Any other value hides it, so a recycled row does not
            // keep the visibility from its previous bind. getHandleType() must not be null.
            switch (bean.getHandleType()) {
                case "1":
                    holder.mManage.setVisibility(View.GONE);
                    break;
                case "2":
                case "4":
                    holder.mManage.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.mManage.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Clamps index into 0..size before inserting, so with 4 items index 9 becomes 4 and appends,
     * and index -2 becomes 0 and inserts at the head. Unlike addItems, it notifies the adapter of
     * the single insertion.
     */
    public void insertItem(int index, RepairSearchListModelBean data) {
        if (index > beans.size()) {
            index = beans.size();
        }
        if (index < 0) {
            index = 0;
        }
        beans.add(index, data);
        notifyItemInserted(index);
    }

    /**
     * Returns null without notifying when index is past the last item, for example index 4 on a
     * 4-item list; a negative index is passed on to List.remove, which throws
     * IndexOutOfBoundsException.
     */
    public RepairSearchListModelBean removeItem(int index) {
        if (index > beans.size() - 1) {
            return null;
        }
        RepairSearchListModelBean data = beans.remove(index);
        notifyItemRemoved(index);
        return data;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_date)
        TextView mDate;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_order)
        TextView mOrder;
        @BindView(R.id.m_apply_name)
        TextView mApplyName;
        @BindView(R.id.m_address_det)
        TextView mAddressDet;
        @BindView(R.id.m_server_name)
        TextView mServerName;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_repair_type)
        TextView mRepairType;
        @BindView(R.id.m_manage)
        TextView mManage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
