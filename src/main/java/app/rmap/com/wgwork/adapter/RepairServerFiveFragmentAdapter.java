/*
 * Shows repair orders as RecyclerView rows built from item_lv_repairserver_five, each with status,
 * repair type, engineer, classification, times, address and up to three action buttons. Callers
 * fill the list through addItems, clearItems, insertItem and removeItem; RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder, which hand off to inflateViewHolder and bindItemView.
 * Row clicks go to the item click listener, while clicks on mYes, mClose and mSurvey go to the
 * action listener with codes 0, 1 and 2. Each handler reads the holder's position when clicked.
 * The bean's handle type decides which buttons show and how mYes looks.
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
import app.rmap.com.wgwork.mvp.model.bean.RepairHistoryOneFragmentModelBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class RepairServerFiveFragmentAdapter extends RecyclerView.Adapter<RepairServerFiveFragmentAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list: adapter position i shows beans.get(i).
     */
    private List<RepairHistoryOneFragmentModelBean> beans = new ArrayList<>();
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    /**
     * Receives button clicks tagged with a code: 0 for mYes, 1 for mClose, 2 for mSurvey.
     */
    private OnItemChildClickListener actionListener;

    public RepairServerFiveFragmentAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends in order, treating a null list as empty; no change is notified, so the caller must
     * notify the adapter for a visible list to update.
     */
    public void addItems(List<RepairHistoryOneFragmentModelBean> list) {
        if (list == null)
            list = new ArrayList<>();
        beans.addAll(list);
    }

    public void clearItems() {
        beans.clear();
    }

    /**
     * Used only if set before rows are bound; bindItemView checks it at bind time.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Same timing rule as the item click listener: rows bound while this is null get no button
     * handlers until they are bound again.
     */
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

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while parent still supplies
        // the layout params.
        View itemView = inflater.inflate(R.layout.item_lv_repairserver_five, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindItemView(RepairServerFiveFragmentAdapter.ViewHolder holder, final int index) {
        final RepairHistoryOneFragmentModelBean bean = beans.get(index);
        if (itemClickListener != null) {
            // A recycled view keeps the first row handler it received; since the handler reads the
            // position on click, it follows whatever bean the view currently shows.
            if (!holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView, position, beans.get(position));
                    }
                });
            }
        }
        // Each button gets at most one handler per view, installed only while actionListener is
        // set; later binds of the recycled holder reuse it.
        if (actionListener != null) {
            if (!holder.mYes.hasOnClickListeners()) {
                holder.mYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        // The row's itemView, not the tapped button, is passed as the view; only
                        // the trailing code tells the listener which button was pressed.
                        actionListener.onItemChildClick(holder.itemView, position, beans.get(position), 0);
                    }
                });
            }

            if (!holder.mClose.hasOnClickListeners()) {
                holder.mClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        actionListener.onItemChildClick(holder.itemView, position, beans.get(position), 1);
                    }
                });
            }

            if (!holder.mSurvey.hasOnClickListeners()) {
                holder.mSurvey.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        actionListener.onItemChildClick(holder.itemView, position, beans.get(position), 2);
                    }
                });
            }
        }
        // A null bean leaves the row as it was, which on a recycled view means the previous bean's
        // content.
        if (bean != null) {
            // Null or empty repair type is handled like "1"; isEmpty is tested first so equals
            // never sees null.
            if (TextUtils.isEmpty(bean.getRepairType()) || bean.getRepairType().equals("1")) {
                holder.mRepairType.setText(context.getString(R.string.pjm_repair_dep_pro));
                holder.mRepairType.setBackgroundResource(R.drawable.roundrect_rect_repair_dep);
                holder.mRepairType.setTextColor(ContextCompat.getColor(context, R.color.repair_dep_text));
            } else {
                holder.mRepairType.setText(context.getString(R.string.pjm_repair_dep_real));
                holder.mRepairType.setBackgroundResource(R.drawable.roundrect_rect_repair_real);
                holder.mRepairType.setTextColor(ContextCompat.getColor(context, R.color.repair_real_text));
            }

            // Fixed label followed by the dispose name; string concatenation turns a null name
            // into the text "null".
            holder.mRepair.setText("工程人员  " + bean.getDisposeName());
            // The classification label shows only when non-empty and is hidden otherwise, so a
            // recycled row does not keep an old label.
            if (!TextUtils.isEmpty(bean.getClassify())) {
                holder.mType.setVisibility(View.VISIBLE);
                holder.mType.setText(bean.getClassify());
            } else {
                holder.mType.setVisibility(View.GONE);
            }

            // Same status mapping as the search list: "1"/"2", "3" and "4" get three loading
            // texts, "5" the finished style, anything else the start style. A null status throws
            // NullPointerException from the String switch.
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
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), bean.getOrderNumber()));
            // Start shows the raw date string followed by the formatted start time, while end
            // shows only the formatted end time.
            holder.mStartTime.setText(String.format("%s %s", bean.getStartDate(), DateUtils.getInstance().formatTime(bean.getStartTime())));
            holder.mEndTime.setText(String.format("%s", DateUtils.getInstance().formatTime(bean.getEndTime())));
            holder.mApplyName.setText(bean.getUserName());
            holder.mAddressDet.setText(String.format("%s %s", context.getString(R.string.pjm_repair_address2), bean.getHouse_address()));
            // Private label only for exactly "1"; null, empty or any other value gives the public
            // label.
            if (!TextUtils.isEmpty(bean.getIsPrivate()) && bean.getIsPrivate().equals("1")) {
                holder.mArea.setText(context.getString(R.string.repair_private));
            } else {
                holder.mArea.setText(context.getString(R.string.repair_public));
            }
            // The area view is hidden right after its text is set, so the private/public label is
            // computed but not displayed on any row.
            holder.mArea.setVisibility(View.GONE);
            // Handle type picks one of three layouts: "2" hides mSurvey and the reassign views and
            // styles mYes with dis_2; "3" shows mSurvey, hides the reassign views and uses dis_3;
            // any other value hides mSurvey, shows the previous handler and assigning manager, and
            // uses dis_4. Each branch sets all three of these visibilities and mYes's look, so a
            // recycled row is fully reset. getHandleType must not return null, since equals is
            // called on it.
            if (bean.getHandleType().equals("2")) {
                holder.mSurvey.setVisibility(View.GONE);
                holder.mYes.setBackgroundResource(R.drawable.selector_repair_dis_2);
                holder.mYes.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.mYes.setText(R.string.pjm_repair_ass_order);
                holder.mReassign.setVisibility(View.GONE);
                holder.mReassignManage.setVisibility(View.GONE);
            } else if (bean.getHandleType().equals("3")) {
                holder.mSurvey.setVisibility(View.VISIBLE);
                holder.mYes.setBackgroundResource(R.drawable.selector_repair_dis_3);
                holder.mYes.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.mYes.setText(R.string.pjm_repair_ass_order3);
                holder.mReassign.setVisibility(View.GONE);
                holder.mReassignManage.setVisibility(View.GONE);
                // A recalled order ("1") gets the unsurvey look and is made unclickable; any other
                // value restores clickability. This must stay after the listener setup above,
                // because setOnClickListener makes a view clickable again. getIsRecalled must not
                // return null.
                if (bean.getIsRecalled().equals("1")) {
                    holder.mSurvey.setText(context.getString(R.string.repair_manage_unsurvey));
                    holder.mSurvey.setTextColor(ContextCompat.getColor(context, R.color.theme_background));
                    holder.mSurvey.setBackgroundResource(R.drawable.repair_unsurivey);
                    holder.mSurvey.setClickable(false);
                } else {
                    holder.mSurvey.setText(context.getString(R.string.repair_manage_survey));
                    holder.mSurvey.setTextColor(ContextCompat.getColor(context, R.color.repair_manage_survey_text));
                    holder.mSurvey.setBackgroundResource(R.drawable.selector_repair_survey);
                    holder.mSurvey.setClickable(true);
                }
            } else {
                holder.mSurvey.setVisibility(View.GONE);
                holder.mReassign.setVisibility(View.VISIBLE);
                // mReassign shows the previous handler's name as is; mReassignManage prefixes the
                // manager name with a fixed label.
                holder.mReassign.setText(bean.getPreDisposeUserName());
                holder.mReassignManage.setVisibility(View.VISIBLE);
                holder.mReassignManage.setText("分配人:" + bean.getManageUserName());
                holder.mYes.setBackgroundResource(R.drawable.selector_repair_dis_4);
                holder.mYes.setTextColor(ContextCompat.getColor(context, R.color.repair_manage_4_text));
                holder.mYes.setText(R.string.pjm_repair_ass_order4);
            }
        }
    }

    /**
     * Clamps index into 0..size, so with 4 items index 9 becomes 4 and appends and index -1
     * becomes 0; unlike addItems, it notifies the insertion.
     */
    public void insertItem(int index, RepairHistoryOneFragmentModelBean data) {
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
     * Returns null without notifying when index is past the end, such as index 4 on 4 items; a
     * negative index reaches List.remove and throws IndexOutOfBoundsException.
     */
    public RepairHistoryOneFragmentModelBean removeItem(int index) {
        if (index > beans.size() - 1) {
            return null;
        }
        RepairHistoryOneFragmentModelBean data = beans.remove(index);
        notifyItemRemoved(index);
        return data;
    }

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
        @BindView(R.id.m_yes)
        TextView mYes;
        @BindView(R.id.m_close)
        TextView mClose;
        @BindView(R.id.m_survey)
        TextView mSurvey;
        @BindView(R.id.m_reassign)
        TextView mReassign;
        @BindView(R.id.m_reassign_manage)
        TextView mReassignManage;
        @BindView(R.id.m_area)
        TextView mArea;
        @BindView(R.id.m_repair)
        TextView mRepair;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_type)
        TextView mType;
        @BindView(R.id.m_repair_type)
        TextView mRepairType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
