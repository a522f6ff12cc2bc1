/*
 * Lists repair history records in a RecyclerView with item_lv_repairhistory_four rows. The adapter
 * keeps its own bean list, changed through addItems, insertItem, clearItems and removeItem.
 * onBindViewHolder copies the bean at each position into a ViewHolder: the order number and
 * manager with their label strings, the date, names, address and assist content. It also sets a
 * status chosen from the status code, and two type badges chosen from the repair and assist type
 * codes. Row clicks go to the listener from setOnItemClickListener, with the current position and
 * bean.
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
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryFourFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class RepairHistoryFourFragmentAdapter extends RecyclerView.Adapter<RepairHistoryFourFragmentAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private List<RepairHistoryFourFragmentModelBean> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener extraListener;

    public RepairHistoryFourFragmentAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 添加数据列表
     */
    public void addItems(List<RepairHistoryFourFragmentModelBean> items) {
        // A null argument adds nothing. The call itself sends no change notification to the
        // RecyclerView.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    /**
     * 清除数据项目
     */
    public void clearItems() {
        this.items.clear();
    }

    /**
     * 列表项目的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setExtraListener(OnItemChildClickListener extraListener) {
        this.extraListener = extraListener;
    }

    @Override
    public RepairHistoryFourFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_lv_repairhistory_four, parent, false);
        return new RepairHistoryFourFragmentAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final RepairHistoryFourFragmentAdapter.ViewHolder holder, int position) {
        // 取出列表中的项目
        RepairHistoryFourFragmentModelBean mDataBean = items.get(position);
        // A row view gets its handler on the first bind where a listener is set, and keeps it when
        // recycled.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at click time, so it follows inserts and removals made
                    // after binding. NO_POSITION, as for a row being removed, ends the click
                    // quietly.
                    int currentPos = holder.getAdapterPosition();
                    if (currentPos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    itemClickListener.onItemClick(holder.itemView, currentPos, items.get(currentPos));
                }
            });
        }
        // 将数据设置到布局中
        RepairHistoryFourFragmentAdapter.ViewHolder viewHolder = holder;
        // A null bean leaves every view with the text, colors and backgrounds of the row the
        // holder showed before.
        if (mDataBean != null) {
            viewHolder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), mDataBean.getOrderNumber()));
            viewHolder.mDate.setText(mDataBean.getRecordDate());
            viewHolder.mManage.setText(String.format("%s %s", context.getString(R.string.pjm_repair_repair_manage), mDataBean.getAssistManageUserName()));
            viewHolder.mApplyName.setText(mDataBean.getUserName());
            viewHolder.mAddressDet.setText(mDataBean.getHouse_address());
            viewHolder.mServerName.setText(mDataBean.getDisposeName());
            viewHolder.mAss.setText(mDataBean.getAssistUserName());
            viewHolder.mAssContent.setText(mDataBean.getAssistContent());
            // Codes "5" and "6" show the finished text in status_over. Any other code, e.g. "2",
            // shows the underway text in type_help. The color is set on both paths because a
            // recycled view keeps its last color.
            if (!mDataBean.getStatus().equals("5") && !mDataBean.getStatus().equals("6")) {
                viewHolder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.type_help));
                viewHolder.mStatus.setText(context.getString(R.string.pjm_repair_history_underway));
            } else {
                viewHolder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_over));
                viewHolder.mStatus.setText(context.getString(R.string.pjm_repair_history_over));
            }

            // An empty or null repair type, or "1", gets the pjm_repair_dep_pro text on the dep
            // background. Any other value, e.g. "2", gets pjm_repair_dep_real on the real
            // background. Checking isEmpty first keeps equals from being called on null.
            if (TextUtils.isEmpty(mDataBean.getRepairType()) || mDataBean.getRepairType().equals("1")) {
                viewHolder.mRepairType.setText(context.getString(R.string.pjm_repair_dep_pro));
                viewHolder.mRepairType.setBackgroundResource(R.drawable.roundrect_rect_repair_dep);
            } else {
                viewHolder.mRepairType.setText(context.getString(R.string.pjm_repair_dep_real));
                viewHolder.mRepairType.setBackgroundResource(R.drawable.roundrect_rect_repair_real);
            }

            // Same mapping as the repair type above, applied to the assist type code.
            if (TextUtils.isEmpty(mDataBean.getAssistType()) || mDataBean.getAssistType().equals("1")) {
                viewHolder.mAssistType.setText(context.getString(R.string.pjm_repair_dep_pro));
                viewHolder.mAssistType.setBackgroundResource(R.drawable.roundrect_rect_repair_dep);
            } else {
                viewHolder.mAssistType.setText(context.getString(R.string.pjm_repair_dep_real));
                viewHolder.mAssistType.setBackgroundResource(R.drawable.roundrect_rect_repair_real);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : this.items.size();
    }

    public void insertItem(int position, RepairHistoryFourFragmentModelBean mDataBean) {
        // Clamps into 0..size before inserting. With 3 items, 7 appends at 3 and -4 becomes 0, and
        // only that one slot is announced.
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, mDataBean);
        notifyItemInserted(position);
    }

    public RepairHistoryFourFragmentModelBean removeItem(int position) {
        // Any index at or past the end, e.g. 3 with 3 items, returns null without touching the
        // list. A negative index goes on to List.remove, which throws IndexOutOfBoundsException.
        if (position > items.size() - 1) {
            return null;
        }
        RepairHistoryFourFragmentModelBean removeItem = items.remove(position);
        notifyItemRemoved(position);
        return removeItem;
    }

    /**
     * Holds the eleven row TextViews, which ButterKnife.bind fills in the constructor through the
     * matching view binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_date)
        TextView mDate;
        @BindView(R.id.m_manage)
        TextView mManage;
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
        @BindView(R.id.m_ass_content)
        TextView mAssContent;
        @BindView(R.id.m_ass)
        TextView mAss;
        @BindView(R.id.m_repair_type)
        TextView mRepairType;
        @BindView(R.id.m_assist_type)
        TextView mAssistType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
