/*
 * Shows service requests in a RecyclerView, one row per bean in the adapter's own list. Each row
 * shows the title, applicant, order number, avatar, status badge and record date. addData and
 * clearData change only the list, while insertItem and removeItem also send item notifications.
 * onCreateViewHolder inflates the one row layout, and onBindViewHolder passes the holder to
 * bindItem, which wires a single row-tap listener per holder and fills the views from the bean.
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
import app.rmap.com.wgwork.mvp.model.bean.ServerOneFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ServerOneFragmentAdapter extends RecyclerView.Adapter<ServerOneFragmentAdapter.ViewHolder> {

    private Context context;

    private OnItemClickListener itemClickListener;

    private LayoutInflater inflater;

    /**
     * Rows in display order, indexed by every position used in this adapter.
     */
    private List<ServerOneFragmentModelBean> beans = new ArrayList<>();

    public ServerOneFragmentAdapter(Context context) {

        this.context = context;

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null is treated as empty. Beans are appended after the current rows, and no notification is
     * sent.
     */
    public void addData(List<ServerOneFragmentModelBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        beans.addAll(data);
    }

    public void clearData() {
        beans.clear();
    }

    public void setOnItemClickListener(OnItemClickListener i) {
        this.itemClickListener = i;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent,
                                           int viewType) {
        // One layout serves every view type. attachToRoot is false because the RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.item_lv_server_one, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        bindItem(holder, i);
    }

    public void bindItem(final ViewHolder holder,
                                  int position) {
        final ServerOneFragmentModelBean bean = beans.get(position);
        //点击事件
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time. A holder that is being removed or is not
                    // yet laid out reports NO_POSITION (-1), and the click is ignored instead of
                    // indexing the list with -1.
                    int holderLayoutPosition = holder.getLayoutPosition();
                    if (holderLayoutPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    itemClickListener.onItemClick(holder.itemView, holderLayoutPosition, beans.get(holderLayoutPosition));
                }
            });
        }
        // A null bean leaves the previous row's content in the views.
        if (bean != null) {
            holder.mTitle.setText(bean.getTitle());
            holder.mName.setText(bean.getApplyUserName());
            // An empty or null order number gives an empty line instead of a bare prefix.
            holder.mOrderNumber.setText(TextUtils.isEmpty(bean.getOrderNumber()) ? "" : "订单号" + bean.getOrderNumber());
            if (!TextUtils.isEmpty(bean.getApplyUserIcon())) {
                // The tag keeps the bean.toString() whose avatar was last requested here, so
                // rebinding the same bean skips a new Glide request. The tag is cleared below for
                // rows without an icon.
                if (holder.mIcon.getTag(R.id.m_icon) == null || !holder.mIcon.getTag(R.id.m_icon).equals(bean.toString())) {
                    Glide.with(context).asBitmap().load(bean.getApplyUserIcon()).apply(new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.icon_header)).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(holder.mIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The loaded bitmap is wrapped in a circular drawable, so the avatar
                            // shows as a circle rather than the cropped square.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.mIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                    holder.mIcon.setTag(R.id.m_icon, bean.toString());
                }

            } else {
                Glide.with(context).load(R.drawable.icon_header).apply(new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.icon_header)).into(holder.mIcon);
                holder.mIcon.setTag(R.id.m_icon, null);
            }
            String status = bean.getStatus();
            // Only "1" shows the apply badge. Every other status, including unknown values, shows
            // the finished badge.
            switch (status) {
                case "1":
                    //申请
                    holder.mStatus.setText(context.getString(R.string.status_apply));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_apply));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
                    break;
                default:
                    //已完成
                    holder.mStatus.setText(context.getString(R.string.begin_over));
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_over));
                    holder.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatusuover);
                    break;
            }
            holder.mTime.setText(bean.getRecordDate());
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * Clamps the position into 0..size, then inserts and notifies that one position. For example,
     * 5 with 2 rows becomes 2.
     */
    public void insertItem(int position, ServerOneFragmentModelBean data) {
        int dataCount = beans.size();
        if (position > dataCount) {
            position = dataCount;
        }
        if (position < 0) {
            position = 0;
        }
        beans.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * Returns null when the position is at or past the end, for example 2 with 2 rows. Otherwise
     * it removes the bean, notifies the removal and returns the bean.
     */
    public ServerOneFragmentModelBean removeItem(int position) {
        int dataCount = beans.size() - 1;
        if (position > dataCount) return null;
        ServerOneFragmentModelBean data = beans.remove(position);
        notifyItemRemoved(position);
        return data;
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
            ButterKnife.bind(this, itemView);
        }

    }

}
