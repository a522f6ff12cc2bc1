/*
 * Feeds repair-history rows into a RecyclerView, each showing order number, date, time, applicant,
 * address, handler, a colored status badge, a repair-type tag and, for some handle types, a
 * manager line. The rows live in one list that addData, clear, addItem and removeItem change, and
 * only addItem and removeItem notify the view. onCreateViewHolder inflates
 * item_lv_repairhistory_two, and the holder fills its fields through ButterKnife. onBindViewHolder
 * then sets them from the bean at that position and attaches a click handler once per holder,
 * which reports the row's current position and bean.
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
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryTwoFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class RepairHistoryTwoFragmentAdapter extends RecyclerView.Adapter<RepairHistoryTwoFragmentAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * This is the only source of rows; it is assigned once and changed only in place.
     */
    private List<RepairHistoryTwoFragmentModelBean> dataList = new ArrayList<>();

    public RepairHistoryTwoFragmentAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list counts as empty. The view is not told about the new rows here, so they appear
     * only after the caller triggers a refresh such as notifyDataSetChanged.
     */
    public void addData(List<RepairHistoryTwoFragmentModelBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        dataList.addAll(list);
    }

    public void clear() {
        dataList.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    private OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnItemChildClickListener itemLongClickListener;

    public void setItemLongClickListener(OnItemChildClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent, while
     * parent's layout params still apply.
     */
    public ViewHolder onCreateItemHolder(final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_repairhistory_two, parent, false);
        return new ViewHolder(view);
    }

    public void onBindItemHolder(final ViewHolder holder, final int position) {
        final RepairHistoryTwoFragmentModelBean bean = dataList.get(position);
        // Holders are recycled across positions, so the listener goes on only at a holder's first
        // bind; holders bound before setItemClickListener was called get it on their next bind.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured from the bind,
                    // because inserts and removals shift rows. The listener field is also read
                    // then, so a later setItemClickListener takes effect.
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, pos, dataList.get(pos));
                }
            });
        }
        if (bean != null) {
            // Every view is rewritten on each bind, since a recycled holder still shows the
            // previous row's text and styling.
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), bean.getOrderNumber()));
            holder.mDate.setText(bean.getRecordDate());
            holder.mTime.setText(bean.getRecordTime());
            holder.mApplyName.setText(bean.getUserName());
            holder.mAddressDet.setText(String.format("%s %s", context.getString(R.string.repairhis_add_hint), bean.getHouse_address()));
            holder.mServerName.setText(bean.getDisposeName());
            // "1" and "2" share the first in-progress label, while "3" and "4" get their own
            // labels with the same color and background. "5" uses the finished style, and any
            // other code, e.g. "0" or "6", falls to the star style.
            switch (bean.getStatus()) {
                case "1":
                case "2":
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_loading));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_loading1));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_loading);
                    break;
                case "3": {
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_loading));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_loading2));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_loading);
                    break;
                }
                case "4": {
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_loading));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_loading3));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_loading);
                    break;
                }
                case "5": {
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_over));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_over));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_over);
                    break;
                }
                default: {
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_star));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_star));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_star);
                    break;
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so null, "" and "1" all get the pro
            // label, while any other value, e.g. "2", gets the real label.
            if (!TextUtils.isEmpty(bean.getRepairType()) && !bean.getRepairType().equals("1")) {
                holder.mRepairType.setText(context.getString(R.string.pjm_repair_dep_real));
                holder.mRepairType.setBackgroundResource(R.drawable.roundrect_rect_repair_real);
                holder.mRepairType.setTextColor(ContextCompat.getColor(context, R.color.repair_real_text));
            } else {
                holder.mRepairType.setText(context.getString(R.string.pjm_repair_dep_pro));
                holder.mRepairType.setBackgroundResource(R.drawable.roundrect_rect_repair_dep);
                holder.mRepairType.setTextColor(ContextCompat.getColor(context, R.color.repair_dep_text));
            }
            // Handle types "2" and "4" show the manager name, and "1" or any other code hides the
            // view. The value must be non-null, as with status.
            switch (bean.getHandleType()) {
                case "1":
                default: {
                    // Setting GONE matters because a recycled holder may still show a manager line
                    // from an earlier row.
                    holder.mManage.setVisibility(View.GONE);
                    break;
                }
                case "2": {
                    holder.mManage.setVisibility(View.VISIBLE);
                    // The text is the manage label, a space, then the manager name; String.format
                    // prints a null name as "null".
                    holder.mManage.setText(String.format("%s %s", context.getString(R.string.pjm_repair_repair_manage), bean.getManageUserName()));
                    break;
                }
                case "4": {
                    holder.mManage.setVisibility(View.VISIBLE);
                    holder.mManage.setText(String.format("%s %s", context.getString(R.string.pjm_repair_repair_manage), bean.getManageUserName()));
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    //添加一个条目
    public void addItem(int position, RepairHistoryTwoFragmentModelBean item) {
        if (position > dataList.size()) {
            position = dataList.size();
        }
        if (position < 0) {
            position = 0;
        }
        dataList.add(position, item);
        //刷新被添加的item
        notifyItemInserted(position);

    }

    //删除一个条目
    public RepairHistoryTwoFragmentModelBean removeItem(int position) {
        // Any position past the last index returns null and changes nothing; with 3 rows, position
        // 3 returns null while 2 removes the last row.
        if (position > dataList.size() - 1) {
            return null;
        }
        RepairHistoryTwoFragmentModelBean item = dataList.remove(position);
        //刷新被删除的item
        notifyItemRemoved(position);
        return item;
    }

    /**
     * The fields stay package-private so the binding class in this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //订单号
        @BindView(R.id.m_order)
        TextView mOrder;
        //报修日期
        @BindView(R.id.m_date)
        TextView mDate;
        //报修时间
        @BindView(R.id.m_time)
        TextView mTime;
        //申请人
        @BindView(R.id.m_apply_name)
        TextView mApplyName;
        //申请地址
        @BindView(R.id.m_address_det)
        TextView mAddressDet;
        //服务人员
        @BindView(R.id.m_server_name)
        TextView mServerName;
        //状态
        @BindView(R.id.m_status)
        TextView mStatus;
        //报修类型
        @BindView(R.id.m_repair_type)
        TextView mRepairType;
        //物业主管
        @BindView(R.id.m_manage)
        TextView mManage;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the class named by this holder's binary name plus
            // _ViewBinding and runs its constructor to fill the fields; the Unbinder it returns is
            // not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
