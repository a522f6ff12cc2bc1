/*
 * Shows RepairAssModelBean.ExtrasEntity entries in a RecyclerView, one text row per entry showing
 * its content. onCreateViewHolder inflates item_lv_text and wraps it in an AssTextViewHolder, and
 * onBindViewHolder casts back to that type before filling the text. The adapter holds the list
 * itself. insertItem and removeItem notify the RecyclerView of the row they change, while addItems
 * and clearItems change the list without notifying it.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.RepairAssModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemLongClickListener;


import java.util.ArrayList;
import java.util.List;

/**
 * ExtrasEntity适配器
 */
public class RepairAssAdapter extends RecyclerView.Adapter {


    private Context context;
    private LayoutInflater inflater;
    private List<RepairAssModelBean.ExtrasEntity> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(onCreateContentView(parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((AssTextViewHolder) holder, position);
    }

    public RepairAssAdapter(Context mContext) {
        context = mContext;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<RepairAssModelBean.ExtrasEntity> items){
        if (items==null){
            // A null argument is replaced with an empty list, so nothing is added. No notify call
            // follows, so the RecyclerView shows new rows only after a notify made elsewhere.
            items=new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public List<RepairAssModelBean.ExtrasEntity> getItems() {
        if (items==null){
            items=new ArrayList<>();
        }
        return items;
    }

    public void clearItems(){
        // Like addItems, this sends no change notification.
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {

    }

    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_lv_text, parent, false);
    }

    public AssTextViewHolder createViewHolder(View realContentView, int viewType) {
        return new AssTextViewHolder(realContentView);
    }

    public void bindViewHolder(final AssTextViewHolder holder, final int realPosition) {
        final RepairAssModelBean.ExtrasEntity entity = items.get(realPosition);

        if (entity != null) {
            // A null entry skips setText, so the row keeps the text it held before it was
            // recycled.
            holder.contentText.setText(entity.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    public void insertItem(int position, RepairAssModelBean.ExtrasEntity item) {
        // Out-of-range positions are clamped. With 3 items, position 7 becomes 3 (an append) and
        // -2 becomes 0.
        if (position>items.size()){
            position=items.size();
        }
        if (position<0){
            position=0;
        }
        items.add(position, item);
        notifyItemInserted(position);
    }
    public RepairAssModelBean.ExtrasEntity removeItem(int position) {
        // Any position past the last index returns null and changes nothing. With 3 items,
        // position 3 returns null.
        if (position>items.size()-1){
            return null;
        }
        final RepairAssModelBean.ExtrasEntity remove = items.remove(position);
        notifyItemRemoved(position);
        return remove;
    }
    public static class AssTextViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText;

        public AssTextViewHolder(View itemView) {
            super(itemView);
            // The TextView is found once here and reused on every bind of this holder.
            contentText = (TextView) itemView.findViewById(R.id.m_text);
        }
    }
}
