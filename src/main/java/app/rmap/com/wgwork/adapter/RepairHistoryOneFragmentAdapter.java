/*
 * Supplies a RecyclerView with repair-record rows, each inflated from item_lv_repairhistory_one
 * and filled from a RepairHistoryOneFragmentModelBean in one backing list. addData and clear
 * change that list without notifying the view, so the caller must refresh it afterwards, while
 * insert and remove notify for the single slot they change. onCreateViewHolder and
 * onBindViewHolder only delegate to createItemViewHolder and bindItemViewHolder, which do the
 * work. Binding writes labelled text and maps the status and repair-type codes to a text, colour
 * and background. It then shows or hides the manager line depending on the handling type.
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
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class RepairHistoryOneFragmentAdapter extends RecyclerView.Adapter<RepairHistoryOneFragmentAdapter.ViewHolder>{

    private Context context;//上下文

    /**
     * Fetched once from the context in the constructor and reused for every row inflation.
     */
    private LayoutInflater inflater;

    /**
     * The one list the adapter reads positions from. It is only appended to, cleared, inserted
     * into or removed from, and never reassigned.
     */
    private List<RepairHistoryOneFragmentModelBean> beans=new ArrayList<>();// 列表数据源

    /*
 * 接口定义
 * */
    private OnItemClickListener onItemClickListener;

    private OnItemChildClickListener onItemLongClickListener;

    /**
     * The context is kept to resolve strings, colours and the inflater, and it is used straight
     * away, so it must not be null.
     */
    public RepairHistoryOneFragmentAdapter(Context context) {
        this.context=context;
        inflater=(LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends rather than replaces, so repeated loads accumulate, and a null list adds nothing. No
     * notify call is made here, so the caller has to refresh the RecyclerView itself.
     */
    public void addData(List<RepairHistoryOneFragmentModelBean> list){
        if(list==null){
            list=new ArrayList<>();
        }
        beans.addAll(list);
    }

    /**
     * Empties the list without notifying, so the view keeps its old rows until the caller
     * refreshes it.
     */
    public void clear(){
        beans.clear();
    }

    /**
     * Set this before rows are bound: the click listener is attached only during binding, and only
     * to row views that have none yet.
     */
    public void setOnItemClickListener( OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemChildClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public RepairHistoryOneFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    /**
     * Inflates against parent for layout params but with attachToRoot false, because RecyclerView
     * attaches the row itself. viewType is not used, so every row gets the same layout.
     */
    public RepairHistoryOneFragmentAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType){
        final View view= inflater.inflate(R.layout.item_lv_repairhistory_one,parent,false);
        return new RepairHistoryOneFragmentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RepairHistoryOneFragmentAdapter.ViewHolder holder, int position) {
        bindItemViewHolder(holder,position);
    }

    /**
     * Fills one row from beans at position, attaching the click handler on first use and restyling
     * every view that can differ between items so a recycled row carries nothing over from the
     * previous item.
     */
    public void bindItemViewHolder(final RepairHistoryOneFragmentAdapter.ViewHolder holder, final int position){
        final RepairHistoryOneFragmentModelBean bean = beans.get(position);

        //Item点击事件
        if (onItemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of capturing position, so a row
                    // that shifted after an insert or remove reports its current index.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos, beans.get(pos));
                }
            });

        }
        // A null bean leaves every view as it was, which for a recycled row is the previous item's
        // content.
        if (bean != null) {
            // Labelled fields are formatted as label, space, value, and a null value prints as the
            // text "null".
            holder.mOrder.setText(String.format("%s %s",context.getString(R.string.order_number),bean.getOrderNumber()));
            holder.mDate.setText(bean.getRecordDate());
            holder.mTime.setText(bean.getRecordTime());
            holder.mApplyName.setText(String.format("%s %s",context.getString(R.string.pjm_repair_apply_people),bean.getUserName()));
            holder.mAddressDet.setText(String.format("%s %s",context.getString(R.string.repairhis_add_hint),bean.getHouse_address()));
            holder.mServerName.setText(String.format("%s %s",context.getString(R.string.pjm_repair_repair_people),bean.getDisposeName()));
            // A switch on a String needs a non-null value, so a null status throws
            // NullPointerException. For example, "1" and "2" share one text, "3" and "4" have
            // their own texts in the same loading style, "5" uses the over style, and anything
            // else, such as "0", falls to the star style.
            switch (bean.getStatus()){
                case "1":case "2":
                holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.repair_loading));
                holder.mStatus.setText(context.getString(R.string.pjm_repair_history_loading1));
                holder.mStatus.setBackgroundResource(R.drawable.repair_history_loading);
                break;
                case "3":
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.repair_loading));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_loading2));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_loading);
                    break;
                case "4":
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.repair_loading));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_loading3));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_loading);
                    break;
                case "5":
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.repair_over));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_over));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_over);
                    break;
                default:
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.repair_star));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_star));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_star);
                    break;
            }
            // Only a non-empty value other than "1" selects the real style, so null, "" and "1"
            // all give the dep style. Each branch sets text, background and colour together so no
            // part of the other style survives recycling.
            if(!TextUtils.isEmpty(bean.getRepairType()) && !bean.getRepairType().equals("1")){
                holder.mRepairType.setText(context.getString(R.string.pjm_repair_dep_real));
                holder.mRepairType.setBackgroundResource(R.drawable.roundrect_rect_repair_real);
                holder.mRepairType.setTextColor(ContextCompat.getColor(context,R.color.repair_real_text));
            }else{
                holder.mRepairType.setText(context.getString(R.string.pjm_repair_dep_pro));
                holder.mRepairType.setBackgroundResource(R.drawable.roundrect_rect_repair_dep);
                holder.mRepairType.setTextColor(ContextCompat.getColor(context,R.color.repair_dep_text));
            }
            // "1" and any value other than "2" or "4" hide the manager line, while "2" and "4"
            // show it with the manager's name.
            switch (bean.getHandleType()){
                case "1":
                default:
                    // Hiding explicitly matters because a recycled row may have been made visible
                    // by an earlier "2" or "4" item.
                    holder.mManage.setVisibility(View.GONE);
                    break;
                case "2":
                    holder.mManage.setVisibility(View.VISIBLE);
                    holder.mManage.setText(String.format("%s %s",context.getString(R.string.pjm_repair_repair_manage),bean.getManageUserName()));
                    break;
                case "4":
                    holder.mManage.setVisibility(View.VISIBLE);
                    holder.mManage.setText(String.format("%s %s",context.getString(R.string.pjm_repair_repair_manage),bean.getManageUserName()));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return beans==null ? 0 : beans.size();
    }

    /**
     * Clamps position into 0..size before inserting. With 5 items, -3 inserts at index 0 and 12
     * appends at index 5. Only that slot is notified, so the rows below it shift down.
     */
    public void insert(int position, RepairHistoryOneFragmentModelBean info) {
        if (position > beans.size 	()) {
            position = beans.size	();
        }
        if (position < 0) {
            position = 0;
        }

        beans.add(position, info);
        notifyItemInserted(position);
    }

    /**
     * A position past the end returns null and changes nothing: with 5 items, 5 returns null and 4
     * removes the last one. A negative position is not checked and reaches List.remove, which
     * throws IndexOutOfBoundsException.
     */
    public RepairHistoryOneFragmentModelBean remove(int position) {
        if (position > beans.size () - 1) {
            return null;
        }
        RepairHistoryOneFragmentModelBean info = beans.remove(position);
        notifyItemRemoved(position);
        return info;
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind fills all nine in the constructor, so they are set before any bind call.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{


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

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
