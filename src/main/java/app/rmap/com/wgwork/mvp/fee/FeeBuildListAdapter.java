/*
 * Holds a list of buildings and renders each as a row with the building name and its household
 * total. Callers change the list through addItems, clearItems, insertItem and removeItem. Only the
 * last two notify the RecyclerView themselves; after the first two, the caller must call
 * notifyDataSetChanged. Row clicks are forwarded to one OnItemClickListener, together with the
 * clicked position and its bean.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.data.fee.FeeBuildListBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class FeeBuildListAdapter extends RecyclerView.Adapter<FeeBuildListAdapter.ViewHolder> {
    /**
     * Starts empty and is changed only through the methods below.
     */
    private List<FeeBuildListBean> items=new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public FeeBuildListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public FeeBuildListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<FeeBuildListBean> list){
        // A null list is treated as empty, so nothing is added.
        List<FeeBuildListBean> listBeen=list==null?new ArrayList<>():list;
        items.addAll(listBeen);
    }

    public void clearItems(){
        items.clear();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public FeeBuildListAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.feebuildlist_item, parent, false);
        return new FeeBuildListAdapter.ViewHolder(itemView);
    }

    public void bindItemViewHolder(FeeBuildListAdapter.ViewHolder holder, int position) {
        FeeBuildListBean item = items.get(position);
        //处理item的点击事件
        if (itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at click time rather than at bind time, because a
                    // recycled holder may now show a different row.
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position, items.get(position));
                }
            });
        }

        //设置item的其他效果
        if(item!=null) {
            holder.mBuild.setText(item.getBuilding());
            // Shows the total wrapped as 共N户; for example, a total of 12 becomes 共12户.
            holder.mTotal.setText("共"+item.getTotal()+"户");
        }
    }

    //返回Item的个数
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public void insertItem(int position, FeeBuildListBean item) {
        // Clamps the position into 0..size, so with 3 items a position of 7 inserts at 3 and -2
        // inserts at 0.
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, item);
        notifyItemInserted(position);
    }

    public FeeBuildListBean removeItem(int position) {
        // A position past the last item returns null and leaves the list unchanged.
        if (position > items.size() - 1) {
            return null;
        }
        FeeBuildListBean item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.building)
        TextView mBuild;
        @BindView(R.id.total)
        TextView mTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
