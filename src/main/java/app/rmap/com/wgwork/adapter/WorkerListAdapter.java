/*
 * Shows WorkerListModelBean records as item_lv_workerlist rows, each with a single-choice radio
 * icon, a round avatar and two text fields. Selection is held both in each bean's selected flag
 * and in selectedPosition, the adapter index of the chosen row. addItems, clear, removeItem and
 * the click handler update selectedPosition. Tapping a row's selection area moves the flag to that
 * row, redraws the list and reports the row to an OnItemChildClickListener with code 1. Avatars
 * load through Glide and are cut to a circle.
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
import app.rmap.com.wgwork.mvp.model.bean.WorkerListModelBean;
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

public class WorkerListAdapter extends RecyclerView.Adapter<WorkerListAdapter.ViewHolder> {

    private List<WorkerListModelBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnItemChildClickListener listener;
    /**
     * -1 means no row is selected; any other value is an index into items.
     */
    private int selectedPosition = -1;// 选中的位置

    public void setAuxiliaryListener(OnHeaderListener listener) {
    }

    public WorkerListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list counts as empty. selectedPosition becomes the last index in the passed list
     * whose item is selected, counted within the whole adapter list.
     */
    public void addItems(List<WorkerListModelBean> items) {
        if (items == null) items = new ArrayList<>();
        this.items.addAll(items);
        // Example: with 4 items already held and 3 passed in, size becomes 7, and a selected item
        // at i = 1 gives 7 - 3 + 1 = 5.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                selectedPosition = this.items.size() - items.size() + i;
            }
        }
    }


    public void clear() {
        this.items.clear();
        // Reset along with the list, since an old index would point past the end or at an
        // unrelated item.
        selectedPosition = -1;
    }

    public void setListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_workerlist, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final WorkerListModelBean item = items.get(position);
        if (item != null) {
            holder.mJob.setText(item.getName());
            holder.mPhone.setText(item.getPhone());
            // The radio icon follows the bean's flag, not selectedPosition, so a row draws as
            // chosen only when its flag is set.
            if (item.isSelected()) {
                holder.mIsSelectet.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_1_check));
            } else {
                holder.mIsSelectet.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_1_uncheck));
            }
            if (!TextUtils.isEmpty(item.getIcon())) {
                // The tag holds item.toString() for the last item loaded into this view. A
                // recycled holder rebound to an item with the same string skips the reload.
                if (holder.mIcon.getTag(R.id.m_icon) == null || !holder.mIcon.getTag(R.id.m_icon).equals(item.toString())) {
                    Glide.with(context)
                            .asBitmap()
                            .load(item.getIcon())
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                            .into(new BitmapImageViewTarget(holder.mIcon) {
                                // Replaces Glide's plain bitmap with a circular drawable made from
                                // the same bitmap, which gives the round avatar.
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.mIcon.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    holder.mIcon.setTag(R.id.m_icon, item.toString());
                }
            } else {
                // Cleared so that the check above always loads the icon the next time this holder
                // is bound to an item that has one.
                holder.mIcon.setTag(R.id.m_icon, null);
                Glide.with(context).load(R.drawable.icon_header)
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                        .into(holder.mIcon);
            }
        }
        if (listener != null) {
            // Set on every bind, replacing the handler left from an earlier item. It reads
            // getAdapterPosition at tap time. A tap on the row that is already selected, or one
            // that gets NO_POSITION, does nothing.
            holder.mIsSelectetLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION && selectedPosition != adapterPosition) {
                        if (selectedPosition != -1) {
                            // Example: with row 2 selected and row 5 tapped, row 2's flag is
                            // cleared, selectedPosition becomes 5 and row 5 is flagged.
                            // notifyDataSetChanged then rebinds the visible rows, so both radio
                            // icons redraw.
                            items.get(selectedPosition).setSelected(false);
                        }
                        selectedPosition = adapterPosition;
                        items.get(selectedPosition).setSelected(true);
                        notifyDataSetChanged();
                        int layoutPosition = adapterPosition;
                        LogUtils.logDebug("WorkerListAdapter", selectedPosition + ":mSelectedPos");
                        // position is the value captured when this handler was set, which can
                        // differ from the current adapter position once rows have moved.
                        LogUtils.logDebug("WorkerListAdapter", position + ":position");
                        listener.onItemChildClick(holder.itemView, layoutPosition, items.get(layoutPosition), 1);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 添加一个item
     *
     * @param position
     * @param item
     */
    public void insertItem(int position, WorkerListModelBean item) {
        // Clamped into 0..size. For example, with 3 items, 9 becomes 3 and -1 becomes 0.
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, item);

        notifyItemInserted(position);
    }

    /**
     * 删除一个item
     *
     * @param position
     */
    public WorkerListModelBean removeItem(int position) {
        // A position past the end returns null. selectedPosition follows the removal.
        if (position > items.size() - 1) {
            return null;
        }
        WorkerListModelBean item = items.remove(position);
        // Example: with row 4 selected, removing row 2 makes it 3, removing row 4 clears it to -1,
        // and removing row 6 leaves it at 4.
        if (position == selectedPosition) {
            selectedPosition = -1;
        } else if (position < selectedPosition) {
            selectedPosition--;
        }
        notifyItemRemoved(position);
        return item;
    }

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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setExtraListener(OnItemClickListener workerListAdapter) {
    }
}
