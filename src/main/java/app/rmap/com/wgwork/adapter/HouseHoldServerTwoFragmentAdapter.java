/*
 * Shows household service orders in a RecyclerView, one row per bean. Each row shows the order
 * number, record date, applicant name and phone, address, handler name and a round avatar.
 * addItems and clear change the backing list without notifying the RecyclerView, so the caller
 * must refresh the view after using them. insertItem and removeItem do notify. The RecyclerView
 * callbacks delegate to createItemViewHolder and bindViewHolder, which work on the nested
 * ViewHolder.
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
import app.rmap.com.wgwork.mvp.model.bean.HouseHoldServerOneFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 户户通服务Two的Adapter
 */
public class HouseHoldServerTwoFragmentAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    private OnItemChildClickListener selectListener;
    /**
     * Rows are read from this list by position. It is created here and only its contents change
     * afterwards.
     */
    private List<HouseHoldServerOneFragmentModelBean> beans = new ArrayList<>();

    // 构造函数
    public HouseHoldServerTwoFragmentAdapter(Context context) {
        this.context = context;
        // The inflater comes from the constructor's context, which is also used later for strings,
        // resources and image loading.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 添加数据
     *
     * @param beansList
     */
    public void addItems(List<HouseHoldServerOneFragmentModelBean> beansList) {
        // A null argument is treated as an empty list, so nothing is appended.
        if (beansList == null) {
            beansList = new ArrayList<>();
        }
        beans.addAll(beansList);
    }

    /**
     * 清理数据
     */
    public void clear() {
        beans.clear();
    }

    /**
     * 设置监听
     *
     * @param clickListener
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectListener(OnItemChildClickListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * View初始化
     *
     * @param parent
     * @param viewType
     * @return
     */
    public HouseHoldServerTwoFragmentAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.item_lv_householdserver_two, parent, false);
        return new HouseHoldServerTwoFragmentAdapter.ViewHolder(view);
    }

    /**
     * View加载
     */
    public void bindViewHolder(final HouseHoldServerTwoFragmentAdapter.ViewHolder holder, int position) {
        // position must be below beans.size(), or List.get throws.
        final HouseHoldServerOneFragmentModelBean bean = beans.get(position);
        // Holders are recycled, so the click handler is attached only to a holder that has none
        // yet; a listener set after a holder was first bound is still attached at its next bind.
        if (clickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position accounts for inserts and removals not yet laid out;
                    // NO_POSITION means the row is no longer in the data, and that click is
                    // ignored.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The listener field is read when the click happens, so a later
                    // setOnItemClickListener takes effect without rebinding.
                    HouseHoldServerTwoFragmentAdapter.this.clickListener.onItemClick(holder.itemView, position,
                            HouseHoldServerTwoFragmentAdapter.this.beans.get(position));
                }
            });
        }

        // For a null bean the views keep whatever the holder's previous bind put in them.
        if (bean != null) {
            // Joins the localized label and the order number with one space, for example label
            // "Order" and number 1024 give "Order 1024".
            holder.mOrder.setText(String.format("%s %s",context.getString(R.string.order_number),bean.getOrderNumber()));
            holder.mTime.setText(bean.getRecordDate());
            holder.mApplyName.setText(bean.getUserName());
            holder.mApplyPhTwo.setText(bean.getUserPhone());
            holder.mAddressDet.setText(bean.getHouse_address());
            holder.mServerName.setText(bean.getDisposeName());
            // 用户头像加载
            if (!TextUtils.isEmpty(bean.getApplyIcon())) {
                // The avatar is loaded as a center-cropped bitmap; overriding setResource wraps it
                // in a circular drawable instead of showing it square.
                Glide.with(context).asBitmap().load(bean.getApplyIcon())
                        .apply(new RequestOptions()
                                .centerCrop())
                        .into(new BitmapImageViewTarget(holder.mIcon) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                holder.mIcon.setImageDrawable(circularBitmapDrawable);
                            }
                        });

            } else {
                // Clearing cancels any load still pending for this recycled view, so an earlier
                // row's avatar cannot arrive later; the image is then left empty.
                Glide.with(context).clear(holder.mIcon);
                holder.mIcon.setImageDrawable(null);
            }

        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * 添加Item
     *
     * @param position
     * @param bean
     */
    public void insertItem(int position, HouseHoldServerOneFragmentModelBean bean) {
        // Clamps position to the range 0 to size. With 3 items, position 7 becomes 3 (append) and
        // -2 becomes 0.
        if (position > beans.size()) {
            position = beans.size();
        }
        if (position < 0) {
            position = 0;
        }
        beans.add(position, bean);
        notifyItemInserted(position);
    }

    /**
     * 删除Item
     *
     * @param position
     */
    public HouseHoldServerOneFragmentModelBean removeItem(int position) {
        // A position at or past the end returns null without notifying; with 3 items, position 3
        // yields null.
        if (position > beans.size() - 1) {
            return null;
        }
        HouseHoldServerOneFragmentModelBean data = beans.remove(position);
        // The notification comes after the removal so RecyclerView animates against the updated
        // list.
        notifyItemRemoved(position);
        return data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter receives was made by
        // createItemViewHolder.
        bindViewHolder((HouseHoldServerTwoFragmentAdapter.ViewHolder) holder, position);
    }

    /**
     * Holds the row's views; ButterKnife.bind fills the annotated fields by id through the
     * matching binding class.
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
