/*
 * Shows a list of TypeBean entries in a RecyclerView, one inflated row per entry with its classify
 * text in a single label. The adapter owns one list. addTypes, clearTypes and the list returned by
 * getTypes change it without notifying, while insertType and removeType notify just the row they
 * touch. Clicks on a row's label reach the listener with the position and entry read at click
 * time.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.TypeBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemLongClickListener;


import java.util.ArrayList;
import java.util.List;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.BottomSheetHolder> {

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    /**
     * Backing list for every row; getItemCount, binding and click handling all index into it, so
     * it must match what the RecyclerView was last told.
     */
    private List<TypeBean> types = new ArrayList<>();

    public BottomSheetAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument adds nothing. No notify call is made, so rows on screen change only after
     * the caller notifies the adapter.
     */
    public void addTypes(List<TypeBean> items) {
        List<TypeBean> datas = items == null ? new ArrayList<>() : items;
        types.addAll(datas);
    }
    /**
     * Returns the adapter's own list rather than a copy, so edits through it also need a notify
     * from the caller.
     */
    public List<TypeBean> getTypes(){
        if(types == null){
            types = new ArrayList<>();
        }
        return types;
    }
    public void clearTypes(){
        types.clear();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {

    }

    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_bottomsheet, parent, false);
    }

    @Override
    public BottomSheetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        return new BottomSheetHolder(contentView);
    }

    @Override
    public void onBindViewHolder(final BottomSheetHolder holder, int position) {
        final TypeBean bean = types.get(position);
        // The click callback reads the itemClickListener field when it fires, so a later
        // setItemClickListener takes effect at once. Holders bound while the field was null get
        // their click listener on a later bind.
        if (itemClickListener != null) {
            // Holders are reused, so the click listener is attached only on a holder's first bind.
            // It reads the position at click time, which keeps it right after the holder moves to
            // another row.
            if (!holder.label.hasOnClickListeners()) {
                holder.label.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        itemClickListener.onItemClick(holder.label, pos, types.get(pos));
                    }
                });
            }
        }
        if (bean != null) {
            holder.label.setText(bean.getClassify());
        }
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    public void insertType(int pos, TypeBean item) {
        // Clamps into 0..size: with three entries, 10 appends at 3 and -2 inserts at 0.
        pos = pos > types.size() ? types.size() : pos;
        pos = pos < 0 ? 0 : pos;
        types.add(pos, item);
        notifyItemInserted(pos);
    }

    public TypeBean removeType(int pos) {
        // A position past the end returns null without touching the list. On an empty list size -
        // 1 is -1, so every non-negative position returns null.
        if (pos > types.size() - 1)
            return null;

        TypeBean item = types.remove(pos);
        notifyItemRemoved(pos);

        return item;

    }

    public static class BottomSheetHolder extends RecyclerView.ViewHolder {
        private TextView label;

        public BottomSheetHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.m_text);
        }

    }
}
