/*
 * Feeds a RecyclerView with ServerTwoFragmentModelBean rows. Callers fill the backing list with
 * addItems or insertItem. RecyclerView then calls onCreateViewHolder and onBindViewHolder, which
 * hand off to inflateViewHolder and bindItemView. bindItemView copies a bean's title, applicant
 * name, order number, status and date into the row, and loads the applicant icon with Glide as a
 * circular bitmap. Binding, the click handler, getItemCount and the add, insert and remove methods
 * all read the same items list.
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
import app.rmap.com.wgwork.mvp.model.bean.ServerTwoFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class ServerTwoFragmentAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    /**
     * Starts empty and is never reassigned. It is only added to, cleared or edited in place.
     */
    private List<ServerTwoFragmentModelBean> items = new ArrayList<>();


    public ServerTwoFragmentAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends without calling any notify method, so rows change on screen only once the caller
     * notifies the adapter. A null list adds nothing.
     */
    public void addItems(List<ServerTwoFragmentModelBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public void clearItems() {
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        clickListener = onItemClickListener;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_server_two, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemView(final ViewHolder holder, int position) {
        ServerTwoFragmentModelBean bean = items.get(position);
        // The listener is attached once per row view, because a recycled view already has one. It
        // reads the position at click time, so it follows whatever bean the row shows then. Rows
        // bound while clickListener is null get no listener until they are bound again after one
        // is set.
        if (clickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    // A row with no layout position, such as one being removed, ignores the click
                    // rather than indexing the list with -1.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    clickListener.onItemClick(holder.itemView, pos, items.get(pos));
                }
            });
        }

        if(bean!=null){
            holder.mTitle.setText(bean.getTitle());
            holder.mName.setText(bean.getApplyUserName());
            // A null or empty order number shows nothing. Otherwise it gets a prefix, so "A12"
            // shows as "订单号A12".
            holder.mOrderNumber.setText(TextUtils.isEmpty(bean.getOrderNumber())?"":"订单号"+bean.getOrderNumber());
            if(TextUtils.isEmpty(bean.getApplyUserIcon())){
               Glide.with(context).load(R.drawable.icon_header).apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_header)).into(holder.mIcon);
               // Clearing the tag makes the next bean that has an icon load again, whatever its
               // string.
               holder.mIcon.setTag(R.id.m_icon, null);
            }else{
                // 头像地址未变时不重复加载
                if(holder.mIcon.getTag(R.id.m_icon)==null||!holder.mIcon.getTag(R.id.m_icon).equals(bean.toString())){
                    Glide.with(context)
                            .asBitmap()
                            .load(bean.getApplyUserIcon())
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.icon_header))
                            .into(new BitmapImageViewTarget(holder.mIcon) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    // Overrides Glide's plain bitmap display so the loaded picture
                                    // is drawn clipped to a circle.
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.mIcon.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    // The tag is written as soon as the request starts, before the bitmap has
                    // arrived.
                    holder.mIcon.setTag(R.id.m_icon,bean.toString());
                }
            }
            // Only status "1" gets the apply text, colour and background. Every other value gets
            // the finished style.
            switch (bean.getStatus()){
                case "1":
                    holder.mStatus.setText(context.getString(R.string.status_apply));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.status_apply));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
                    break;
                default:
                    holder.mStatus.setText(context.getString(R.string.begin_over));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.status_over));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatusuover);
                    break;
            }

            holder.mTime.setText(bean.getRecordDate());

        }
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }


    /**
     * Out-of-range indexes are clamped instead of throwing. With 3 items, index 7 becomes 3
     * (append) and -2 becomes 0 (prepend). Unlike addItems, this notifies the adapter of the
     * inserted row.
     */
    public void insertItem(int index, ServerTwoFragmentModelBean item) {
        if (index > items.size()) {
            index = items.size();
        }
        if (index < 0) {
            index = 0;
        }
        items.add(index, item);
        this.notifyItemInserted(index);
    }


    public ServerTwoFragmentModelBean removeItem(int index) {
        // Only an index past the end returns null with no change. For example, with 3 items, index
        // 3 returns null. Other indexes go to List.remove, and the removed row is announced.
        if (index > items.size() - 1) {
            return null;
        }
        ServerTwoFragmentModelBean content = items.remove(index);
        this.notifyItemRemoved(index);
        return content;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_order_number)
        TextView mOrderNumber;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_icon)
        ImageView mIcon;
        @BindView(R.id.m_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from this row's views by id. The fields can be used only
            // after this call returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
