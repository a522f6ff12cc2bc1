/*
 * Shows ShopListModelBean records as item_lv_shophistorylist rows. Each row has a single status
 * view, and its text, color, background and clickability, along with the close-reason line, are
 * chosen from the record's status code. A tap on the status view is passed to an
 * OnItemClickListener together with that row's item. The items list is changed by addItems,
 * clearItems, insertItem and removeItem, and is read by the bind and click code.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

import java.util.ArrayList;
import java.util.List;

public class ShopMineListAdapter extends RecyclerView.Adapter {
    private List<ShopListModelBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    private OnItemClickListener itemClickListener;

    public ShopMineListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Appends without notifying the RecyclerView, so callers notify afterwards. A null list adds
     * nothing.
     */
    public void addItems(List<ShopListModelBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        items.addAll(data);
    }

    public void clearItems() {
        items.clear();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_shophistorylist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(final ViewHolder holder, int position) {
        final ShopListModelBean data = items.get(position);
        if (itemClickListener != null) {
            // hasOnClickListeners keeps a recycled holder from getting a second handler.
            // itemClickListener is read when the click happens, so swapping listeners also affects
            // existing rows.
            if (!holder.mStatus.hasOnClickListeners()) {
                holder.mStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The layout position is taken at click time, so the item passed is the
                        // one currently drawn in that row, not the one seen at bind time.
                        int position = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                    }
                });
            }
        }
        // Null data leaves the recycled row showing its previous contents.
        if (data != null) {
            holder.mName.setText(data.getName());
            holder.mTime.setText(data.getRecordDate());
            holder.mOrderNumber.setText(TextUtils.isEmpty(data.getOrderNumber()) ? "" : "订单号" + data.getOrderNumber());
            Glide.with(context).load(data.getImage()).into(holder.mImage);
            // For example, money 12 and suttle "kg" give "12元/kg", number 3 gives "x3", and total
            // 36 gives "共计：36元".
            holder.mMoney.setText(data.getMoney() + "元/" + data.getSuttle());
            holder.mSumNumber.setText("x" + data.getNumber());
            holder.mSumMoney.setText("共计：" + data.getTotal() + "元");
            // The status code is compared as a string. Values other than "1" to "4" match no case
            // and leave the status view and close line as a previous bind set them, and a null
            // status throws NullPointerException from the switch.
            switch (data.getStatus()) {
                // Status 1 is the only clickable state. setOnClickListener above has already run
                // by this point, so the setClickable call in each case decides the final
                // clickability.
                case "1":
                    holder.mStatus.setText("取消");
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                    holder.mStatus.setBackgroundResource(R.drawable.roundrect_white_gray);
                    holder.mCloseContent.setVisibility(View.GONE);
                    holder.mStatus.setClickable(true);
                    break;
                case "2"://已购买
                    holder.mStatus.setText("已购买");
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.shop_status_2));
                    holder.mStatus.setBackgroundResource(R.color.white);
                    holder.mCloseContent.setVisibility(View.GONE);
                    holder.mStatus.setClickable(false);
                    break;
                // Only the closed state shows mCloseContent, e.g. content "no stock" gives
                // "关闭理由：no stock". Every other case hides it, so a recycled row does not keep an
                // old reason.
                case "3":
                    holder.mStatus.setText("已关闭");
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.text_black_99));
                    holder.mStatus.setBackgroundResource(R.color.white);
                    holder.mCloseContent.setVisibility(View.VISIBLE);
                    holder.mCloseContent.setText("关闭理由：" + data.getContent());
                    holder.mStatus.setClickable(false);
                    break;
                case "4":
                    holder.mStatus.setText("已取消");
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.text_black_99));
                    holder.mStatus.setBackgroundResource(R.color.white);
                    holder.mCloseContent.setVisibility(View.GONE);
                    holder.mStatus.setClickable(false);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps the index into 0..size before inserting, e.g. 10 on a 3-item list appends at 3, and
     * then reports the index used.
     */
    public void insertItem(int index, ShopListModelBean recyclerModel) {
        if (index > items.size()) {
            index = items.size();
        }
        if (index < 0) {
            index = 0;
        }
        items.add(index, recyclerModel);
        notifyItemInserted(index);
    }

    public ShopListModelBean removeItem(int index) {
        // An index past the end returns null without changing the list; a negative index throws
        // from List.remove.
        if (index > items.size() - 1) {
            return null;
        }
        ShopListModelBean remove = items.remove(index);
        notifyItemRemoved(index);
        return remove;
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
        @BindView(R.id.m_order_number)
        TextView mOrderNumber;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through ShopMineListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
