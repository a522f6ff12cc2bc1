/*
 * Lists recall entries, each row showing a fixed label with the recall name, a record date passed
 * through DateUtils.formatDate, and the recall text. The adapter keeps one list, changed through
 * addData, clear, addItem and removeItem, and only the last two notify the RecyclerView. Rows are
 * inflated from item_lv_repairrecall and filled by index at bind time.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.RepairRecallBean;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class RepairRecallAdapter extends RecyclerView.Adapter<RepairRecallAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<RepairRecallBean> dataList = new ArrayList<>();

    public RepairRecallAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null counts as empty. The view is not notified, so the caller must refresh after adding.
     */
    public void addData(List<RepairRecallBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        dataList.addAll(list);
    }

    public void clear() {
        dataList.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    private OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ViewHolder onCreateItemHolder(final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_repairrecall, parent, false);
        return new ViewHolder(view);
    }

    public void onBindItemHolder(final ViewHolder holder, final int position) {
        final RepairRecallBean bean = dataList.get(position);
        // The listener is attached at a holder's first bind only. The click reads the current
        // layout position, so it stays right after inserts or removals.
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, pos, dataList.get(pos));
                }
            });
        }
        if (bean != null) {
            // The name follows a fixed label; string concatenation would print a null recall name
            // as "null".
            holder.mName.setText("操作人: " + bean.getRecallName());
            holder.mTime.setText(DateUtils.formatDate(bean.getRecordDate()));
            holder.mContent.setText(bean.getRecallContent());
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    //添加一个条目
    public void addItem(int position, RepairRecallBean item) {
        // Out-of-range positions clamp to the ends; with 4 rows, 9 becomes 4 and -3 becomes 0.
        if (position > dataList.size()) {
            position = dataList.size();
        }
        if (position < 0) {
            position = 0;
        }
        dataList.add(position, item);
        //刷新被添加的item
        notifyItemInserted(position);

    }

    //删除一个条目
    public RepairRecallBean removeItem(int position) {
        // A position past the end returns null and leaves the list untouched; with 4 rows, 4
        // returns null and 3 removes the last.
        if (position > dataList.size() - 1) {
            return null;
        }
        RepairRecallBean item = dataList.remove(position);
        //刷新被删除的item
        notifyItemRemoved(position);
        return item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_content)
        TextView mContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds RepairRecallAdapter$ViewHolder_ViewBinding by this class's
            // binary name and runs it to set mName, mTime and mContent.
            ButterKnife.bind(this, itemView);
        }
    }

}
