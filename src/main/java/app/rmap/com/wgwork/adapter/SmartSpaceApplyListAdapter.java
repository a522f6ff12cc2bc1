/*
 * Lists SmartSpaceApplyListModelBean records as item_lv_smartspaceapplylist rows, and a tap
 * anywhere on a row reports that row's item to an OnItemClickListener. Bind copies the order
 * number, record date and time, space name, start date, and start and end times into the row's
 * text views. The items list is changed only through addItems, clearItems, insertItem and
 * removeItem, and the first two do not notify the RecyclerView.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceApplyListModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SmartSpaceApplyListAdapter extends RecyclerView.Adapter {
    private List<SmartSpaceApplyListModelBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    private OnItemClickListener itemClickListener;

    public SmartSpaceApplyListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void addItems(List<SmartSpaceApplyListModelBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        items.addAll(data);
    }

    public void clearItems() {
        items.clear();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_smartspaceapplylist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(final ViewHolder holder, int position) {
        final SmartSpaceApplyListModelBean data = items.get(position);
        if (itemClickListener != null) {
            // The whole row is the click target. hasOnClickListeners keeps a recycled holder at
            // one handler, and a listener set after a holder's first bind is attached on its next
            // bind.
            if (!holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is taken at click time, so a recycled or shifted row
                        // reports the item it currently shows.
                        int position = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                    }
                });
            }
        }
        // Null data leaves the recycled row's previous text in place.
        if (data != null) {
            // Joins the order_number string and the number with one space, so number 1001 shows as
            // that label, a space, then 1001. mTime likewise joins the record date and the record
            // time.
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), data.getOrderNumber()));
            holder.mTime.setText(String.format("%s %s", data.getRecordDate(), data.getRecordTime()));
            holder.mSpace.setText(data.getSpaceName());
            holder.mDate.setText(data.getStartDate());
            holder.mStartTime.setText(data.getStartTime());
            holder.mEndTime.setText(data.getEndTime());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps the index into 0..size before inserting and notifying, so 10 on 3 items becomes 3 and
     * -1 becomes 0.
     */
    public void insertItem(int index, SmartSpaceApplyListModelBean recyclerModel) {
        if (index > items.size()) {
            index = items.size();
        }
        if (index < 0) {
            index = 0;
        }
        items.add(index, recyclerModel);
        notifyItemInserted(index);
    }

    public SmartSpaceApplyListModelBean removeItem(int index) {
        // Returns null for an index past the end without changing the list; a negative index
        // throws from List.remove.
        if (index > items.size() - 1) {
            return null;
        }
        SmartSpaceApplyListModelBean remove = items.remove(index);
        notifyItemRemoved(index);
        return remove;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_order)
        TextView mOrder;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_space)
        TextView mSpace;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_date)
        TextView mDate;
        @BindView(R.id.m_start_time)
        TextView mStartTime;
        @BindView(R.id.m_end_time)
        TextView mEndTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
