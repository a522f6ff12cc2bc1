/*
 * Feeds a RecyclerView with ShopListModelBean entries for a shop order history. RecyclerView
 * creation and binding go through inflateViewHolder and bindItemView. Binding sets a status badge
 * and a closing reason from the bean's status code. It also fills the product, quantity, price,
 * totals, order number, and the recording person's name, phone, address and circular icon. It
 * shows the handler's name for passed or closed orders unless the adapter was built with
 * hideDispose. Binding, clicks, counting and the add, insert and remove methods all share one
 * backing list.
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
import app.rmap.com.wgwork.mvp.model.bean.ShopListModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class ShopHistoryOneFragmentAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    private List<ShopListModelBean> items = new ArrayList<>();
    /**
     * Fixed at construction. When true, the handler line stays hidden for every status.
     */
    private boolean hideDispose;

    public ShopHistoryOneFragmentAdapter(Context context,boolean hideDispose) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.hideDispose =hideDispose;
    }

    /**
     * Appends without any notify call, so the caller must notify the adapter before rows update. A
     * null list adds nothing.
     */
    public void addItems(List<ShopListModelBean> items) {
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
        View view = inflater.inflate(R.layout.item_lv_shophistorylist, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemView(final ViewHolder holder, int position) {
        ShopListModelBean bean = items.get(position);
        // Attached once per row view. The position is read at click time, so a recycled row
        // reports the bean it currently shows. Rows bound before a listener is set get one only on
        // a later bind.
        if (clickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    clickListener.onItemClick(holder.itemView, pos, items.get(pos));
                }
            });
        }

        if(bean!=null){
            // Each of the four codes sets every badge property it uses, because the row view may
            // still carry values from a bean bound earlier. Only "1" leaves the badge clickable,
            // and only "3" shows the closing reason.
            switch (bean.getStatus()){
               case "1": //取消
                   holder.mStatus.setText("取消");
                   holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                   holder.mStatus.setBackgroundResource(R.drawable.roundrect_white_gray);
                   holder.mCloseContent.setVisibility(View.GONE);
                   holder.mStatus.setClickable(true);
                   break;
               case "2": //通过
                   holder.mStatus.setText("已通过");
                   holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.shop_status_2));
                   holder.mStatus.setBackgroundResource(R.color.white);
                   holder.mCloseContent.setVisibility(View.GONE);
                   holder.mStatus.setClickable(false);
                   break;
               case "3": //关闭
                   holder.mStatus.setText("已关闭");
                   holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.text_black_99));
                   holder.mStatus.setBackgroundResource(R.color.white);
                   holder.mCloseContent.setVisibility(View.VISIBLE);
                   // For example, a content of "sold out" shows as "关闭理由：sold out".
                   holder.mCloseContent.setText("关闭理由："+bean.getContent());
                   holder.mStatus.setClickable(false);
                   break;
               case "4": //已取消
                   holder.mStatus.setText("已取消");
                   holder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.text_black_99));
                   holder.mStatus.setBackgroundResource(R.color.white);
                   holder.mCloseContent.setVisibility(View.GONE);
                   holder.mStatus.setClickable(false);
                   break;
           }

            holder.mName.setText(bean.getName());
            holder.mTime.setText(bean.getRecordDate());
            // A null or empty order number shows blank. Otherwise it gets the "订单号" prefix.
            holder.mOrderNumber.setText(TextUtils.isEmpty(bean.getOrderNumber())?"":"订单号"+bean.getOrderNumber());
            Glide.with(context).load(bean.getImage()).into(holder.mImage);
            // Joins price and unit, so money 12 and suttle "kg" give "12元/kg". The next two lines
            // show "x3" and "共计：36元" for number 3 and total 36, both taken straight from the bean.
            holder.mMoney.setText(bean.getMoney()+"元/"+bean.getSuttle());
            holder.mSumNumber.setText("x"+bean.getNumber());
            holder.mSumMoney.setText("共计："+bean.getTotal()+"元");

            holder.mAppAddress.setText(bean.getRecordAddress());
            holder.mAppName.setText(bean.getRecordName());
            holder.mAppPhone.setText(bean.getRecordPhone());

            // Loaded as a bitmap so that setResource below can wrap it in a circular drawable. The
            // placeholder shows until the bitmap arrives.
            Glide.with(context)
                    .asBitmap()
                    .load(bean.getRecordIcon())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.icon_header))
                    .into(new BitmapImageViewTarget(holder.mAppIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.mAppIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            // Status "2" or "3" shows "处理人：" followed by the handler name. Any other status, or
            // hideDispose, hides the line, so a recycled row never keeps an earlier name.
            if((bean.getStatus().equals("3")||bean.getStatus().equals("2"))&&!hideDispose){ //已通过或已关闭时显示处理人
                holder.mDisposeName.setVisibility(View.VISIBLE);
                holder.mDisposeName.setText("处理人："+bean.getDisposeName());
            }else{
                holder.mDisposeName.setVisibility(View.GONE);
            }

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
     * Out-of-range indexes are clamped. With 3 items, index 9 appends at 3 and -1 inserts at 0.
     * The single inserted row is then announced to the adapter.
     */
    public void insertItem(int index, ShopListModelBean item) {
        if (index > items.size()) {
            index = items.size();
        }
        if (index < 0) {
            index = 0;
        }
        items.add(index, item);
        this.notifyItemInserted(index);
    }


    public ShopListModelBean removeItem(int index) {
        // Only an index past the end returns null unchanged. With 3 items, index 3 returns null,
        // while index 1 is removed, announced and returned.
        if (index > items.size() - 1) {
            return null;
        }
        ShopListModelBean content = items.remove(index);
        this.notifyItemRemoved(index);
        return content;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_sum_number)
        TextView mSumNumber;
        @BindView(R.id.m_sum_money)
        TextView mSumMoney;
        @BindView(R.id.m_money)
        TextView mMoney;
        @BindView(R.id.m_close_content)
        TextView mCloseContent;
        @BindView(R.id.m_image)
        ImageView mImage;
        @BindView(R.id.m_app_icon)
        ImageView mAppIcon;
        @BindView(R.id.m_app_name)
        TextView mAppName;
        @BindView(R.id.m_app_phone)
        TextView mAppPhone;
        @BindView(R.id.m_app_address)
        TextView mAppAddress;
        @BindView(R.id.m_order_number)
        TextView mOrderNumber;
        @BindView(R.id.m_dispose_name)
        TextView mDisposeName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from this row's views by id. They are usable only after
            // this call returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
