/*
 * Keeps an in-memory list of EqInfoBean records and renders each one as a row with name, address,
 * recorder, date, order number and a status badge. The activity fills the list through clearData
 * and addData and must call notifyDataSetChanged itself, while insertItem and removeItem send
 * their own notifications. A row click reports the holder's current position and its record to the
 * single OnItemClickListener.
 */
package app.rmap.com.wgwork.mvp.eq;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.data.qe.EqInfoBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class EqListAdapter extends RecyclerView.Adapter{

    /**
     * Never null: it is created here and only cleared or added to, never reassigned.
     */
    private List<EqInfoBean> items = new ArrayList<>();
    private OnItemClickListener listener;
    private LayoutInflater inflater;
    /**
     * Needed to resolve the status colours in bindItem.
     */
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    public EqListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list counts as empty, so nothing is added. No change notification is sent here, so
     * the caller must notify the RecyclerView.
     */
    public void addData(List<EqInfoBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        items.addAll(data);
    }

    public void clearData() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.eqlist_item,parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(final ViewHolder holder, int position) {
        final EqInfoBean item = items.get(position);
        // hasOnClickListeners keeps a recycled holder from getting a second handler. If no
        // listener was set when a holder was first bound, a later bind still attaches one.
        if (listener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays correct after the holder is
                    // rebound to another row. It can be -1 or past the end while a removal is in
                    // progress, and such clicks are dropped.
                    int position = holder.getLayoutPosition();
                    if (position < 0 || position >= items.size()) {
                        return;
                    }
                    listener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        // For a null entry the holder keeps whatever text it showed when last bound.
        if (item != null) {
            holder.mName.setText(item.getEquipmentName());
            holder.mAddress.setText(item.getEquipmentAddress());
            holder.mUser.setText("巡检人: "+item.getRecordName());
            holder.mTime.setText(item.getRecordDate());
            holder.mOrderNumber.setText("巡检单号: "+item.getOrderNumber());

            // Only "1" (正常) and "2" (异常) are styled. Any other value, or none, clears mStatus.
            switch (item.getStatus() == null ? "" : item.getStatus()) {
                case "1":{
                    holder.mStatus.setText("正常");
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.status_5));
                    holder.mStatus.setBackgroundResource(R.drawable.status_5);
                    break;
                }
                case "2":{
                    holder.mStatus.setText("异常");
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.status_1));
                    holder.mStatus.setBackgroundResource(R.drawable.status_1);
                    break;
                }
                default:{
                    // setBackgroundResource(0) removes the badge drawable from the view.
                    holder.mStatus.setText("");
                    holder.mStatus.setBackgroundResource(0);
                    break;
                }
            }
            holder.mTime.setText(item.getRecordDate());
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Clamps the position into 0..size. With three items, 10 becomes 3 (an append) and -2 becomes
     * 0 (a prepend).
     */
    public void insertItem(int position, EqInfoBean data) {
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
     * A position at or past the end returns null and sends no notification. With three items, 3
     * returns null, while 2 removes the last item.
     */
    public EqInfoBean removeItem(int position) {
        if (position > items.size() - 1)
            return null;
        EqInfoBean removedItem = items.remove(position);
        notifyItemRemoved(position);
        return removedItem;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_order_number)
        TextView mOrderNumber;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_address)
        TextView mAddress;
        @BindView(R.id.m_user)
        TextView mUser;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_house_ll)
        LinearLayout mHouseLl;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
