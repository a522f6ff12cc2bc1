/*
 * Shows ProxyHistoryOneFragmentModelBean records in a RecyclerView, one row per item, built from
 * the item_lv_proxyhistory_one layout. Callers fill the backing list with addItems or clearItems,
 * which do not notify the view, or change it with insertItem and removeItem, which do.
 * onBindViewHolder copies one item's fields into its row, loads a circular avatar through Glide
 * and styles the status label. A click listener attached once per row reports the row's current
 * position and item to the OnItemClickListener.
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

public class ProxyHistoryOneAdapter extends RecyclerView.Adapter<ProxyHistoryOneAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * The one backing list, created here and never replaced; the count, bind and click paths all
     * read it.
     */
    private List<ProxyHistoryOneFragmentModelBean> items = new ArrayList<>();
    private Context context;
    private OnItemClickListener itemClickListener;

    public ProxyHistoryOneAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<ProxyHistoryOneFragmentModelBean> items) {
        // A null argument counts as an empty list. Neither this nor clearItems notifies the view,
        // so the caller must refresh it afterwards.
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
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_lv_proxyhistory_one, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProxyHistoryOneFragmentModelBean item = items.get(position);

        // Recycled rows keep their listener, so hasOnClickListeners prevents adding a second one;
        // a row gets a listener only if one was set before the row was bound.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at bind time, so after insertItem or
                    // removeItem the click reports the row's current index and item.
                    int p = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, p, items.get(p));
                }
            });
        }
        if (item != null) {
            // A null or empty order number shows a blank; otherwise a fixed label goes in front,
            // so 1024 shows the label followed by 1024.
            holder.mOrderNumber.setText(TextUtils.isEmpty(item.getOrderNumber()) ? "" : "订单号" + item.getOrderNumber());
            holder.mTitle.setText(item.getTitle());
            holder.mTime.setText(DateUtils.formatDate(item.getRecordDate()));
            holder.mName.setText(item.getApplyUserName());
            holder.mAddress.setText(item.getApplyUserAddress());
            // The proxy_dispose string, then the name, a space and the phone: name A and phone 123
            // show the label followed by "A 123".
            holder.mDisposeInfo.setText(String.format("%s%s %s", context.getString(R.string.proxy_dispose), item.getDisposeName(), item.getDisposePhone()));

            if (!TextUtils.isEmpty(item.getApplyUserIcon())) {
                // Only reload the avatar when the view is not already showing this item
                if (holder.mIcon.getTag(R.id.m_icon) == null || !holder.mIcon.getTag(R.id.m_icon).equals(item.toString()))
                {
                    // The overridden setResource wraps the bitmap in a circular drawable, so the
                    // avatar is shown as a circle.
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
                    // The tag is set as soon as the request starts, so binding the same item again
                    // skips the load even while the image is still on its way.
                    holder.mIcon.setTag(R.id.m_icon, item.toString());
                }
            } else {
                // Clearing the tag makes the next item with an icon URL on this row load again.
                holder.mIcon.setTag(R.id.m_icon, null);
                Glide.with(context)
                        .asBitmap()
                        .load(Integer.valueOf(R.drawable.icon_header))
                        .apply(new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                        .into(holder.mIcon);
            }

            // Only the status strings "2" and "5" set the label's text, color and background.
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
        // Out-of-range positions are clamped: with 3 items, position 7 becomes 3 (an append) and
        // -2 becomes 0.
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
        // With 3 items, position 3 or more returns null and leaves the list alone, while 2 removes
        // the last row.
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
            // ButterKnife fills the annotated fields here, so every id must exist in the row
            // layout.
            ButterKnife.bind(this, view);
        }
    }

}
