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
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class HouseHoldMineListAdapter extends RecyclerView.Adapter{

    /**
     * The list rows read by position; click handlers also read it at click time, so it must match
     * what the RecyclerView was last told.
     */
    private List<HouseHoldServerOneFragmentModelBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener itemClickListener;


    public HouseHoldMineListAdapter(Context context) {
        this.context = context;
        // The inflater is fetched once from the context and reused for every row.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * A null argument adds nothing, and beans are appended after the existing ones; the
     * RecyclerView is not notified.
     */
    public void addItems(List<HouseHoldServerOneFragmentModelBean> items_) {
        if (items_ == null) {
            items_ = new ArrayList<>();
        }

        items.addAll(items_);
    }


    /**
     * Empties the list without notifying the RecyclerView.
     */
    public void clearItems() {
        items.clear();
    }


    /**
     * bindItem attaches the click handler, so only rows bound after this call get one.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the layout params in the XML are applied.
        View itemView = inflater.inflate(R.layout.item_lv_householdminelist,
                parent, false);

        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        bindItem((ViewHolder) holder, position);
    }


    public void bindItem(final ViewHolder holder, int position) {
        final HouseHoldServerOneFragmentModelBean item = items.get(position);

        if (itemClickListener != null) {
            // The handler is attached once per holder and stays when the holder is recycled, so it
            // must not capture item or position.
            if (!holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, so a row moved by
                        // insertItem or removeItem still reports its current index and bean.
                        int currPos = holder.getLayoutPosition();
                        HouseHoldServerOneFragmentModelBean currItem = items.get(currPos);
                        itemClickListener.onItemClick(holder.itemView, currPos, currItem);
                    }
                });
            }
        }

        // For a null entry no view of the row is updated.
        if (item!=null){

            // If the order_number string were "No." and the order number 1001, the text would be
            // "No. 1001".
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), item.getOrderNumber()));
            holder.mTime.setText(item.getRecordDate());
            holder.mApplyName.setText(item.getUserName());
            holder.mApplyPhTwo.setText(item.getUserPhone());
            holder.mAddressDet.setText(item.getHouse_address());
            holder.mServerName.setText(item.getDisposeName());

            // TextUtils.isEmpty is true for both null and "", so either sends the row to the
            // default header icon below.
            if (!TextUtils.isEmpty(item.getApplyIcon())){
                // the tag keeps the bean already shown, so a recycled row is not reloaded
                if (holder.mIcon.getTag(R.id.m_icon) == null || !holder.mIcon.getTag(R.id.m_icon).equals(item.toString())){
                    // asBitmap makes Glide hand setResource a Bitmap, which is centre-cropped and
                    // then wrapped in a circular RoundedBitmapDrawable; icon_header is shown until
                    // the load finishes.
                    Glide.with(context)
                            .asBitmap()
                            .load(item.getApplyIcon())
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                            .into(new BitmapImageViewTarget(holder.mIcon){
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.mIcon.setImageDrawable(circularBitmapDrawable);
                                }
                            });

                    // The tag holds the bean's toString and is set as soon as the load starts;
                    // Glide completes the load later on its own.
                    holder.mIcon.setTag(R.id.m_icon,item.toString());
                }
            }else {
                // Clearing the tag makes the next bean with an icon bound to this holder load its
                // picture again.
                holder.mIcon.setTag(R.id.m_icon, null);
                Glide.with(context)
                        .load(R.drawable.icon_header)
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                        .into(holder.mIcon);
            }


        }

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public void insertItem(int position, HouseHoldServerOneFragmentModelBean item) {
        // The position is clamped into 0..size; with three items, 7 becomes 3 (append) and -2
        // becomes 0.
        if (position > items.size()) {
            position = items.size();
        }

        if (position < 0) {
            position = 0;
        }

        items.add(position, item);
        notifyItemInserted(position);
    }


    public HouseHoldServerOneFragmentModelBean removeItem(int position) {
        // A position at or past the end returns null with no change; with three items, position 3
        // returns null. A negative position reaches List.remove, which throws.
        if (position > items.size() - 1) {
            return null;
        }

        HouseHoldServerOneFragmentModelBean item = items.remove(position);
        notifyItemRemoved(position);

        return item;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them;
     * ButterKnife.bind fills them from the row view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_order)
        TextView mOrder;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_icon)
        ImageView mIcon;
        @BindView(R.id.m_apply_name)
        TextView mApplyName;
        @BindView(R.id.m_apply_phone)
        TextView mApplyPhTwo;
        @BindView(R.id.m_address_det)
        TextView mAddressDet;
        @BindView(R.id.m_server_name)
        TextView mServerName;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
