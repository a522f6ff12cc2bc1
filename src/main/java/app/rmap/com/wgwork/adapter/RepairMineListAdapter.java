/*
 * Shows a list of repair orders, each row with order number, record date, address and a status
 * badge. The rows live in one list that addData, clear, addItem and removeItem change, and only
 * the last two notify the RecyclerView. Creating a holder inflates item_lv_repairminelist. Binding
 * fills the holder from the bean at that position, letting a closed flag override the status code
 * when choosing the badge, and attaches one click handler per holder that reports the clicked
 * row's current position and bean.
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
import app.rmap.com.wgwork.mvp.model.bean.RepairMineListModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class RepairMineListAdapter extends RecyclerView.Adapter<RepairMineListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<RepairMineListModelBean> dataList = new ArrayList<>();

    public RepairMineListAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null is taken as empty. No change notification is sent, so the new rows show only after the
     * caller refreshes the view.
     */
    public void addData(List<RepairMineListModelBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        dataList.addAll(list);
    }

    public void clear() {
        dataList.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    private OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ViewHolder onCreateItemHolder(final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_repairminelist, parent, false);
        return new ViewHolder(view);
    }

    public void onBindItemHolder(final ViewHolder holder, final int position) {
        final RepairMineListModelBean bean = dataList.get(position);
        // The listener is set once per recycled holder. It reads the layout position and the
        // listener field at click time, so rows shifted by addItem or removeItem still report the
        // right bean.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, pos, dataList.get(pos));
                }
            });
        }
        if (bean != null) {
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), bean.getOrderNumber()));
            // The record date goes into the view named mTime.
            holder.mTime.setText(bean.getRecordDate());
            holder.mAddress.setText(bean.getHouse_address());
            // An isClose value of "2" shows the closed badge whatever the status is; getIsClose
            // must not return null, since equals is called on it.
            if (bean != null && bean.getIsClose().equals("2")) {
                holder.mStatus.setText(context.getString(R.string.status_close));
                holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_close_t));
                holder.mStatus.setBackgroundResource(R.drawable.roundrect_rect_status_close);
            } else {
                // Status "1" to "5" each get their own label and background, with "2", "3" and "4"
                // sharing the status_234 color. Any other code, e.g. "6", shows the already_star
                // style, and a null status would throw from the switch.
                switch (bean.getStatus()) {
                    case "1":
                        holder.mStatus.setText(context.getString(R.string.status_apply));
                        holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_1));
                        holder.mStatus.setBackgroundResource(R.drawable.status_1);
                        break;
                    case "2":
                        holder.mStatus.setText(context.getString(R.string.status_underway));
                        holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_234));
                        holder.mStatus.setBackgroundResource(R.drawable.status_2);
                        break;
                    case "3":
                        holder.mStatus.setText(context.getString(R.string.status_visit));
                        holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_234));
                        holder.mStatus.setBackgroundResource(R.drawable.status_3);
                        break;
                    case "4":
                        holder.mStatus.setText(context.getString(R.string.begin_work));
                        holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_234));
                        holder.mStatus.setBackgroundResource(R.drawable.status_4);
                        break;
                    case "5":
                        holder.mStatus.setText(context.getString(R.string.please_star));
                        holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_5));
                        holder.mStatus.setBackgroundResource(R.drawable.status_5);
                        break;
                    default:
                        holder.mStatus.setText(context.getString(R.string.already_star));
                        holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_6));
                        holder.mStatus.setBackgroundResource(R.drawable.status_6);
                        break;
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    //添加一个条目
    public void addItem(int position, RepairMineListModelBean item) {
        // Clamps to 0..size, then notifies that single slot; with 2 rows, position 5 becomes 2 and
        // -1 becomes 0.
        if (position > dataList.size()) {
            position = dataList.size();
        }
        if (position < 0) {
            position = 0;
        }
        dataList.add(position, item);
        //刷新被添加的item
        notifyItemInserted(position);

    }

    //删除一个条目
    public RepairMineListModelBean removeItem(int position) {
        // Positions past the last index return null and change nothing; with 2 rows, position 2
        // returns null and 1 removes the last row.
        if (position > dataList.size() - 1) {
            return null;
        }
        RepairMineListModelBean item = dataList.remove(position);
        //刷新被删除的item
        notifyItemRemoved(position);
        return item;
    }

    /**
     * The fields are package-private so the binding class can set them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //订单号
        @BindView(R.id.m_order)
        TextView mOrder;
        //状态
        @BindView(R.id.m_status)
        TextView mStatus;
        //地址
        @BindView(R.id.m_address)
        TextView mAddress;
        //时间
        @BindView(R.id.m_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs RepairMineListAdapter$ViewHolder_ViewBinding, found by name, to fill the four
            // fields before any bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
