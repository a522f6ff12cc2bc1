/*
 * Lists repair assist records in a RecyclerView, using item_lv_repairasslist rows that show an
 * order number and a status. Data lives in the adapter's own list. addItems and insertItem fill
 * it, and clearItems and removeItem empty it. onBindViewHolder maps the bean at each position onto
 * a ViewHolder. Row clicks go to the listener from setOnItemClickListener, with the row's position
 * and bean.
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
import app.rmap.com.wgwork.mvp.model.bean.RepairAssListModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class RepairAssListAdapter extends RecyclerView.Adapter<RepairAssListAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    private List<RepairAssListModelBean> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public RepairAssListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 添加数据列表
     */
    public void addItems(List<RepairAssListModelBean> items) {
        // Null counts as an empty list. This call sends no change notification.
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
    public RepairAssListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_lv_repairasslist, parent, false);
        return new RepairAssListAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final RepairAssListAdapter.ViewHolder holder, int position) {
        // 取出列表中的项目
        RepairAssListModelBean mDataBean = items.get(position);
        // The handler is attached once per row view. It looks up the position and bean when the
        // row is clicked, not when it is bound.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition gives the row's place as of the last layout pass. Values
                    // below 0 or beyond the list end are dropped, so a click on a row being
                    // removed does nothing.
                    int currentPos = holder.getLayoutPosition();
                    if (currentPos < 0 || currentPos >= items.size()) {
                        return;
                    }
                    itemClickListener.onItemClick(holder.itemView, currentPos, items.get(currentPos));
                }
            });
        }
        // 将数据设置到布局中
        RepairAssListAdapter.ViewHolder viewHolder = holder;
        if (mDataBean != null) {
            viewHolder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), mDataBean.getOrderNumber()));
            // Status "5" or "6" shows the finished text in status_green2_light. Any other value,
            // e.g. "3", shows the underway text in the theme color. Both branches set the color
            // because a recycled row keeps the last color set on it.
            if (!mDataBean.getStatus().equals("5") && !mDataBean.getStatus().equals("6")) {
                viewHolder.mStatus.setText(context.getString(R.string.pjm_repair_ass_underway));
                viewHolder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.theme));
            } else {
                viewHolder.mStatus.setText(context.getString(R.string.pjm_repair_ass_over));
                viewHolder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_green2_light));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : this.items.size();
    }

    public void insertItem(int position, RepairAssListModelBean mDataBean) {
        // Clamps the index into 0..size. With 2 items, 5 appends at 2 and -1 inserts at 0.
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, mDataBean);
        notifyItemInserted(position);
    }

    public RepairAssListModelBean removeItem(int position) {
        // Returns null when the index is at or past the end. The list and the RecyclerView change
        // only when a bean is actually removed.
        if (position > items.size() - 1) {
            return null;
        }
        RepairAssListModelBean removeItem = items.remove(position);
        notifyItemRemoved(position);
        return removeItem;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_order)
        TextView mOrder;
        @BindView(R.id.m_status)
        TextView mStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
