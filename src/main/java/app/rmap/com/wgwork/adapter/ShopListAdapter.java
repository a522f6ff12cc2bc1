/*
 * Shows ShopListModelBean records in a RecyclerView, one item_lv_shoplist row each, with two
 * status buttons per row that report an action code to an OnItemActionListener. Callers change the
 * items list through addItems, clearItems, insertItem and removeItem, while the bind and click
 * code only read it. Each bind fills the row's text, loads the product image with Glide and loads
 * the record icon as a circle.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import app.rmap.com.wgwork.utils.OnItemActionListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter {
    /**
     * Shared by the binding code and the click handlers; it is created here and only modified in
     * place, never reassigned.
     */
    private List<ShopListModelBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    private OnItemActionListener itemClickListener;

    public ShopListAdapter(Context context){
        this.context = context;
        inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must notify afterwards. A null
     * list adds nothing.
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

    public void setItemClickListener(OnItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View view = inflater.inflate(R.layout.item_lv_shoplist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(final ViewHolder holder, int position) {
        final ShopListModelBean data = items.get(position);
        // Handlers are attached only while a listener is set, so a holder bound before
        // setItemClickListener gets them on its next bind. hasOnClickListeners keeps a recycled
        // holder at one handler per button, and itemClickListener is read at click time, so a
        // replaced listener still takes effect.
        if(itemClickListener!=null){
            if (!holder.mStatusYes.hasOnClickListeners()){
                holder.mStatusYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because the holder may have been
                        // rebound or moved. NO_POSITION or an index past the end of the list drops
                        // the click.
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                            return;
                        }
                        // Action code 2 marks the mStatusYes button; the mStatusNo handler below
                        // sends 1.
                        itemClickListener.onItemAction(holder.itemView, position, items.get(position), 2);
                    }
                });
            }
            if (!holder.mStatusNo.hasOnClickListeners()){
                holder.mStatusNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION || position >= items.size()) {
                            return;
                        }
                        itemClickListener.onItemAction(holder.itemView, position, items.get(position), 1);
                    }
                });
            }
        }
        // When data is null, the row keeps whatever a previous bind wrote into the recycled views.
        if(data!=null){
            holder.mName.setText(data.getName());
            holder.mTime.setText(data.getRecordDate());
            // An empty or null order number shows nothing, and "A7" becomes "订单号A7".
            holder.mOrderNumber.setText(TextUtils.isEmpty(data.getOrderNumber())?"":"订单号"+data.getOrderNumber());
            Glide.with(context).load(data.getImage()).into(holder.mImage);
            // For example, money 12 and suttle "kg" give "12元/kg"; number 3 below gives "x3", and
            // total 36 gives "共计：36元".
            holder.mMoney.setText(data.getMoney()+"元/"+data.getSuttle());
            holder.mSumNumber.setText("x"+data.getNumber());
            holder.mSumMoney.setText("共计："+data.getTotal()+"元");
            holder.mAppAddress.setText(data.getRecordAddress());
            holder.mAppName.setText(data.getRecordName());
            holder.mAppPhone.setText(data.getRecordPhone());
            // Loaded as a Bitmap so that setResource can wrap it. centerCrop fills the view first,
            // and icon_header is shown while the icon loads.
            Glide.with(context)
                    .asBitmap()
                    .load(data.getRecordIcon())
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                    .into(new BitmapImageViewTarget(holder.mAppIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.mAppIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The index is clamped into 0..size before inserting. With 3 items, an index of 10 appends at
     * 3 and -2 inserts at 0, and the index actually used is then reported to the RecyclerView.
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
        // An index past the last item, such as 3 on a 3-item list, returns null and changes
        // nothing. A negative index reaches List.remove, which throws IndexOutOfBoundsException.
        if (index > items.size() - 1) {
            return null;
        }
        ShopListModelBean remove = items.remove(index);
        notifyItemRemoved(index);
        return remove;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_time)TextView mTime;
        @BindView(R.id.m_status_yes)TextView mStatusYes;
        @BindView(R.id.m_status_no)TextView mStatusNo;
        @BindView(R.id.m_name)TextView mName;
        @BindView(R.id.m_sum_number)TextView mSumNumber;
        @BindView(R.id.m_sum_money)TextView mSumMoney;
        @BindView(R.id.m_money)TextView mMoney;
        @BindView(R.id.m_close_content)TextView mCloseContent;
        @BindView(R.id.m_image)ImageView mImage;
        @BindView(R.id.m_app_icon)ImageView mAppIcon;
        @BindView(R.id.m_app_name)TextView mAppName;
        @BindView(R.id.m_app_phone)TextView mAppPhone;
        @BindView(R.id.m_app_address)TextView mAppAddress;
        @BindView(R.id.m_order_number)TextView mOrderNumber;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through ShopListAdapter$ViewHolder_ViewBinding, so they
            // are set once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
