/*
 * Shows pending-item messages of ProxyInfoListModelBean in a RecyclerView. The list is changed
 * with addItems or clearItems without notifying the RecyclerView, or with insertItem and
 * removeItem with notifying. onCreateViewHolder inflates the row layout and onBindViewHolder
 * writes the order number, title, date, applicant, a circular Glide avatar and a two-way status
 * label. A click listener is attached once per row view and looks up the adapter position when
 * clicked.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.ProxyInfoListModelBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * 代办事项-消息Adapter
 */
public class ProxyInfoListAdapter extends RecyclerView.Adapter {

    /**
     * Supplies the inflater, strings, colors and Glide scope.
     */
    private Context context;

    private LayoutInflater inflater;

    /**
     * Adapter-owned list; addItems copies elements in.
     */
    private List<ProxyInfoListModelBean> items = new ArrayList<>();

    /**
     * May be null; rows bound while it is null get no handler until they are rebound.
     */
    private OnItemClickListener itemClickListener;

    public ProxyInfoListAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list adds nothing; nothing is notified, so the caller must refresh the RecyclerView.
     */
    public void addItems(List<ProxyInfoListModelBean> items) {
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
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder makes every holder.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    /**
     * 创建ViewHolder
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row, and parent only supplies layout
        // params.
        View view = inflater.inflate(R.layout.item_lv_proxyinfolist, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * 绑定数据
     */
    public void bindItemViewHolder(final ViewHolder holder, int position) {
        // Throws for a position out of range; the item is null only if null was inserted.
        final ProxyInfoListModelBean item = items.get(position);
        // 条目点击事件
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position reflects pending data changes as well. It is
                    // NO_POSITION (-1) when the row was removed or the data set is being redone,
                    // and the early return keeps items.get from getting -1.
                    final int realPosition = holder.getAdapterPosition();// 防止点击事件错位
                    if (realPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    itemClickListener.onItemClick(holder.itemView, realPosition, items.get(realPosition));
                }
            });
        }
        if (item != null) {
            // A null or empty order number shows nothing; otherwise "A1" becomes 订单号A1.
            holder.mOrderNumber.setText(TextUtils.isEmpty(item.getOrderNumber()) ? "" : ("订单号" +
                    item.getOrderNumber()));
            holder.mTitle.setText(item.getTitle());
            holder.mTime.setText(DateUtils.formatDate(item.getRecordDate()));
            holder.mName.setText(item.getApplyUserName());
            holder.mAddress.setText(item.getApplyUserAddress());

            if (!TextUtils.isEmpty(item.getApplyUserIcon())) {
                // The tag holds the toString of the last item whose avatar was requested for this
                // view; if it is equal, the load is skipped on rebind.
                Object obj = holder.mIcon.getTag(R.id.m_icon);
                if (obj == null || !obj.equals(item.toString())) {
                    // Glide图片圆角处理
                    Glide.with(context).asBitmap().load(item.getApplyUserIcon())
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                            .into(new BitmapImageViewTarget(holder.mIcon) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    // Wraps the loaded bitmap in a circular drawable.
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.mIcon.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    // The tag is set when the request starts, not when it completes.
                    holder.mIcon.setTag(R.id.m_icon, item.toString());
                }
            } else {
                // The tag is cleared so the next item with an avatar on this view always loads.
                holder.mIcon.setTag(R.id.m_icon, null);
                Glide.with(context).asBitmap().load(R.drawable.icon_header)
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                        .into(holder.mIcon);
            }
            // Only "1" counts as pending; every other value, including an empty string, gets the
            // approved styling. A null status throws NullPointerException.
            switch (item.getStatus()) {
                case "1":// 待审批
                    holder.mStatus.setText(context.getString(R.string.status_apply));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.proxy_status_1));
                    holder.mStatus.setBackgroundResource(R.drawable.proxy_status1);
                    break;
                default:// 已审批
                    holder.mStatus.setText(context.getString(R.string.status_pass));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.proxy_status_2));
                    holder.mStatus.setBackgroundResource(R.drawable.proxy_status2);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 插入条目并进行动画效果
     */
    public void insertItem(int position, ProxyInfoListModelBean data) {
        // The position is clamped to 0..size; with 3 items, 9 appends at 3 and -1 inserts at 0.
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
    public ProxyInfoListModelBean removeItem(int position) {
        // Positions past the end return null unchanged; the position must not be negative, because
        // List.remove throws for one.
        if (position > items.size() - 1) {
            return null;
        }
        final ProxyInfoListModelBean data = items.remove(position);
        notifyItemRemoved(position);
        return data;
    }

    /**
     * Package-private fields let the binding class in this package set and clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_address)
        TextView mAddress;
        @BindView(R.id.m_icon)
        ImageView mIcon;
        @BindView(R.id.m_order_number)
        TextView mOrderNumber;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
