/*
 * Lists ProxyHistoryOneFragmentModelBean records in a RecyclerView, each row inflated from
 * item_lv_proxyhistory_three. The backing list grows through addItems and is emptied by
 * clearItems, both without notifying, while insertItem and removeItem change single rows and
 * notify. Binding writes an item's text fields, a circular avatar loaded by Glide and a styled
 * status label into its row. A click listener attached once per row passes the row view, its
 * current position and its item to the OnItemClickListener.
 */
package app.rmap.com.wgwork.adapter;

import android.annotation.SuppressLint;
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
import app.rmap.com.wgwork.mvp.model.bean.ProxyHistoryOneFragmentModelBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProxyHistoryThreeAdapter extends RecyclerView.Adapter<ProxyHistoryThreeAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * A single list that is never reassigned; binding, clicks and the count all use it.
     */
    private List<ProxyHistoryOneFragmentModelBean> items = new ArrayList<>();
    private Context context;
    private OnItemClickListener itemClickListener;

    public ProxyHistoryThreeAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<ProxyHistoryOneFragmentModelBean> items) {
        // null is handled as an empty list. No notify call follows here or in clearItems, so the
        // caller has to refresh the RecyclerView.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public void clearItems() {
        this.items.clear();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the parent only supplies layout params and the RecyclerView
        // attaches the row.
        View view = inflater.inflate(R.layout.item_lv_proxyhistory_three, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProxyHistoryOneFragmentModelBean item = items.get(position);

        // A reused row already holds its listener, so none is added twice; rows bound before
        // setItemClickListener was called get none.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looked up at click time so a row shifted by insertItem or removeItem reports
                    // its current index and item.
                    int p = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, p, items.get(p));
                }
            });
        }
        if (item != null) {
            // Blank when the order number is null or empty, otherwise a fixed label plus the
            // number, e.g. the label followed by 1024.
            holder.mOrderNumber.setText(TextUtils.isEmpty(item.getOrderNumber()) ? "" : "订单号" + item.getOrderNumber());
            holder.mTitle.setText(item.getTitle());
            holder.mTime.setText(DateUtils.formatDate(item.getRecordDate()));
            holder.mName.setText(item.getApplyUserName());
            holder.mAddress.setText(item.getApplyUserAddress());
            // Format "%s%s %s": the proxy_dispose label, the name, a space and the phone, so A and
            // 123 give the label plus "A 123".
            holder.mDisposeInfo.setText(String.format("%s%s %s", context.getString(R.string.proxy_dispose), item.getDisposeName(), item.getDisposePhone()));

            // The R.id.m_icon tag holds the toString of the item whose avatar was last requested
            // for this view.
            if (!TextUtils.isEmpty(item.getApplyUserIcon())) {
                // Only reload the avatar when the view is not already showing this item
                if (holder.mIcon.getTag(R.id.m_icon) == null || !holder.mIcon.getTag(R.id.m_icon).equals(item.toString()))
                {
                    // setResource is overridden to show the bitmap as a circular
                    // RoundedBitmapDrawable.
                    Glide.with(context)
                            .asBitmap()
                            .load(item.getApplyUserIcon())
                            .apply(new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                            .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(holder.mIcon) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.mIcon.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    // Tagged right after the request starts, so rebinding the same item does not
                    // load it again.
                    holder.mIcon.setTag(R.id.m_icon, item.toString());
                }
            } else {
                // With no icon URL the placeholder drawable itself is loaded, and the tag is then
                // cleared so a later item with a URL on this row reloads.
                Glide.with(context)
                        .load(Integer.valueOf(R.drawable.icon_header))
                        .apply(new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                        .into(holder.mIcon);
                holder.mIcon.setTag(R.id.m_icon, null);
            }

            // Only the status strings "2" and "5" change the label's text, color and background.
            switch (item.getStatus()){
                case "2":
                    holder.mStatus.setText(context.getString(R.string.status_pass));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.proxy_status_2));
                    holder.mStatus.setBackgroundResource(R.drawable.proxy_status2);
                    break;
                case "5":
                    holder.mStatus.setText(context.getString(R.string.status_pass_no));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.proxy_status_1));
                    holder.mStatus.setBackgroundResource(R.drawable.proxy_status1);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void insertItem(int position, ProxyHistoryOneFragmentModelBean item) {
        // Positions are clamped into range: with 3 items, 7 becomes 3 (an append) and -2 becomes
        // 0.
        if (position > items.size()) {
            position = items.size();
        }

        if (position < 0) {
            position = 0;
        }

        items.add(position, item);
        notifyItemInserted(position);
    }

    public ProxyHistoryOneFragmentModelBean removeItem(int position) {
        // With 3 items, any position from 3 up returns null and leaves the list unchanged, while 2
        // removes the last row.
        if (position > (items.size() - 1)) {
            return null;
        }
        final ProxyHistoryOneFragmentModelBean model = items.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_dispose_info)
        TextView mDisposeInfo;
        @BindView(R.id.m_address)
        TextView mAddress;
        @BindView(R.id.m_icon)
        ImageView mIcon;
        @BindView(R.id.m_order_number)
        TextView mOrderNumber;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields here, so the row layout must contain each id.
            ButterKnife.bind(this, view);
        }
    }

}
