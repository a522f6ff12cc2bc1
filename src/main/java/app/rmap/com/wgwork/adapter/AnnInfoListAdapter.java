/*
 * Feeds a RecyclerView with announcement entries kept in the adapter's own list, which addData
 * appends to and clearData empties without notifying the view, so callers must trigger a refresh
 * themselves. Each row is given one of four view types from the entry's top flag and status, but
 * every type inflates the same row layout. Binding fills the title and time, shows the stick icon
 * for a top flag of "1" and picks the row background from the status. Click and long-click
 * handlers are attached once per row view and look up the entry from the row's current position
 * when they fire.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoListModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemLongClickListener;


import java.util.ArrayList;
import java.util.List;

public class AnnInfoListAdapter extends RecyclerView.Adapter<AnnInfoListAdapter.AnnInfoViewHolder> {
    // View types derived from the entry's top flag and status
    public static final int TYPE_TOP_STICKY=1;
    public static final int TYPE_TOP_SPECIAL =2;
    public static final int TYPE_TOP_URGENT=3;
    public static final int TYPE_NORMAL=4;


    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;
    /**
     * Starts non-null and is only ever cleared or appended to, so the null checks in getEntities
     * and getItemCount never find null.
     */
    private List<AnnInfoListModelBean.ListEntity> entities = new ArrayList<>();

    public AnnInfoListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument is treated as an empty list; entries are appended after the existing ones
     * and no notify call is made.
     */
    public void addData(List<AnnInfoListModelBean.ListEntity> entities1) {
        List<AnnInfoListModelBean.ListEntity> insertEntities;
        if (entities1 == null)
            insertEntities = new ArrayList<>();
        else
            insertEntities = entities1;
        entities.addAll(insertEntities);
    }

    /**
     * Returns the adapter's own list, so changes made by the caller change what the adapter shows.
     */
    public List<AnnInfoListModelBean.ListEntity> getEntities() {
        if (entities == null)
            entities = new ArrayList<>();
        return entities;
    }

    public void clearData() {
        entities.clear();
    }


    /**
     * Handlers are attached during binding only when this listener is set, so it must be set
     * before rows are first bound.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The long-click handler is attached in the same step as the click handler, so it is wired
     * only when a click listener is also set.
     */
    public void setLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }


    @Override
    public AnnInfoViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createViewHolder(onCreateContentView(parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(AnnInfoViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    /**
     * Top flag and status decide the type: "1" with status 1 gives TYPE_TOP_STICKY, "2" with
     * status 1 gives TYPE_TOP_SPECIAL, "1" with status 2 gives TYPE_TOP_URGENT, and anything else,
     * such as "2" with status 2, gives TYPE_NORMAL. The top flag must be non-null because equals
     * is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        AnnInfoListModelBean.ListEntity entity = entities.get(position);
        String top = entity.getAdAnnoTop();
        int status = entity.getAdAnnoStatus();
        if (top.equals("1") && status == 1) {
            return TYPE_TOP_STICKY;
        } else if (top.equals("2") && status == 1) {
            return TYPE_TOP_SPECIAL;
        } else if (top.equals("1") && status == 2){
            return TYPE_TOP_URGENT;
        }else{
            return TYPE_NORMAL;
        }
    }

    /**
     * The viewType argument is ignored, so all four types share item_lv_announcement layout
     * item_lv_anninfolist.
     */
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view;
            view=inflater.inflate(R.layout.item_lv_anninfolist, parent, false);
        return view;
    }

    public AnnInfoViewHolder createViewHolder(View itemView, int viewType) {
        AnnInfoViewHolder holder = new AnnInfoViewHolder(itemView);
        return holder;
    }

    public void bindItemViewHolder(final AnnInfoViewHolder holder, final int position) {
        final AnnInfoListModelBean.ListEntity entity = entities.get(position);
        // hasOnClickListeners keeps a recycled row view from being wired twice. The handlers read
        // getLayoutPosition when they fire instead of keeping the position from this bind, which
        // may be stale by then.
        if (clickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    clickListener.onItemClick(holder.itemView, pos, entities.get(pos));
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view1) {
                    int pos = holder.getLayoutPosition();
                    longClickListener.onItemLongClick(holder.itemView, pos, entities.get(pos));
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

        }
        if (entity != null) {
            holder.titleView.setText(entity.getAdAnnoName());
            holder.timeView.setText(entity.getAdAnnoTime());
            // Both the sticky and the urgent types have top flag "1", so both show the stick icon.
            if (entity.getAdAnnoTop().equals("1")) {
                holder.stickIcon.setVisibility(View.VISIBLE);
            }
            // Status 1 gives a white background, and any other status gives the text_e6 color.
            if (entity.getAdAnnoStatus() == 1) {
                holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.text_e6));
            }
        }
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * The position is clamped into range before inserting: with 3 entries, 7 becomes 3 (append)
     * and -2 becomes 0.
     */
    public void insertItem(int position,AnnInfoListModelBean.ListEntity entity) {
        if (position > entities.size()) {
            position = entities.size();
        }
        if (position < 0) {
            position = 0;
        }
        entities.add(position, entity);
        notifyItemInserted(position);
    }

    /**
     * Only the upper bound is checked: with 3 entries, position 3 or more returns null and changes
     * nothing.
     */
    public AnnInfoListModelBean.ListEntity removeItem(int position) {
        if (position > entities.size() - 1) {
            return null;
        }
        AnnInfoListModelBean.ListEntity entity = entities.remove(position);
        notifyItemRemoved(position);
        return entity;

    }

    /**
     * Looks up the four child views once, when the row view is created, so binding does not search
     * the view tree again.
     */
    public static class AnnInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView stickIcon;
        private TextView timeView;
        private LinearLayout container;

        public AnnInfoViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.list1_1_tv_title);
            stickIcon = (ImageView) itemView.findViewById(R.id.list1_1_iv_stick);
            timeView = (TextView) itemView.findViewById(R.id.list1_1_tv_time);
            container = (LinearLayout) itemView.findViewById(R.id.list1_1_ll);
        }
    }


}
