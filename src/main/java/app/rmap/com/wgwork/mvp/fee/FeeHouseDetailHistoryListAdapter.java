/*
 * Feeds a RecyclerView with fee history rows held in an in-memory list. addItems and clear change
 * that list without notifying the RecyclerView, so callers must notify afterwards; insertItem and
 * removeItem change single rows and send their own notifications. onCreateViewHolder inflates one
 * row layout whose views the ViewHolder binds. onBindViewHolder fills those views from the
 * FeeHistoryListBean at that position: it picks an icon from the fee type name, and a status label
 * plus an optional action button from the payment and invoice status codes. Click handlers are
 * attached once per holder and read the holder's position at click time, so they follow rows that
 * have moved.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.data.fee.FeeHistoryListBean;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FeeHouseDetailHistoryListAdapter extends RecyclerView.Adapter<FeeHouseDetailHistoryListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Created here and afterwards only changed in place by the methods below.
     */
    private List<FeeHistoryListBean> items = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    /**
     * Receives taps on a row's status button, with child type 1.
     */
    private OnItemChildClickListener statusButtonClickListener;

    public FeeHouseDetailHistoryListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<FeeHistoryListBean> list) {
        // A null list counts as empty, so nothing is added.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Appends after the existing rows and sends no notification; the caller must call a notify
        // method before the new rows appear.
        items.addAll(list);
    }

    public void clear() {
        items.clear();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setStatusButtonClickListener(OnItemChildClickListener itemClickListener) {
        this.statusButtonClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ViewHolder holder = null;
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row root's layout params are resolved.
        View v = inflater.inflate(R.layout.feehousedetailhistorylist_item, parent, false);
        holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FeeHistoryListBean bean = items.get(position);
        // hasOnClickListeners keeps a recycled holder from getting a second listener. A holder
        // that already has a listener keeps it, even if setItemClickListener is called again
        // later.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time,
                    // because insertItem and removeItem shift rows after they are bound.
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }
        if (statusButtonClickListener != null && !holder.mTvStatusButton.hasOnClickListeners()) {
            holder.mTvStatusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    // Child type 1 marks a tap on the status button rather than on the row.
                    statusButtonClickListener.onItemChildClick(holder.itemView, position, items.get(position), 1);
                }
            });
        }
        if (bean != null) {
            holder.mTvType.setText(bean.getFeeTypeName());
            // For example, money "120.00" is shown as "￥ 120.00".
            holder.mTvMoney.setText(String.format("￥ %s", bean.getMoney()));
            holder.mName.setText(String.format("负责人: %s", bean.getRecordName()));
            holder.mTvTime.setText(bean.getRecordDate());
            // A switch on a String calls hashCode, so a null fee type name throws
            // NullPointerException. Any name other than the three listed gets the fallback icon.
            switch (bean.getFeeTypeName()) {
                case "物业费":
                    Glide.with(context).load(R.mipmap.icon_property).into(holder.mIvType);
                    break;
                case "水费":
                    Glide.with(context).load(R.mipmap.icon_water).into(holder.mIvType);
                    break;
                case "电费":
                    Glide.with(context).load(R.mipmap.icon_electric).into(holder.mIvType);
                    break;
                default:
                    Glide.with(context).load(R.mipmap.icon_rubbish).into(holder.mIvType);
                    break;
            }
            // Status codes are compared as strings. Pay status "2" with isInvoice "2" selects the
            // invoice branch, where invoiceStatus "1" shows the awaiting-invoice label with a
            // delivery button and any other value shows the received label.
            if (bean.getConfirmPayStatus().equals("2") && bean.getIsInvoice().equals("2")) {
                if (bean.getInvoiceStatus().equals("1")) {
                    holder.mTvStatus.setText("待收取发票");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_5);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_5));
                    holder.mTvStatusButton.setText("确认送达");
                    // VISIBLE must be set explicitly, because a recycled holder may still carry
                    // INVISIBLE from a row bound earlier.
                    holder.mTvStatusButton.setVisibility(View.VISIBLE);
                    holder.mTvStatusButton.setBackgroundResource(R.drawable.selector_blue_roundrect);
                } else {
                    holder.mTvStatus.setText("已收取发票");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_6);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_6));
                    // INVISIBLE, unlike GONE, keeps the button's space, so the row keeps the same
                    // layout in every state.
                    holder.mTvStatusButton.setVisibility(View.INVISIBLE);
                }
            } else {
                // This covers every other combination: pay status "1" is unpaid and offers the
                // confirm-receipt button, and any other value is shown as paid.
                if (bean.getConfirmPayStatus().equals("1")) {
                    holder.mTvStatus.setText("待缴费");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_1);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_1));
                    holder.mTvStatusButton.setText("确认收款");
                    holder.mTvStatusButton.setVisibility(View.VISIBLE);
                    holder.mTvStatusButton.setBackgroundResource(R.drawable.selector_blue_roundrect);
                } else {
                    holder.mTvStatus.setText("已缴费");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_6);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_6));
                    holder.mTvStatusButton.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void insertItem(int position, FeeHistoryListBean data) {
        // Clamps position to the range 0..size. For example, insertItem(9, x) on 3 items inserts
        // at index 3, and position -2 inserts at index 0.
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, data);
        notifyItemInserted(position);
    }


    public FeeHistoryListBean removeItem(int position) {
        // Only the upper bound is checked: on 3 items, removeItem(3) returns null and leaves the
        // list unchanged.
        if (position > items.size() - 1) {
            return null;
        }
        FeeHistoryListBean data = items.remove(position);
        notifyItemRemoved(position);
        return data;
    }


    public FeeHistoryListBean getItem(int position) {
        // Negative positions return null; all other positions go straight to List.get.
        if (position < 0) {
            return null;
        }
        return items.get(position);
    }

    /**
     * These fields are package-private so the binding class can assign them, and their ids match
     * the ids that class looks up.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_status_button)
        TextView mTvStatusButton;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.iv_type)
        ImageView mIvType;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; this must run before onBindViewHolder
            // touches any of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
