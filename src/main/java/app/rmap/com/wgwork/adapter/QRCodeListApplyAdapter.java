/*
 * Shows QR code application records in a RecyclerView, one item_lv_qrcodelistapply row per bean.
 * Callers fill the adapter's own list with addItems or insertItem, and empty it with clearItems or
 * removeItem. onBindViewHolder then copies the order number, formatted time, address, user name
 * and sex from the bean at each position into a ViewTagHolder. A click on a row reports the row's
 * current position and bean to the listener given to setOnItemClickListener.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.QRCodeListApplyModelBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class QRCodeListApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Backing list for every row. getItemCount, binding and the click handler all read it, and
     * only the methods of this class change it.
     */
    private List<QRCodeListApplyModelBean> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public QRCodeListApplyAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 添加数据列表
     */
    public void addItems(List<QRCodeListApplyModelBean> items) {
        // A null argument is treated as an empty list, so nothing is added. This call changes only
        // the backing list and sends no change notification to the RecyclerView.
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_lv_qrcodelistapply, parent, false);
        return new ViewTagHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A row view gets its handler on the first bind after a listener is set. Later binds of
        // the same recycled view keep that handler instead of making a new one.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind position,
                    // so a row that moved after inserts or removals reports where it is now.
                    // NO_POSITION, or an index past the list end, ends the click without calling
                    // the listener.
                    int currentPos = holder.getAdapterPosition();
                    if (currentPos == RecyclerView.NO_POSITION || currentPos >= items.size()) {
                        return;
                    }
                    itemClickListener.onItemClick(holder.itemView, currentPos, items.get(currentPos));
                }
            });
        }
        // 取出列表中的项目
        QRCodeListApplyModelBean mDataBean = items.get(position);
        // 将数据设置到布局中
        ViewTagHolder viewHolder = (ViewTagHolder) holder;
        // A null bean leaves the holder showing the text from the row it held before.
        if (mDataBean != null) {
            viewHolder.mOrder.setText(String.format("%s%s", context.getString(R.string.qrcode_order_number),mDataBean.getOrderNumber()));
            viewHolder.mTime.setText(DateUtils.formatTime(mDataBean.getRecordTime()));
            viewHolder.mApplyAddress.setText(mDataBean.getAddress());
            viewHolder.mApplyUsername.setText(mDataBean.getUserName());
            viewHolder.mApplyUserSex.setText(mDataBean.getSex());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : this.items.size();
    }

    public void insertItem(int position, QRCodeListApplyModelBean mDataBean) {
        // Out-of-range positions are clamped. With 4 items, 9 becomes 4 (an append) and -2 becomes
        // 0.
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, mDataBean);
        notifyItemInserted(position);
    }

    public QRCodeListApplyModelBean removeItem(int position) {
        // An index at or past the end returns null, e.g. 3 with 3 items. A negative index reaches
        // List.remove, which throws IndexOutOfBoundsException.
        if (position > items.size() - 1) {
            return null;
        }
        QRCodeListApplyModelBean removeItem = items.remove(position);
        notifyItemRemoved(position);
        return removeItem;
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
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Finds its time view with findViewById directly, not through annotation binding.
     */
    public static class TimeViewHolder extends RecyclerView.ViewHolder {

        private TextView timeView;

        public TimeViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.m_time);
        }

    }
}
