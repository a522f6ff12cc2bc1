/*
 * Shows a list of repair orders in a RecyclerView, one inflated row per bean in the adapter's own
 * list. Callers fill the list with addData and clearData, which change only the list, or with
 * insertItem and removeItem, which also send the matching item notification. When the RecyclerView
 * asks, onCreateViewHolder inflates the single row layout and onBindViewHolder passes the holder
 * and position to bindItem. bindItem attaches click listeners once per holder and copies the
 * bean's fields into the row's views. The click callbacks look up the bean by the holder's current
 * layout position, so they read the shared list at click time, not at bind time.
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
import app.rmap.com.wgwork.mvp.model.bean.RepairServerTwoFragmentModelBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:维修界面
 */

public class RepairServerTwoFragmentAdapter extends RecyclerView.Adapter<RepairServerTwoFragmentAdapter.ViewHolder> {
    /**
     * Supplies the inflater, strings, colors and resources, and is the Glide request scope for
     * avatars.
     */
    private Context context;
    /**
     * Row tap callback, read when a click happens. Replacing it affects rows that are already
     * wired. Rows bound while it was null get no listener until they are bound again.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Callback for the turn button inside a row. It is wired the same way as the row tap callback.
     */
    private OnItemChildClickListener turnClickListener;
    private LayoutInflater inflater;
    /**
     * Rows in display order. The positions passed to bindItem, insertItem and removeItem index
     * into this list.
     */
    private List<RepairServerTwoFragmentModelBean> beans = new ArrayList<>();

    public RepairServerTwoFragmentAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list is treated as empty, so nothing is added. Items are appended after the current
     * rows, and no change notification is sent.
     */
    public void addData(List<RepairServerTwoFragmentModelBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        beans.addAll(data);
    }

    /**
     * Empties the list without sending any change notification.
     */
    public void clearData() {
        beans.clear();
    }

    public void setOnItemClickListener(OnItemClickListener i) {
        this.itemClickListener = i;
    }

