/*
 * Feeds a RecyclerView with rows built from RepairServerThreeFragmentModelBean entries held in an
 * in-memory list. Each row is inflated from one layout into a ViewHolder whose widgets ButterKnife
 * fills. bindViewHolder then writes the bean's order, times, applicant, address and category, and
 * restyles the action buttons by handle type. Click listeners given to the two setters are
 * attached to holders during binding. addItems and clearItems change the list without notifying
 * the view, while insertItem and removeItem report the single changed position.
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

public class RepairServerThreeFragmentAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for every row; it starts empty and is never reassigned, so every method edits
     * this same instance.
     */
    private List<RepairServerThreeFragmentModelBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener buttonClickListener;

    public RepairServerThreeFragmentAdapter(Context context) {
        this.context = context;
        // The inflater is fetched once here and reused by every inflateViewHolder call.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list is treated as empty, so nothing is added. New entries go after existing ones and
     * no change is reported to the RecyclerView, so the caller refreshes it afterwards.
     */
    public void addItems(List<RepairServerThreeFragmentModelBean> list) {
        if(list == null){
            list = new ArrayList<>();
        }
        items.addAll(list);
    }

    public void clearItems() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemButtonClickListener(OnItemChildClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public RepairServerThreeFragmentAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_repairserver_three, parent, false);
        return new RepairServerThreeFragmentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((RepairServerThreeFragmentAdapter.ViewHolder) holder, position);
    }

    public void bindViewHolder(final RepairServerThreeFragmentAdapter.ViewHolder holder, int position) {
        final RepairServerThreeFragmentModelBean bean = items.get(position);
        // Holders are recycled, so the hasOnClickListeners check attaches one listener per view on
        // the first bind that happens while a listener is registered, rather than stacking a new
        // one on every bind.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position and the listener field are both read at click time, so the bean
                    // passed matches the row's current place after shifts, and a later setter call
                    // takes effect.
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        if (buttonClickListener != null) {
            if (!holder.mYes.hasOnClickListeners()) {
                holder.mYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        // The last argument tells the child listener which button fired: 0 for
                        // mYes, 1 for mClose and 2 for mSurvey.
                        buttonClickListener.onItemChildClick(holder.itemView, position, items.get(position), 0);
                    }
                });
            }
            if (!holder.mClose.hasOnClickListeners()) {
                holder.mClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        buttonClickListener.onItemChildClick(holder.itemView, position, items.get(position), 1);
                    }
                });
            }
            if (!holder.mSurvey.hasOnClickListeners()) {
                holder.mSurvey.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        buttonClickListener.onItemChildClick(holder.itemView, position, items.get(position), 2);
                    }
                });
            }
        }
        // A null bean leaves the holder showing whatever a previous bind wrote into it.
        if (bean != null) {
            // The order and address lines are a localized label, a space, then the bean value; the
            // start line joins the date with the formatted start time, while the end line shows
            // only the formatted end time.
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), bean.getOrderNumber()));
            holder.mStartTime.setText(String.format("%s %s", bean.getStartDate(), DateUtils.getInstance().formatTime(bean.getStartTime())));
            holder.mEndTime.setText(String.format("%s", DateUtils.getInstance().formatTime(bean.getEndTime())));
            holder.mApplyName.setText(bean.getUserName());
            holder.mAddressDet.setText(String.format("%s %s", context.getString(R.string.pjm_repair_address2), bean.getHouse_address()));

            // Only an isPrivate of exactly "1" selects the private label; null, empty or any other
            // value selects the public one.
            if (!TextUtils.isEmpty(bean.getIsPrivate()) && bean.getIsPrivate().equals("1")) {
                holder.mArea.setText(context.getString(R.string.repair_private));
            } else {
                holder.mArea.setText(context.getString(R.string.repair_public));
            }
            // The label chosen above stays as the view's text, but the view is hidden after either
            // choice.
            holder.mArea.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getClassify())) {
                holder.mType.setVisibility(View.VISIBLE);
                holder.mType.setText(bean.getClassify());
            } else {
                holder.mType.setVisibility(View.GONE);
            }
            // Each branch sets the visibility of the views it uses because a recycled holder may
            // carry state from a row that took another branch; for example, handle type "2" hides
            // both reassign lines that the last branch may have shown.
            if (bean.getHandleType().equals("2")) {
                holder.mTimeout.setVisibility(View.VISIBLE);
                holder.mSurvey.setVisibility(View.GONE);

                holder.mYes.setBackgroundResource(R.drawable.selector_repair_dis_2);
                holder.mYes.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.mYes.setText(R.string.pjm_repair_ass_order);

                holder.mReassign.setVisibility(View.GONE);
                holder.mReassignManage.setVisibility(View.GONE);
            } else if (bean.getHandleType().equals("3")) {
                // INVISIBLE, unlike GONE, keeps the timeout icon's space in the layout.
                holder.mTimeout.setVisibility(View.INVISIBLE);
                holder.mSurvey.setVisibility(View.VISIBLE);

                holder.mYes.setBackgroundResource(R.drawable.selector_repair_dis_3);
                holder.mYes.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.mYes.setText(R.string.pjm_repair_ass_order3);

                holder.mReassign.setVisibility(View.GONE);
                holder.mReassignManage.setVisibility(View.GONE);
                // A value of "1" gives the survey button the recalled text and style and makes it
                // unclickable; any other value restores the clickable style, undoing that on a
                // reused holder.
                if(bean.getIsRecalled().equals("1")){
                    holder.mSurvey.setText(context.getString(R.string.repair_manage_unsurvey));
                    holder.mSurvey.setTextColor(ContextCompat.getColor(context, R.color.theme_background));
                    holder.mSurvey.setBackgroundResource(R.drawable.repair_unsurivey);
                    holder.mSurvey.setClickable(false);
                }else {
                    holder.mSurvey.setText(context.getString(R.string.repair_manage_survey));
                    holder.mSurvey.setTextColor(ContextCompat.getColor(context, R.color.repair_manage_survey_text));
                    holder.mSurvey.setBackgroundResource(R.drawable.selector_repair_survey);
                    holder.mSurvey.setClickable(true);
                }
            } else {
                // Any handle type other than "2" or "3" shows the previous handler's name and,
                // only when a manager name is present, a prefixed manager line.
                holder.mTimeout.setVisibility(View.VISIBLE);
                holder.mSurvey.setVisibility(View.GONE);
                holder.mReassign.setVisibility(View.VISIBLE);
                holder.mReassign.setText(bean.getPreDisposeUserName());
                if (!TextUtils.isEmpty(bean.getManageUserName())) {
                    holder.mReassignManage.setVisibility(View.VISIBLE);
                    holder.mReassignManage.setText("分配人:" + bean.getManageUserName());
                } else {
                    holder.mReassignManage.setVisibility(View.GONE);
                }
                holder.mYes.setBackgroundResource(R.drawable.selector_repair_dis_4);
                holder.mYes.setTextColor(ContextCompat.getColor(context, R.color.repair_manage_4_text));
                holder.mYes.setText(R.string.pjm_repair_ass_order4);
            }

            // This runs after whichever branch ran, so mSurvey ends hidden for every bean; the
            // text, colors and clickability set above remain on the view.
            holder.mSurvey.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void insertItem(int position, RepairServerThreeFragmentModelBean item) {
        // Out-of-range positions are clamped: with three items, position 10 inserts at 3,
        // appending, and -2 inserts at 0.
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, item);
        notifyItemInserted(position);
    }

    public RepairServerThreeFragmentModelBean removeItem(int position) {
        // A position past the last index returns null without touching the list or notifying; with
        // three items, position 3 gives null.
        if (position > items.size() - 1) {
            return null;
        }
        RepairServerThreeFragmentModelBean item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }


    /**
     * Holds the row's widgets. ButterKnife.bind in the constructor fills every annotated field
     * from the inflated row and fails if any id is missing.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_timeout)
        ImageView mTimeout;
        @BindView(R.id.m_type)
        TextView mType;
        @BindView(R.id.m_area)
        TextView mArea;
        @BindView(R.id.m_reassign_manage)
        TextView mReassignManage;
        @BindView(R.id.m_reassign)
        TextView mReassign;
        @BindView(R.id.m_survey)
        TextView mSurvey;
        @BindView(R.id.m_close)
        TextView mClose;
        @BindView(R.id.m_yes)
        TextView mYes;
        @BindView(R.id.m_end_time)
        TextView mEndTime;
        @BindView(R.id.m_start_time)
        TextView mStartTime;
        @BindView(R.id.m_address_det)
        TextView mAddressDet;
        @BindView(R.id.m_apply_name)
        TextView mApplyName;
        @BindView(R.id.m_apply_name_hint)
        TextView mApplyNameHint;
        @BindView(R.id.m_order)
        TextView mOrder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
