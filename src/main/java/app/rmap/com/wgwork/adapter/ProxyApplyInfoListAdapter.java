/*
 * Lists proxy application records in a RecyclerView. Each row shows an order number, applicant
 * name, phone, time, address, a circular avatar and a coloured status badge. The adapter owns a
 * list of beans that the RecyclerView reads through getItemCount and onBindViewHolder.
 * onBindViewHolder casts to this class's ViewHolder and hands it to bindItemView, which fills the
 * row. insertItem and removeItem edit the list and notify the RecyclerView, while addItems and
 * clear only edit it. Row clicks report the current position and bean to one listener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.ProxyApplyInfoListModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 适配器
 */
public class ProxyApplyInfoListAdapter extends RecyclerView.Adapter {

    private Context context;

    private LayoutInflater inflater;

    /**
     * The adapter's own list. addItems copies bean references into it, so later edits to the
     * caller's list are not seen here.
     */
    private List<ProxyApplyInfoListModelBean> items = new ArrayList<ProxyApplyInfoListModelBean>();

    private OnItemClickListener itemClickListener;

    public ProxyApplyInfoListAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument is swapped for an empty list, so nothing is added and addAll does not fail.
     */
    public void addItems(List<ProxyApplyInfoListModelBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public void clear() {
        this.items.clear();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot false gives the row the parent's layout params and leaves attaching to the
        // RecyclerView.
        View view = this.inflater.inflate(R.layout.item_lv_proxyapplyinfolist, viewGroup, false);
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }

    @BindView(R.id.m_icon)
    ImageView mIcon;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.m_name)
    TextView mName;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_status)
    TextView mStatus;
    @BindView(R.id.m_house_ll)
    LinearLayout mHouseLl;

    /**
     * Every view update sits inside the null check on the bean. A null entry therefore leaves the
     * recycled row showing the previous bean's content, though it can still be clicked.
     */
    public void bindItemView(final ViewHolder holder, int position) {
        ProxyApplyInfoListModelBean itemBean = this.items.get(position);
        // A handler is attached only once per view, and only when a listener is set. A reused view
        // keeps its first handler, and that handler resolves its position on each click.
        if (this.itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                int layoutPosition;

                @Override
                public void onClick(View v) {
                    // The position is read at click time, so after inserts or removals the bean
                    // passed to the listener is the one the row shows now.
                    layoutPosition = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, layoutPosition, items.get(layoutPosition));
                }
            });
        }
        if (itemBean != null) {
            // A null or empty order number shows blank text. Otherwise the fixed label is placed
            // before the number.
            holder.mOrderNumber.setText(TextUtils.isEmpty(itemBean.getOrderNumber()) ? "" : "订单号" + itemBean.getOrderNumber());
            // These values are set as given. A null value is shown by TextView as empty text.
            holder.mPhone.setText(itemBean.getApplyUserPhone());
            holder.mTime.setText(itemBean.getApplyTime());
            holder.mName.setText(itemBean.getApplyUserName());
            holder.mAddress.setText(itemBean.getApplyUserAddress());
            // An avatar is requested only when the bean has a non-null, non-empty icon string.
            // Otherwise the else branch shows the default header drawable.
            if(!TextUtils.isEmpty(itemBean.getApplyUserIcon())){
                //用户头像的获取
                if (holder.mIcon.getTag(R.id.m_icon)==null||!holder.mIcon.getTag(R.id.m_icon).equals(itemBean.toString()))
                {
                    // The m_icon tag holds the toString of the bean whose avatar was last
                    // requested into this view. Rebinding a bean whose toString matches skips the
                    // request, while a missing tag or a different value starts one.
                    Glide.with(context)
                            .asBitmap()
                            .load(itemBean.getApplyUserIcon())
                            .apply(new com.bumptech.glide.request.RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.icon_header))
                            .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(holder.mIcon){
                                // Only the decoded bitmap passes through this method and is made
                                // circular. The placeholder is set through the target's drawable
                                // path, so it is not cropped round.
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable=
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.mIcon.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    // The tag is written as soon as the request starts, not when it succeeds. A
                    // failed load still counts as done for that bean, and rebinding it does not
                    // retry.
                    holder.mIcon.setTag(R.id.m_icon,itemBean.toString());
                }
            }else {
                // The placeholder goes through Glide as well, so the same ImageView is always fed
                // by Glide in both branches. The tag is cleared here.
                holder.mIcon.setTag(R.id.m_icon, null);
                // With the tag cleared, the next bind of this view with an avatar always starts a
                // fresh request. Loading the resource through Glide also replaces any avatar
                // request still pending on the view.
                Glide.with(context)
                        .load(Integer.valueOf(R.drawable.icon_header))
                        .apply(new com.bumptech.glide.request.RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.icon_header))
                        .into(holder.mIcon);
            }

            //订单状态
            switch (itemBean.getStatus()){
                // Status is matched as a string: "1" and "2" each pick their own text, colour and
                // background. Any other value, such as "3" or "", falls to default, which keeps
                // the colour and background of "1" with different text. A null status makes the
                // switch throw NullPointerException.
                case "1":
                    holder.mStatus.setText(context.getString(R.string.status_apply));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_apply));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
                    break;
                case "2":
                    holder.mStatus.setText(context.getString(R.string.status_pass));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_over));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatusuover);
                    break;
                default:
                    holder.mStatus.setText(context.getString(R.string.status_pass_no));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_apply));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
                    break;
            }
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The row count is simply the list size, so a cleared list with no notify leaves the
        // RecyclerView with stale rows until the caller notifies.
        return this.items == null ? 0 : this.items.size();
    }

    public void insertItem(int position, ProxyApplyInfoListModelBean item) {
        // Clamps the position to 0..size, so add cannot throw. For example, 6 on a 2-item list
        // appends at 2, and -1 inserts at 0.
        if (position > this.items.size()) {
            position = this.items.size();
        }
        if (position < 0) {
            position = 0;
        }
        this.items.add(position, item);

        this.notifyItemInserted(position);
    }

    public ProxyApplyInfoListModelBean removeItem(int position) {
        // Any position at or past the size returns null with no change, for example 2 on a 2-item
        // list. A negative position reaches List.remove, which throws.
        if (position > this.items.size() - 1) {
            return null;
        }
        ProxyApplyInfoListModelBean item = this.items.remove(position);

        // Notifying after the removal keeps the RecyclerView's count in step with getItemCount.
        this.notifyItemRemoved(position);

        return item;
    }

    /**
     * ButterKnife.bind fills the seven view fields through
     * ProxyApplyInfoListAdapter$ViewHolder_ViewBinding. They are package-private so that class can
     * assign and clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_icon)
        ImageView mIcon;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_order_number)
        TextView mOrderNumber;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_phone)
        TextView mPhone;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_address)
        TextView mAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