    public void setOnTurnClickListener(OnItemChildClickListener delClickListener) {
        this.turnClickListener = delClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    /**
     * The view type is ignored, so every row uses the same layout. attachToRoot is false because
     * the RecyclerView adds the row itself, while the parent still supplies the layout params.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent,
                                           int viewType) {
        View view = inflater.inflate(R.layout.item_lv_repairserver_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        bindItem(holder, i);
    }

    public void bindItem(final ViewHolder holder,
                                  int position) {
        final RepairServerTwoFragmentModelBean bean = beans.get(position);
        // The hasOnClickListeners check keeps a recycled holder from being wired again on every
        // bind, so each holder carries at most one row listener.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because rows may have moved since this
                    // holder was bound.
                    int holderLayoutPosition = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, holderLayoutPosition, beans.get(holderLayoutPosition));
                }
            });
        }
        if (turnClickListener != null && !holder.mTurn.hasOnClickListeners()) {
            holder.mTurn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int holderLayoutPosition = holder.getLayoutPosition();
                    // Reports the whole row view, the current position and its bean, with 0 as the
                    // final argument.
                    turnClickListener.onItemChildClick(holder.itemView, holderLayoutPosition, beans.get(holderLayoutPosition), 0);
                }
            });
        }
        // With a null bean, the views keep whatever the previously bound row left in them; only
        // the click listeners above are set.
        if (bean != null) {
            // Shows the order label, one space, then the order number.
            holder.mOrder.setText(String.format("%s %s", context.getString(R.string.order_number), bean.getOrderNumber()));
            holder.mDate.setText(bean.getRecordDate());
            holder.mTime.setText(bean.getRecordTime());
            // Shows the start date, two spaces, then the start time formatted by
            // DateUtils.formatTime. The end line below shows only the formatted end time.
            holder.mStartTime.setText(String.format("%s  %s", bean.getStartDate(), DateUtils.getInstance().formatTime(bean.getStartTime())));
            holder.mEndTime.setText(String.format("%s", DateUtils.getInstance().formatTime(bean.getEndTime())));
            holder.mApplyName.setText(bean.getUserName());
            holder.mAddressDet.setText(bean.getHouse_address());
            if (!TextUtils.isEmpty(bean.getApplyIcon())) {
                // The tag holds bean.toString() of the last bean whose icon was requested for this
                // holder, and is cleared when a row without an icon is bound. When it matches, no
                // new request is made, so rebinding the same bean does
                // not reload the avatar.
                if (holder.mIcon.getTag(R.id.m_icon) == null || !holder.mIcon.getTag(R.id.m_icon).equals(bean.toString())) {
                    Glide.with(context).asBitmap().load(bean.getApplyIcon()).apply(new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.icon_header)).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(holder.mIcon) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The loaded bitmap is wrapped in a circular drawable rather than
                            // being set directly, so the avatar shows as a circle.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.mIcon.setImageDrawable(circularBitmapDrawable);
                        }
                    });
                    holder.mIcon.setTag(R.id.m_icon, bean.toString());
                }

            } else {
                // Rows without an avatar URL load the default header image and clear the tag. A
                // later row with a URL bound to this holder therefore always requests its image.
                Glide.with(context).load(R.drawable.icon_header).apply(new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.icon_header)).into(holder.mIcon);
                holder.mIcon.setTag(R.id.m_icon, null);
            }
            // Status mapping: "1" and "2" share the first in-progress label, "3" and "4" get the
            // second and third labels, "5" gets the finished style, and any other value gets the
            // start style. The three in-progress cases differ only in their text.
            switch (bean.getStatus()) {
                case "1":
                case "2":
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_loading));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_loading1));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_loading);
                    break;
                case "3":
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_loading));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_loading2));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_loading);
                    break;
                case "4":
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_loading));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_loading3));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_loading);
                    break;
                case "5":
                    //结束
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_over));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_over));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_over);
                    break;
                default:
                    //开始
                    holder.mStatus.setTextColor(ContextCompat.getColor(context, R.color.repair_star));
                    holder.mStatus.setText(context.getString(R.string.pjm_repair_history_star));
                    holder.mStatus.setBackgroundResource(R.drawable.repair_history_star);
                    break;
            }
            // Any handle type other than "1" shows the manager line, which is left blank when no
            // manager name is set. A handle type of "1" hides the line as INVISIBLE, which keeps
            // its space in the row.
            if (!bean.getHandleType().equals("1")) {
                holder.mManageUser.setVisibility(View.VISIBLE);
                holder.mManageUser.setText(bean.getManageUserName() == null ? "" : String.format("%s %s", context.getString(R.string.pjm_repair_repair_manage), bean.getManageUserName()));
            } else {
                holder.mManageUser.setVisibility(View.INVISIBLE);
            }
            // An empty or null classification removes the type view with GONE, so it takes no
            // space.
            if (!TextUtils.isEmpty(bean.getClassify())) {
                holder.mType.setVisibility(View.VISIBLE);
                holder.mType.setText(bean.getClassify());
            } else {
                holder.mType.setVisibility(View.GONE);
            }
            // Only the exact value "1" counts as private. Null, empty or any other value reads as
            // public.
            if (!TextUtils.isEmpty(bean.getIsPrivate()) && bean.getIsPrivate().equals("1")) {
                //私有
                holder.mArea.setText(context.getString(R.string.repair_private));
            } else {
                //公共
                holder.mArea.setText(context.getString(R.string.repair_public));
            }
            holder.mArea.setVisibility(View.GONE);
            //是否可以转单
            if (bean.getStatus().equals("2")) {
                holder.mTurn.setVisibility(View.VISIBLE);
            } else {
                holder.mTurn.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * Clamps the index into 0..size before inserting, then notifies the single insertion. For
     * example, with 3 rows, position 7 becomes 3 (an append) and -2 becomes 0.
     */
    public void insertItem(int position, RepairServerTwoFragmentModelBean data) {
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
     * Returns null without any change when the position is at or past the end, for example 3 with
     * 3 rows. Otherwise it removes the bean, notifies the removal and returns the bean. Negative
     * positions are not checked and go straight to List.remove.
     */
    public RepairServerTwoFragmentModelBean removeItem(int position) {
        int dataCount = beans.size() - 1;
        if (position > dataCount) return null;
        RepairServerTwoFragmentModelBean data = beans.remove(position);
        notifyItemRemoved(position);
        return data;
    }

    /**
     * Row views, filled by ButterKnife in the constructor through the generated binding class; the
     * field names must match that class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_order)
        TextView mOrder;
        @BindView(R.id.m_icon)
        ImageView mIcon;
        @BindView(R.id.m_apply_name_hint)
        TextView mApplyNameHint;
        @BindView(R.id.m_apply_name)
        TextView mApplyName;
        @BindView(R.id.m_address_det)
        TextView mAddressDet;
        @BindView(R.id.m_start_time)
        TextView mStartTime;
        @BindView(R.id.m_end_time)
        TextView mEndTime;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_date)
        TextView mDate;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_manage_user)
        TextView mManageUser;
        @BindView(R.id.m_turn)
        TextView mTurn;
        @BindView(R.id.m_area)
        TextView mArea;
        @BindView(R.id.m_type)
        TextView mType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
