/*
 * Shows a single-selection list of workers in a RecyclerView. The items list and selectedPosition
 * are shared state: addData records which appended bean is selected, and a tap on a row's
 * selection area moves the selected flag from the old bean to the new one, redraws every row and
 * reports the tap to the listener. insertItem and removeItem shift selectedPosition as indexes
 * move, so it keeps pointing at the same bean. Binding reads every shown value from the bean at
 * the bound position.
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
import app.rmap.com.wgwork.mvp.model.bean.WorkerListRepairModelBean;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.OnHeaderListener;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class WorkerListRepairAdapter extends RecyclerView.Adapter<WorkerListRepairAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private OnItemChildClickListener itemClickListener;
    /**
     * -1 means that no bean is selected.
     */
    private int selectedPosition = -1;//要选中的位置
    private List<WorkerListRepairModelBean> items = new ArrayList<>();

    public WorkerListRepairAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument counts as empty. The selected index is items.size() - insertEntities.size()
     * + i: with 5 items held and bean 1 of 3 new ones selected, it becomes 6. If several are
     * selected, the last one wins, and the beans' own flags are left as they are.
     */
    public void addData(List<WorkerListRepairModelBean> entities1) {
        List<WorkerListRepairModelBean> insertEntities;
        if (entities1 == null)
            insertEntities = new ArrayList<>();
        else
            insertEntities = entities1;
        items.addAll(insertEntities);
        for (int i = 0; i <insertEntities.size() ; i++) {
            if (insertEntities.get(i).isSelected()){
                selectedPosition=items.size() - insertEntities.size() + i;
            }
        }
    }

    /**
     * Resets the selection along with the list, so no stale index points into the emptied list.
     */
    public void clearData() {
        items.clear();
        selectedPosition = -1;
    }

    public void setOnHeaderListener(OnHeaderListener listener) {
    }


    public void setItemClickListener(OnItemChildClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_workerlistrepair, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemViewHolder(final ViewHolder holder, final int position) {
        final WorkerListRepairModelBean bean = items.get(position);
        if (bean != null) {
            holder.mJob.setText(bean.getName());
            if (!TextUtils.isEmpty(bean.getPhone()))
                holder.mPhone.setText(bean.getPhone());
            else
                holder.mPhone.setText("暂无");
            // The count is a string, so an empty or null value shows 0 after the label.
            if (!TextUtils.isEmpty(bean.getUnDeposeOrderCount()))
                holder.mUndispose.setText("已接单：" + bean.getUnDeposeOrderCount());
            else
                holder.mUndispose.setText("已接单：" + 0);
            // Set in both branches on every bind, so a recycled row never shows another bean's
            // selection.
            if (bean.isSelected()) {
                holder.mIsSelectet.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_1_check));
            } else {
                holder.mIsSelectet.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_1_uncheck));
            }
            if (!TextUtils.isEmpty(bean.getIcon())) {
                // The tag under R.id.m_icon holds the toString of the bean last requested into
                // this view, so a new load starts only when the row now shows a different bean.
                if (holder.mIcon.getTag(R.id.m_icon) == null || !holder.mIcon.getTag(R.id.m_icon).equals(bean.toString())) {
                    //显示最新的请求图片
                    Glide.with(context)
                            .asBitmap()
                            .load(bean.getIcon())
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.icon_header))
                            .into(new BitmapImageViewTarget(holder.mIcon) {
                                // Wraps the loaded bitmap in a circular RoundedBitmapDrawable
                                // before it is shown.
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.mIcon.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    holder.mIcon.setTag(R.id.m_icon, bean.toString());
                }
            } else {
                // A bean without an icon loads the placeholder drawable and clears the tag.
                holder.mIcon.setTag(R.id.m_icon, null);
                Glide.with(context)
                        .asBitmap()
                        .load(Integer.valueOf(R.drawable.icon_header))
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.icon_header))
                        .into(holder.mIcon);
            }
        }
        // A fresh handler is set on each bind, replacing the one left by the row's previous bean,
        // and only when a listener is registered.
        if (itemClickListener != null)
            holder.mIsSelectetLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = holder.getAdapterPosition();
                    // The adapter position is read when the tap happens. Taps on the already
                    // selected row, or on a row no longer in the adapter, do nothing.
                    if (current != RecyclerView.NO_POSITION && selectedPosition!=current){
                        // The old bean's flag is cleared only when a selection exists, because -1
                        // is not a valid index.
                        if (selectedPosition!=-1)
                            items.get(selectedPosition).setSelected(false);
                        selectedPosition=current;
                        items.get(selectedPosition).setSelected(true);
                        // Rebinding every row redraws both the old and the new radio drawable,
                        // because the flags on the beans have changed.
                        notifyDataSetChanged();
                        int pos = holder.getLayoutPosition();
                        LogUtils.logDebug("WorkerListRepairAdapter", selectedPosition + ":mSelectedPos");
                        // position is the value captured at bind time, which can differ from the
                        // current selectedPosition.
                        LogUtils.logDebug("WorkerListRepairAdapter", position + ":position");
                        itemClickListener.onItemChildClick(holder.itemView, pos, items.get(pos), 1);
                    }

                }
            });

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clamps the position into range, then shifts the selection past the new bean: with bean 2
     * selected, inserting at 2 moves it to 3, and inserting at 3 leaves it at 2. Because the
     * position is clamped to 0 or more, -1 is never increased.
     */
    public void insertItem(int position, WorkerListRepairModelBean bean) {
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, bean);
        if (selectedPosition >= position)
            selectedPosition++;
        notifyItemInserted(position);
    }

    /**
     * Only the upper bound is checked. Removing the selected bean clears the selection, and
     * removing an earlier bean lowers the index: with bean 4 selected, removing bean 1 makes it 3.
     */
    public WorkerListRepairModelBean removeItem(int position) {
        if (position > items.size() - 1) {
            return null;
        }
        WorkerListRepairModelBean bean = items.remove(position);
        if (selectedPosition == position)
            selectedPosition = -1;
        else if (selectedPosition > position)
            selectedPosition--;
        notifyItemRemoved(position);
        return bean;

    }


    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    /**
     * Its fields are package-private so that the generated ViewBinding can assign them through
     * ButterKnife.bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_is_selectet)
        ImageView mIsSelectet;
        @BindView(R.id.m_is_selectet_layout)
        LinearLayout mIsSelectetLayout;
        @BindView(R.id.m_icon)
        ImageView mIcon;
        @BindView(R.id.m_job)
        TextView mJob;
        @BindView(R.id.m_phone)
        TextView mPhone;
        @BindView(R.id.m_undispose)
        TextView mUndispose;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
