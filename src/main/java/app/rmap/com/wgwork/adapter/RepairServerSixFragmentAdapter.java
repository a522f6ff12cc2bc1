/*
 * Feeds a RecyclerView with repair-order rows, one per bean in an in-memory list. Rows are
 * inflated from one layout, their views are bound through ButterKnife in ViewHolder, and they are
 * filled in bindItemViewHolder, where the handle type picks which buttons, colors and labels
 * appear. Click listeners are attached to a holder once and look up the row's bean when clicked.
 * Row clicks go to one listener, and clicks on three child buttons go to another along with an
 * index. addItems and clear change the list without notifying the view, while insertItem and
 * removeItem notify for the single row they touch.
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

public class RepairServerSixFragmentAdapter extends RecyclerView.Adapter<RepairServerSixFragmentAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Backing list, created once and never replaced, so every method can use it without a null
     * check.
     */
    private List<RepairServerThreeFragmentModelBean> items = new ArrayList<>();

    private OnItemClickListener itemClickListener;//回调监听
    private OnItemChildClickListener buttonClickListener;

    public RepairServerSixFragmentAdapter(Context context) {
        this.context = context;
        // The inflater comes from the given context, which is also kept for the strings and colors
        // used during binding.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<RepairServerThreeFragmentModelBean> mData) {
        // A null list is treated as empty, so the call then adds nothing. Neither this method nor
        // clear calls a notify method, so the caller must refresh the adapter afterwards.
        if (mData == null)
            mData = new ArrayList<>();
        items.addAll(mData);
    }

    public void clear() {
        items.clear();
    }


    /************************
     * 点击事件回调
     ********************/
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Receives clicks on the three child buttons, with index 0 for mYes, 1 for mClose and 2 for
     * mSurvey.
     */
    public void setButtonClickListener(OnItemChildClickListener buttonClickListener){
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public RepairServerSixFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RepairServerSixFragmentAdapter.ViewHolder holder, final int position) {
        bindItemViewHolder(holder, position);
    }

    public RepairServerSixFragmentAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        View view = inflater.inflate(R.layout.item_lv_repairserver_six, parent, false);
        RepairServerSixFragmentAdapter.ViewHolder holder = new RepairServerSixFragmentAdapter.ViewHolder(view);
        return holder;
    }

    public void bindItemViewHolder(final RepairServerSixFragmentAdapter.ViewHolder holder, int position) {
        final RepairServerThreeFragmentModelBean repairServerModel = items.get(position);
        if (itemClickListener != null) {
            // Listeners are attached only the first time a holder is bound, and only if a listener
            // was set before that bind. Because the callbacks read the outer field, a listener
            // swapped in later is still the one called.
            if (!holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured from this bind,
                        // so a recycled holder reports whichever row it shows now.
                        int adapterPosition = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView,adapterPosition, items.get(adapterPosition));
                    }
                });
            }
        }
        if(buttonClickListener != null){
            if(!holder.mYes.hasOnClickListeners()){
                holder.mYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getLayoutPosition();
                        buttonClickListener.onItemChildClick(holder.itemView,adapterPosition,items.get(adapterPosition),0);
                    }
                });
            }
            if(!holder.mClose.hasOnClickListeners()){
                holder.mClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getLayoutPosition();
                        buttonClickListener.onItemChildClick(holder.itemView,adapterPosition,items.get(adapterPosition),1);
                    }
                });
            }
            if(!holder.mSurvey.hasOnClickListeners()){
                holder.mSurvey.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getLayoutPosition();
                        buttonClickListener.onItemChildClick(holder.itemView,adapterPosition,items.get(adapterPosition),2);
                    }
                });
            }
        }
        if (repairServerModel != null) {
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), repairServerModel.getOrderNumber()));
            // The start line joins the start date, a space and the formatted start time; the end
            // line shows only the formatted end time.
            holder.mStartTime.setText(String.format("%s %s", repairServerModel.getStartDate(), DateUtils.getInstance().formatTime(repairServerModel.getStartTime())));
            holder.mEndTime.setText(String.format("%s", DateUtils.getInstance().formatTime(repairServerModel.getEndTime())));
            holder.mApplyName.setText(repairServerModel.getUserName());
            holder.mAddressDet.setText(String.format("%s %s", context.getString(R.string.pjm_repair_address2), repairServerModel.getHouse_address()));
            // The emptiness check runs first, so equals is never called on a null value. A value
            // of "1" shows the private label, an empty value hides the area, and any other value
            // shows the public label.
            if (!TextUtils.isEmpty(repairServerModel.getIsPrivate()) && repairServerModel.getIsPrivate().equals("1")) {
                holder.mArea.setText(context.getString(R.string.repair_private));
            } else if (TextUtils.isEmpty(repairServerModel.getIsPrivate())) {
                holder.mArea.setVisibility(View.GONE);
            } else {
                holder.mArea.setText(context.getString(R.string.repair_public));
            }
            holder.mArea.setVisibility(View.GONE);
            // Both branches set visibility because a recycled holder may still be hiding the type
            // from an earlier row.
            if (!TextUtils.isEmpty(repairServerModel.getClassify())) {
                holder.mType.setVisibility(View.VISIBLE);
                holder.mType.setText(repairServerModel.getClassify());
            } else {
                holder.mType.setVisibility(View.GONE);
            }
            // The handle type must be non-null, since equals is called on it directly. Each branch
            // sets the timeout, survey, reassign and mYes views it relies on, so a holder reused
            // from a row of another type keeps none of that row's state. For example, a holder
            // last showing type "4" with reassign names has them hidden again when it is bound to
            // a type "2" row.
            if (repairServerModel.getHandleType().equals("2")) {
                holder.mTimeout.setVisibility(View.VISIBLE);
                holder.mSurvey.setVisibility(View.GONE);
                holder.mYes.setBackgroundResource(R.drawable.selector_repair_dis_2);
                holder.mYes.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.mYes.setText(R.string.pjm_repair_ass_order);
                holder.mReassign.setVisibility(View.GONE);
                holder.mReassignManage.setVisibility(View.GONE);
            } else if (repairServerModel.getHandleType().equals("3")) {
                // INVISIBLE hides the icon but keeps its space in the layout, unlike the GONE used
                // for other views.
                holder.mTimeout.setVisibility(View.INVISIBLE);
                holder.mSurvey.setVisibility(View.VISIBLE);
                holder.mYes.setBackgroundResource(R.drawable.selector_repair_dis_3);
                holder.mYes.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.mYes.setText(R.string.pjm_repair_ass_order3);
                holder.mReassign.setVisibility(View.GONE);
                holder.mReassignManage.setVisibility(View.GONE);
                // isRecalled must be non-null here. A value of "1" shows the unsurvey style and
                // makes the button unclickable. Any other value restores the survey style and
                // clickability, which a recycled holder needs.
                if(repairServerModel.getIsRecalled().equals("1")){
                    holder.mSurvey.setText(context.getString(R.string.repair_manage_unsurvey));
                    holder.mSurvey.setTextColor(ContextCompat.getColor(context, R.color.theme_background));
                    holder.mSurvey.setBackgroundResource(R.drawable.repair_unsurivey);
                    holder.mSurvey.setClickable(false);
                }else{
                    holder.mSurvey.setText(context.getString(R.string.repair_manage_survey));
                    holder.mSurvey.setTextColor(ContextCompat.getColor(context, R.color.repair_manage_survey_text));
                    holder.mSurvey.setBackgroundResource(R.drawable.selector_repair_survey);
                    holder.mSurvey.setClickable(true);
                }
            } else {
                // Any handle type other than "2" or "3" lands here. The reassign view shows the
                // pre-dispose user name, and the manager line appears only when a manager name
                // exists, prefixed with a fixed label.
                holder.mTimeout.setVisibility(View.VISIBLE);
                holder.mSurvey.setVisibility(View.GONE);
                holder.mReassign.setVisibility(View.VISIBLE);
                holder.mReassign.setText(repairServerModel.getPreDisposeUserName());
                if (!TextUtils.isEmpty(repairServerModel.getManageUserName())) {
                    holder.mReassignManage.setVisibility(View.VISIBLE);
                    holder.mReassignManage.setText("分配人:" + repairServerModel.getManageUserName());
                } else {
                    holder.mReassignManage.setVisibility(View.GONE);
                }
                holder.mYes.setBackgroundResource(R.drawable.selector_repair_dis_4);
                holder.mYes.setTextColor(ContextCompat.getColor(context, R.color.repair_manage_4_text));
                holder.mYes.setText(R.string.pjm_repair_ass_order4);
            }
            holder.mSurvey.setVisibility(View.GONE);
            holder.mClose.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0: items.size();
    }

    /**
     * Holds the row's views. The fields are package-private so the binding class can assign and
     * clear them directly.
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
        @BindView(R.id.m_timeout)
        ImageView mTimeout;

        public ViewHolder(View view) {
            super(view);
            // Binding looks up every annotated view when the holder is constructed, so a row
            // layout missing any of these ids fails as soon as the holder is created.
            ButterKnife.bind(this, view);
        }
    }

    public void insertItem(int position, RepairServerThreeFragmentModelBean item) {
        // Out-of-range positions are clamped. With three items, position 7 becomes 3 and appends,
        // and -2 becomes 0 and prepends.
        if (position > items.size())
            position = items.size();
        if (position < 0)
            position = 0;
        items.add(position, item);
        notifyItemInserted(position);
    }

    public RepairServerThreeFragmentModelBean removeItem(int position) {
        // A position past the end returns null and changes nothing; for example, index 3 in a
        // three-item list. A negative position is not checked and reaches List.remove, which
        // throws IndexOutOfBoundsException.
        if (position > items.size() - 1)
            return null;
        RepairServerThreeFragmentModelBean item = items.remove(position);
        // The notify call comes after the list has shrunk, so the item count the RecyclerView
        // reads already matches the removal.
        notifyItemRemoved(position);
        return item;
    }

}
