/*
 * Shows a list of FeeInfoBean records in a RecyclerView, one inflated row per bean, with its fee
 * type, amount, person, date, an icon and a status badge. Callers change the backing list through
 * addItems, clearItems, insertItem and removeItem, and only the last two notify the RecyclerView
 * themselves. Clicks on a row or its status button go to listeners set on the adapter, which are
 * read at click time and given the holder's current position and bean. The nested ViewHolder has
 * its views filled by its binding class when it is built.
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
import app.rmap.com.wgwork.data.fee.FeeInfoBean;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FeeHouseDetailListAdapter extends RecyclerView.Adapter<FeeHouseDetailListAdapter.ViewHolder> {

    /**
     * Starts empty and is only changed in place, never replaced.
     */
    private List<FeeInfoBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener statusButtonClickListener;

    public FeeHouseDetailListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    /**
     * A null list is treated as empty. Nothing is notified here, so the caller must refresh the
     * RecyclerView after adding.
     */
    public void addItems(List<FeeInfoBean> list) {
        list = list == null ? new ArrayList<FeeInfoBean>() : list;
        items.addAll(list);
    }

    /**
     * Like addItems, this does not notify the RecyclerView.
     */
    public void clearItems() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnStatusButtonClickListener(OnItemChildClickListener listener) {
        this.statusButtonClickListener = listener;
    }

    public ViewHolder createItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to
        // parent.
        View view = inflater.inflate(R.layout.feehousedetaillist_item, parent, false);//加载布局
        ViewHolder viewHolder = new ViewHolder(view);//创建viewHolder
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItemView(holder, position);
    }

    public void bindItemView(final ViewHolder holder, int position) {
        final FeeInfoBean bean = items.get(position);
        if (itemClickListener != null) {
            // Holders are recycled, so each holder gets its listener only once. The listener reads
            // itemClickListener and the layout position when clicked, so a moved row still reports
            // its current bean. A holder bound while no listener was set gets one only on a later
            // bind.
            if (!holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView, pos, items.get(pos));
                    }
                });
            }
        }
        if (statusButtonClickListener != null) {
            if (!holder.mTvStatusButton.hasOnClickListeners()) {
                holder.mTvStatusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        // The trailing 1 is passed unchanged on every status-button click.
                        statusButtonClickListener.onItemChildClick(holder.itemView, pos, items.get(pos),1);
                    }
                });
            }
        }
        if (bean != null) {
            holder.mTvType.setText(bean.getFeeTypeName());
            holder.mTvMoney.setText(String.format("￥ %s", bean.getMoney()));
            holder.mName.setText(String.format("负责人: %s", bean.getRecordName()));
            holder.mTvTime.setText(bean.getRecordDate());
            // A String switch compares with equals. Both water labels share one icon, and any fee
            // type name not listed gets the default icon.
            switch (bean.getFeeTypeName()) {
                case "物业费":
                    Glide.with(context).load(R.mipmap.icon_property).into(holder.mIvType);
                    break;
                case "电费":
                    Glide.with(context).load(R.mipmap.icon_electric).into(holder.mIvType);
                    break;
                case "水费(热)":
                    Glide.with(context).load(R.mipmap.icon_water).into(holder.mIvType);
                    break;
                case "水费(冷)":
                    Glide.with(context).load(R.mipmap.icon_water).into(holder.mIvType);
                    break;
                default:
                    Glide.with(context).load(R.mipmap.icon_rubbish).into(holder.mIvType);
                    break;
            }
            // Every branch below resets the badge text, background and color and the button
            // visibility, because a recycled row keeps whatever the previous bean set. For
            // example, confirmPayStatus "2", isInvoice "2" and invoiceStatus "1" show the
            // pending-invoice badge with a visible button. confirmPayStatus "2" with isInvoice "1"
            // falls to the else branch and, not being "1", shows the paid badge.
            if (bean.getConfirmPayStatus().equals("2") && bean.getIsInvoice().equals("2")) {
                if (bean.getInvoiceStatus().equals("1")) {
                    //待收据发票
                    holder.mTvStatus.setText("待收取发票");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_5);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_5));

                    holder.mTvStatusButton.setText("确认送达");
                    holder.mTvStatusButton.setVisibility(View.VISIBLE);
                    holder.mTvStatusButton.setBackgroundResource(R.drawable.selector_blue_roundrect);
                } else {
                    //已收据发票
                    holder.mTvStatus.setText("已收取发票");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_6);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_6));

                    // INVISIBLE rather than GONE keeps the button's space, so the row layout does
                    // not shift between states.
                    holder.mTvStatusButton.setVisibility(View.INVISIBLE);
                }
            } else {
                if (bean.getConfirmPayStatus().equals("1")) {
                    //未缴费
                    holder.mTvStatus.setText("待缴费");
                    holder.mTvStatus.setBackgroundResource(R.drawable.status_1);
                    holder.mTvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_1));

                    holder.mTvStatusButton.setText("确认收款");
                    holder.mTvStatusButton.setVisibility(View.VISIBLE);
                    holder.mTvStatusButton.setBackgroundResource(R.drawable.selector_blue_roundrect);
                } else {
                    //- 已缴费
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

    public void insertItem(int position, FeeInfoBean bean) {
        // Clamps position into 0..size. With 3 items, a position of 7 appends at 3 and -2 inserts
        // at 0.
        position = position > items.size() ? items.size() : position;
        position = position < 0 ? 0 : position;
        items.add(position, bean);
        this.notifyItemInserted(position);
    }

    public FeeInfoBean removeItem(int position) {
        // Any position at or past the end returns null and leaves the list unchanged; on an empty
        // list that is every position from 0 up.
        if (position > items.size() - 1) {
            return null;
        }
        FeeInfoBean item = items.remove(position);
        this.notifyItemRemoved(position);
        return item;
    }

    /**
     * The annotated fields are package-private so the binding class in this package can assign
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_status_button)
        TextView mTvStatusButton;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_type)
        ImageView mIvType;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so they are set before onBindViewHolder
            // first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }


}
