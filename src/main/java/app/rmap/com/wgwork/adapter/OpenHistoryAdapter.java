/*
 * Lists door-open records in a RecyclerView. Each row shows the formatted time, the name and a
 * status badge whose text, colour and background depend on the record's status code. addItems and
 * clear edit the list without notifying the view. insertItem and removeItem notify it.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.OpenHistoryModelBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 跨楼层开门记录Adapter
 */
public class OpenHistoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    /**
     * Backing list read by position; it is created here and only its contents change.
     */
    private List<OpenHistoryModelBean.DataEntity> entities = new ArrayList<>();


    // 构造函数
    public OpenHistoryAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 添加数据
     *
     * @param dataEntities
     */
    public void addItems(List<OpenHistoryModelBean.DataEntity> dataEntities) {
        // A null argument is treated as an empty list, so nothing is appended.
        if (dataEntities == null) {
            dataEntities = new ArrayList<>();
        }
        entities.addAll(dataEntities);
    }

    /**
     * 清理数据
     */
    public void clear() {
        entities.clear();
    }

    /**
     * 设置监听
     *
     * @param clickListener
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * View初始化
     *
     * @param parent
     * @param viewType
     * @return
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        View view = inflater.inflate(R.layout.item_lv_openhistory, parent, false);
        return new ViewHolder(view);
    }

    /**
     * View加载
     */
    public void bindViewHolder(final ViewHolder holder, int position) {
        // position must be below entities.size(), or List.get throws.
        final OpenHistoryModelBean.DataEntity dataEntity = entities.get(position);
        // Attached only to holders without a handler yet, so recycled rows do not stack listeners;
        // the current clickListener is read at click time.
        if (clickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Indexes entities with the position from the last layout pass.
                    int position = holder.getLayoutPosition();
                    OpenHistoryAdapter.this.clickListener.onItemClick(holder.itemView, position,
                            OpenHistoryAdapter.this.entities.get(position));
                }
            });
        }
        // A null entity leaves the holder showing its previous row's values.
        if (dataEntity != null) {
            holder.mTime.setText(DateUtils.formatDateTime(dataEntity.getDatetime())); // 日期转换
            holder.mTitle.setText(dataEntity.getSnName());
            // Switching on a String throws NullPointerException for null, so getStatus must not
            // return null here.
            switch (dataEntity.getStatus()) {
                // "2" selects the con_2 text with the status_apply colour and the pink-outlined
                // background.
                case "2":
                    holder.mStatus.setText(context.getString(R.string.con_2));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_apply));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
                    break;
                // Any other code, including "1", gets con_1 and the status_over style. Both
                // branches set text, colour and background, so a recycled holder keeps no earlier
                // style.
                default:
                    holder.mStatus.setText(context.getString(R.string.con_1));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_over));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatusuover);
            }

        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * 添加Item
     *
     * @param position
     * @param data
     */
    public void insertItem(int position, OpenHistoryModelBean.DataEntity data) {
        // Clamps position to 0 to size; with 4 items, 9 becomes 4 and -3 becomes 0.
        if (position > entities.size()) {
            position = entities.size();
        }
        if (position < 0) {
            position = 0;
        }
        entities.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * 删除Item
     *
     * @param position
     */
    public OpenHistoryModelBean.DataEntity removeItem(int position) {
        // Positions at or past the end return null without notifying.
        if (position > entities.size() - 1) {
            return null;
        }
        OpenHistoryModelBean.DataEntity data = entities.remove(position);
        notifyItemRemoved(position);
        return data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter creates only its own ViewHolder.
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_status)
        TextView mStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
