/*
 * Shows decoration applications in a RecyclerView, one declist_item row per DecInfoBean.
 * onBindViewHolder writes the row's texts and picks the status label, colour and background from
 * the status code. It also sets a click listener once per holder. A listener set after rows were
 * bound reaches those rows only when they are bound again, because the check runs at bind time.
 */
package app.rmap.com.wgwork.mvp.decoration;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.data.decoration.DecInfoBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over DecInfoBean rows. items starts empty and changes only through the methods below.
 */
public class DecListAdapter extends RecyclerView.Adapter<DecListAdapter.ViewHolder> {

    private List<DecInfoBean> items = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Taken from the context once in the constructor and reused for every row.
     */
    private LayoutInflater inflater;
    /**
     * Used on each bind for string resources, the address prefix and colours.
     */
    private Context context;

    public DecListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null input adds nothing. The caller notifies the adapter afterwards.
     */
    public void addData(List<DecInfoBean> data) {
        if (data != null) {
            items.addAll(data);
        }
    }

    public void clearData() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        return new ViewHolder(inflater.inflate(R.layout.declist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DecInfoBean item = items.get(position);
        // hasOnClickListeners keeps a recycled holder from getting a second listener. The first
        // one stays, and since it reads items at click time, it still serves whatever data the
        // holder now shows.
        if (listener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a recycled row reports its current one.
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        holder.mName.setText(item.getTitle());
        // Order number and contact use literal prefixes, while the address prefix comes from a
        // string resource. For example, number "A1" shows as "订单号: A1", and a null number shows
        // "订单号: null" because string concatenation prints null.
        holder.mOrderNumber.setText("订单号: " + item.getOrderNumber());
        holder.mAddress.setText(context.getString(R.string.phs_address_hint) + item.getHouseName());
        holder.mUser.setText("联系人: " + item.getRecordName());
        holder.mTime.setText(item.getRecordDate());
        // Same labels as the detail screen: "1" waits for approval, "2" is approved, others rejected.
        if ("1".equals(item.getStatus())) {
            holder.mStatus.setText(context.getString(R.string.status_apply));
            holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_1));
            holder.mStatus.setBackgroundResource(R.drawable.status_1);
        } else if ("2".equals(item.getStatus())) {
            holder.mStatus.setText(context.getString(R.string.status_pass2));
            holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_5));
            holder.mStatus.setBackgroundResource(R.drawable.status_5);
        } else {
            holder.mStatus.setText(context.getString(R.string.status_pass_no2));
            holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_6));
            holder.mStatus.setBackgroundResource(R.drawable.status_6);
        }
    }

    @Override
    public int getItemCount() {
        // Follows items directly, so it changes as soon as addData or clearData runs, before any
        // notify.
        return items.size();
    }

    /**
     * Fields are package-private so the generated DecListAdapter$ViewHolder_ViewBinding can assign
     * them.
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens when the holder is created, so a broken row layout fails in
            // onCreateViewHolder rather than on bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
