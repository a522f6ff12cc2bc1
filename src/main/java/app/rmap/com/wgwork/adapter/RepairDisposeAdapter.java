/*
 * Lists RepairDisposeModelBean.ExtrasEntity entries in a RecyclerView as plain text rows, one per
 * entry. Each holder is made by inflating item_lv_text into a DisposeTextViewHolder, and each bind
 * writes the entry's content into its TextView. The adapter owns the list. insertItem and
 * removeItem change it and notify the RecyclerView of the one row affected, while addItems and
 * clearItems change it without any notification.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemLongClickListener;


import java.util.ArrayList;
import java.util.List;

/**
 * ExtrasEntity适配器
 */
public class RepairDisposeAdapter extends RecyclerView.Adapter {


    private Context context;
    private LayoutInflater inflater;
    private List<RepairDisposeModelBean.ExtrasEntity> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(onCreateContentView(parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always builds a DisposeTextViewHolder.
        bindViewHolder((DisposeTextViewHolder) holder, position);
    }

    public RepairDisposeAdapter(Context mContext) {
        context = mContext;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<RepairDisposeModelBean.ExtrasEntity> items){
        if (items==null){
            items=new ArrayList<>();
        }
        // Appends after any existing rows. A null list was swapped for an empty one above, so it
        // adds nothing. The RecyclerView is not told, so new rows appear only after a notify call
        // made elsewhere.
        this.items.addAll(items);
    }

    public List<RepairDisposeModelBean.ExtrasEntity> getItems() {
        if (items==null){
            items=new ArrayList<>();
        }
        return items;
    }

    public void clearItems(){
        // Also leaves the RecyclerView unnotified.
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {

    }

    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_lv_text, parent, false);
    }

    public DisposeTextViewHolder createViewHolder(View realContentView, int viewType) {
        return new DisposeTextViewHolder(realContentView);
    }

    public void bindViewHolder(final DisposeTextViewHolder holder, final int realPosition) {
        final RepairDisposeModelBean.ExtrasEntity entity = items.get(realPosition);

        // A null entry skips setText, so the row keeps the text it showed before it was recycled.
        if (entity != null) {
            holder.contentText.setText(entity.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    public void insertItem(int position, RepairDisposeModelBean.ExtrasEntity item) {
        // The index is clamped into 0..size. For example, with 4 items a position of 10 inserts at
        // 4 and -3 inserts at 0.
        if (position>items.size()){
            position=items.size();
        }
        if (position<0){
            position=0;
        }
        items.add(position, item);
        notifyItemInserted(position);
    }
    public RepairDisposeModelBean.ExtrasEntity removeItem(int position) {
        // With 4 items, any position above 3 returns null and leaves the list unchanged.
        if (position>items.size()-1){
            return null;
        }
        final RepairDisposeModelBean.ExtrasEntity remove = items.remove(position);
        notifyItemRemoved(position);
        return remove;
    }
    public static class DisposeTextViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;

        public DisposeTextViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.m_text);
        }
    }
}
