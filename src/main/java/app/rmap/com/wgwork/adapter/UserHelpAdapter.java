/*
 * Shows help topics in a RecyclerView, one row per UserHelpModelBean.DataEntity, displaying only
 * its title. Items are loaded in bulk through addItems and clearItems without notifying the view,
 * or one at a time through insertItem and removeItem, which do notify. On tap, the optional
 * listener gets the row view, its position and the entity.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.UserHelpModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class UserHelpAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;

    private List<UserHelpModelBean.DataEntity> items = new ArrayList<>();
    private OnItemClickListener clickListener;

    public UserHelpAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument is treated as empty; refreshing the RecyclerView afterwards is the caller's
     * job.
     */
    public void addItems(List<UserHelpModelBean.DataEntity> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        items.addAll(data);
    }

    public void clearItems() {
        items.clear();
    }

    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public UserHelpAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_userhelp, parent, false);
        UserHelpAdapter.ViewHolder vh = new UserHelpAdapter.ViewHolder(view);
        return vh;
    }

    public void bindViewHolder(UserHelpAdapter.ViewHolder holder, int position) {
        final UserHelpModelBean.DataEntity item = items.get(position);

        // Attached once per holder. The listener field is read on each tap, but a holder first
        // bound while it was null never gets a handler.
        if (clickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taken at tap time, so a recycled holder reports the row it now shows.
                    int pos = holder.getLayoutPosition();
                    clickListener.onItemClick(holder.itemView, pos, items.get(pos));
                }
            });
        }

        // A null entry leaves the row showing whatever title it was last bound with.
        if (item != null) {
            holder.mTitle.setText(item.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    public void insertItem(int position, UserHelpModelBean.DataEntity item) {
        // Out-of-range positions are clamped: with 4 items, 9 appends at 4 and -3 inserts at 0.
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, item);
        notifyItemInserted(position);
    }

    public UserHelpModelBean.DataEntity removeItem(int position) {
        // Only the upper bound is checked; a position at or past the size returns null and
        // notifies nothing.
        if (position > items.size() - 1) {
            return null;
        }
        final UserHelpModelBean.DataEntity item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_title)
        TextView mTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
