/*
 * Shows a list of repair-order beans as RecyclerView rows and reports taps on a row or its buttons
 * back to listeners. Callers change the shared items list through addItems, insert, remove and
 * clear. onCreateViewHolder inflates a row whose ViewHolder binds its views through Butter Knife,
 * and onBindViewHolder fills that row from the bean at its position. The bean's handle type picks
 * the action button's look and which reassign lines show, and its status picks the status text. A
 * listener set while rows are on screen reaches those rows only when they are bound again.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.RepairServerThreeFragmentModelBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     @desc  : 维修服务
 * </pre>
 */

public class RepairServerSevenFragmentAdapter extends RecyclerView.Adapter<RepairServerSevenFragmentAdapter.ViewHolder> {
    /**
     * Obtained once in the constructor from the context's layout inflater service and reused for
     * every row.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts empty and is changed in place by every mutator; click handlers read it at click time,
     * not at bind time.
     */
    private List<RepairServerThreeFragmentModelBean> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public RepairServerSevenFragmentAdapter(Context context) {
        // Kept for the string, color and drawable lookups made while binding rows.
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument is treated as an empty list, so nothing is appended. No notify call is made
     * here, so the RecyclerView shows the new rows only after the caller reports a change.
     */
    public void addItems(List<RepairServerThreeFragmentModelBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    /**
     * Empties the list without notifying, like addItems.
     */
    public void clear() {
        items.clear();
    }

    /**
     * Stored in a field that the row click handlers read when a click happens, so replacing one
     * non-null listener with another takes effect at once for rows that already have handlers.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.itemChildClickListener = listener;
    }

    @Override
    public RepairServerSevenFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only to supply layout params.
        View view = inflater.inflate(R.layout.item_lv_repairserver_seven, parent, false);
        RepairServerSevenFragmentAdapter.ViewHolder holder = new RepairServerSevenFragmentAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RepairServerSevenFragmentAdapter.ViewHolder holder, int position) {
        final RepairServerThreeFragmentModelBean bean = items.get(position);
        // hasOnClickListeners keeps a recycled holder from receiving a new handler on every bind;
        // the first handler attached stays for the holder's life.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, because inserts or removals
                    // since binding may have moved the row. NO_POSITION means the row is being
                    // removed or is not yet laid out.
                    int position = holder.getLayoutPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        // All three buttons report through one callback, told apart by the last argument: 0 for
        // mYes, 1 for mClose, 2 for mSurvey.
        if (itemChildClickListener != null) {
            if (!holder.mYes.hasOnClickListeners()) {
                holder.mYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        itemChildClickListener.onItemChildClick(holder.itemView, position, items.get(position),0);
                    }
                });
            }
            if (!holder.mClose.hasOnClickListeners()) {
                holder.mClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        itemChildClickListener.onItemChildClick(holder.itemView, position, items.get(position),1);
                    }
                });
            }

            if (!holder.mSurvey.hasOnClickListeners()) {
                holder.mSurvey.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        itemChildClickListener.onItemChildClick(holder.itemView, position, items.get(position),2);
                    }
                });
            }
        }
        // Views are filled only for a non-null bean; insert accepts any value, including null.
        if (bean != null) {
            // "%s %s" joins a label and a value with one space, for example the order-number
            // label, a space, then the bean's order number.
            holder.mOrder.setText(String.format("%s %s",context.getString(R.string.order_number),bean.getOrderNumber()));
            // The start line holds the date followed by the formatted start time; the end line
            // holds only the formatted end time.
            holder.mStartTime.setText(String.format("%s %s",bean.getStartDate(), DateUtils.getInstance().formatTime(bean.getStartTime())));
            holder.mEndTime.setText(String.format("%s",DateUtils.getInstance().formatTime(bean.getEndTime())));
            holder.mApplyName.setText(bean.getUserName());
            holder.mAddressDet.setText(String.format("%s %s",context.getString(R.string.pjm_repair_address2),bean.getHouse_address()));
            // Only an isPrivate value of exactly "1" selects the private text. Empty, null or any
            // other value selects public, and the isEmpty check runs first so equals is never
            // called on null.
            if(!TextUtils.isEmpty(bean.getIsPrivate())&&bean.getIsPrivate().equals("1")){
                holder.mArea.setText(context.getString(R.string.repair_private));
            }else{
                holder.mArea.setText(context.getString(R.string.repair_public));
            }
            holder.mArea.setVisibility(View.GONE);
           // The type label is shown only when classify is non-empty; otherwise it is hidden so it
           // takes no space in the row.
           if(!TextUtils.isEmpty(bean.getClassify())){
                holder.mType.setVisibility(View.VISIBLE);
                holder.mType.setText(bean.getClassify());
            }else{
                holder.mType.setVisibility(View.GONE);
            }
            // Handle type "2": the timeout icon shows, survey and both reassign lines are hidden,
            // and the action button uses the style-2 background with white text.
            if (bean.getHandleType().equals("2")) {
                holder.mTimeout.setVisibility(View.VISIBLE);
                holder.mSurvey.setVisibility(View.GONE);
                holder.mYes.setBackgroundResource(R.drawable.selector_repair_dis_2);
                holder.mYes.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.mYes.setText(R.string.pjm_repair_ass_order);
                holder.mReassign.setVisibility(View.GONE);
                holder.mReassignManage.setVisibility(View.GONE);
            } else if (bean.getHandleType().equals("3")) {
                holder.mTimeout.setVisibility(View.INVISIBLE);
                holder.mSurvey.setVisibility(View.VISIBLE);
                holder.mYes.setBackgroundResource(R.drawable.selector_repair_dis_3);
                holder.mYes.setTextColor(ContextCompat.getColor(context,R.color.white));
                holder.mYes.setText(R.string.pjm_repair_ass_order3);
                holder.mReassign.setVisibility(View.GONE);
                holder.mReassignManage.setVisibility(View.GONE);
                // Recalled orders get a greyed survey button that does not accept clicks.
                // Clickable is set on both branches because a recycled holder may carry the other
                // state. setClickable(false) here comes after setOnClickListener, which makes a
                // view clickable.
                if (bean.getIsRecalled().equals("1")) {
                    holder.mSurvey.setText(context.getString(R.string.repair_manage_unsurvey));
                    holder.mSurvey.setTextColor(ContextCompat.getColor(context,R.color.theme_background));
                    holder.mSurvey.setBackgroundResource(R.drawable.repair_unsurivey);
                    holder.mSurvey.setClickable(false);
                } else {
                    holder.mSurvey.setText(context.getString(R.string.repair_manage_survey));
                    holder.mSurvey.setTextColor(ContextCompat.getColor(context,R.color.repair_manage_survey_text));
                    holder.mSurvey.setBackgroundResource(R.drawable.selector_repair_survey);
                    holder.mSurvey.setClickable(true);
                }
            } else {
                // Any other handle type: the reassign line shows the pre-dispose user's name, and
                // the action button uses the style-4 background and text color.
                holder.mTimeout.setVisibility(View.VISIBLE);
                holder.mSurvey.setVisibility(View.GONE);
                holder.mReassign.setVisibility(View.VISIBLE);
                holder.mReassign.setText(bean.getPreDisposeUserName());

                // The manage line is shown only when a manager name is present, otherwise hidden.
                if(!TextUtils.isEmpty(bean.getManageUserName())){
                    holder.mReassignManage.setVisibility(View.VISIBLE);
                    // The manager's name is shown after a fixed label prefix.
                    holder.mReassignManage.setText("分配人:"+bean.getManageUserName());
                }else{
                    holder.mReassignManage.setVisibility(View.GONE);
                }
                holder.mYes.setBackgroundResource(R.drawable.selector_repair_dis_4);
                holder.mYes.setTextColor(ContextCompat.getColor(context,R.color.repair_manage_4_text));
                holder.mYes.setText(R.string.pjm_repair_ass_order4);
            }
            holder.mSurvey.setVisibility(View.GONE);

            holder.mTimeout.setVisibility(View.VISIBLE);

            // Status strings "1", "2" and "3" each map to their own text; any other value falls to
            // the default text.
            switch (bean.getStatus()) {
                case "1":
                    holder.mStatus.setText(context.getString(R.string.pjm_household_status_2_1));
                    break;
                case "2":
                    holder.mStatus.setText(context.getString(R.string.pjm_household_status_3_1));
                    break;
                case "3":
                    holder.mStatus.setText(context.getString(R.string.pjm_household_status_4_1));
                    break;
                default:
                    holder.mStatus.setText(context.getString(R.string.pjm_household_status_5_1));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Out-of-range positions are clamped rather than rejected. With 2 items, position 5 becomes 2,
     * so the bean is appended; position -1 becomes 0, so it goes first. The notify call uses the
     * clamped index.
     */
    public void insert(int position, RepairServerThreeFragmentModelBean data) {
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Positions past the end return null without notifying. For example, with 3 items, position 3
     * returns null and leaves the list unchanged.
     */
    public RepairServerThreeFragmentModelBean remove(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        RepairServerThreeFragmentModelBean remove = items.remove(position);
        notifyItemRemoved(position);
        return remove;
    }

    /**
     * Fields are package-private because Butter Knife's generated binding assigns them directly
     * and cannot reach private fields.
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
        @BindView(R.id.m_type)
        TextView mType;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_timeout)
        ImageView mTimeout;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the generated ViewBinding class for this holder and runs its
            // constructor, which fills every field from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
