/*
 * Shows a list of image strings in a RecyclerView using the item_lv_photosmall row layout, with
 * Glide loading each image. The adapter keeps its own list, which the RecyclerView reads through
 * getItemCount and onBindViewHolder. insertItem and removeItem edit the list and notify the
 * RecyclerView. addItems, addItem and clear edit only the list and leave notifying to the caller.
 * Clicks go to a single listener along with the row's current position and string.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 适配器
 */
public class PhotoSmallAdapter extends RecyclerView.Adapter {

    private Context context;

    private LayoutInflater inflater;

    /**
     * The adapter's own storage. addItems copies references out of the argument, so the caller's
     * list can change afterwards without affecting this one.
     */
    private List<String> items = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    public PhotoSmallAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Treats a null argument as an empty list, so the call does nothing instead of throwing.
     */
    public void addItems(List<String> items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.addAll(items);
    }

    public void addItem(String item) {
        items.add(item);
    }

    public void clear() {
        this.items.clear();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching to the RecyclerView.
        View view = this.inflater.inflate(R.layout.item_lv_photosmall, viewGroup, false);
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindItemView((ViewHolder) holder, position);
    }

    /**
     * Attaches a click handler only when a listener is set and the view has none. A reused view
     * keeps its first handler, and a view bound before any listener existed gets one on a later
     * bind.
     */
    public void bindItemView(final ViewHolder holder, int position) {
        final String item = this.items.get(position);
        if (this.itemClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                int layoutPosition;

                @Override
                public void onClick(View v) {
                    // The index is taken at click time, so a row that shifted reports where it is
                    // now. For example, bound at 1, it reports 0 after removeItem(0).
                    layoutPosition = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, layoutPosition, items.get(layoutPosition));
                }
            });
        }
        // An empty or null string is not loaded from Glide and falls to the fallback drawable
        // branch.
        if (!TextUtils.isEmpty(item))
            Glide.with(context).load(item).into(holder.mImageView);
        else {
            // The null model replaces any request still pending for this reused view.
            Glide.with(context).load((String) null).into(holder.mImageView);
            // Must follow the null load, which sets the view's drawable itself and would otherwise
            // replace this resource.
            holder.mImageView.setImageResource(R.drawable.repair_btn_img);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }


    public void insertItem(int position, String item) {
        // Brings the position into 0..size, so add cannot throw. For example, 10 on a 3-item list
        // appends at 3, and -5 inserts at 0.
        if (position > this.items.size()) {
            position = this.items.size();
        }
        if (position < 0) {
            position = 0;
        }
        this.items.add(position, item);

        this.notifyItemInserted(position);
    }

    public String removeItem(int position) {
        // Returns null for any index at or past the size, e.g. index 3 on 3 items. Negative
        // indexes reach List.remove and throw there.
        if (position > this.items.size() - 1) {
            return null;
        }
        String item = this.items.remove(position);

        // Notify after the removal, so the RecyclerView's count matches getItemCount.
        this.notifyItemRemoved(position);

        return item;
    }

    /**
     * ButterKnife.bind assigns mImageView through PhotoSmallAdapter$ViewHolder_ViewBinding, so the
     * field stays package-private.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_image)
        ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
