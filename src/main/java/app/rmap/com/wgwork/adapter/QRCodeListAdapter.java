/*
 * Lists QRCodeListModelBean.DataEntity records in a RecyclerView. The list is changed with
 * addItems or clearItems without notifying, or with insertItem and removeItem, which notify.
 * onCreateViewHolder inflates item_lv_qrcodelistapply into a QRCodeListApplyAdapter.ViewTagHolder,
 * and onBindViewHolder casts back to that type. It then writes order number, record time, address,
 * user name and sex into the holder and attaches a one-time click listener.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListModelBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码列表Adapter
 */
public class QRCodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Adapter-owned list; addItems copies elements in.
     */
    private List<QRCodeListModelBean.DataEntity> items = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    public QRCodeListAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list adds nothing, and no notify is sent.
     */
    public void addItems(List<QRCodeListModelBean.DataEntity> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public void clearItems() {
        this.items.clear();
    }

    /**
     * 设置条目点击事件
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder vh;
        View view = inflater.inflate(R.layout.item_lv_qrcodelistapply, parent, false);
        // The holder type made here must match the cast in onBindViewHolder; changing one without
        // the other causes a ClassCastException on bind.
        vh = new QRCodeListApplyAdapter.ViewTagHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 条目点击事件
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int realPosition = holder.getAdapterPosition();// 防止点击事件错位
                    if (realPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    itemClickListener.onItemClick(holder.itemView, realPosition, items.get(realPosition));
                }
            });
        }
        // Throws for a position out of range; the item is null only if null was inserted.
        QRCodeListModelBean.DataEntity item = items.get(position);
        QRCodeListApplyAdapter.ViewTagHolder vh = (QRCodeListApplyAdapter.ViewTagHolder) holder;
        if (item != null) {
            // Label followed directly by the order number; a null number prints as "null".
            vh.mOrder.setText(String.format("%s%s", context.getString(R.string.qrcode_order_number), item.getOrderNumber()));

            vh.mTime.setText(DateUtils.formatDateTime(item.getRecordTime()));
            vh.mApplyAddress.setText(item.getAddress());
            vh.mApplyUsername.setText(item.getUserName());
            vh.mApplyUserSex.setText(item.getSex());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 插入条目并进行动画效果
     */
    public void insertItem(int position, QRCodeListModelBean.DataEntity data) {
        // The position is clamped to 0..size; with 2 items, 5 appends at 2 and -3 inserts at 0.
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
     * 删除条目并进行动画效果
     */
    public QRCodeListModelBean.DataEntity removeItem(int position) {
        // Positions past the end return null unchanged; a negative position reaches List.remove,
        // which throws.
        if (position > items.size() - 1) {
            return null;
        }
        final QRCodeListModelBean.DataEntity data = items.remove(position);
        notifyItemRemoved(position);
        return data;
    }

    public static class ViewTagHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_apply_address)
        TextView mApplyAddress;
        @BindView(R.id.m_apply_username)
        TextView mApplyUsername;
        @BindView(R.id.m_apply_usersex)
        TextView mApplyUserSex;
        @BindView(R.id.m_order)
        TextView mOrder;

        public ViewTagHolder(View view) {
            super(view);
            // Fills the annotated fields by id, using the binding class in this package.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 时间Holder
     */
    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        private TextView timeView;

        public TimeViewHolder(View view) {
            super(view);
            timeView = (TextView) view.findViewById(R.id.m_time);
        }
    }
}
