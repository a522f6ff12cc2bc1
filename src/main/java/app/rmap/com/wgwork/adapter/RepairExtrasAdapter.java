/*
 * Lists RepairDisposeModelBean.ExtrasEntity entries in a RecyclerView. Each row shows content
 * text, a time and up to three thumbnails loaded with Glide. onCreateViewHolder inflates
 * item_lv_repair_extras into an ExtrasViewHolder. bindViewHolder fills the texts, attaches the
 * optional click and long-click listeners, and picks how many image slots to show from the size of
 * the entity's image list. Tapping a thumbnail opens PlayPhotoActivity with that one image path.
 * insertItem and removeItem notify the RecyclerView; addItems and clearItems do not.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.RepairDisposeModelBean;
import app.rmap.com.wgwork.mvp.view.PlayPhotoActivity;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemLongClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * ExtrasEntity适配器
 */
public class RepairExtrasAdapter extends RecyclerView.Adapter {

    /**
     * Set through setOnItemClickListener and read at bind time. Rows bound before it is set get no
     * click handler until they are bound again.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Read at each bind. When it is null, the row's existing long-click listener is left as it
     * was.
     */
    private OnItemLongClickListener itemLongClickListener;
    private Context context;
    private LayoutInflater inflater;
    private List<RepairDisposeModelBean.ExtrasEntity> items = new ArrayList<>();

    /**
     * The view comes from onCreateContentView. Wrapping it in an
     * ExtrasViewHolder here is what lets the cast in onBindViewHolder hold.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(onCreateContentView(parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ExtrasViewHolder) holder, position);
    }

    public RepairExtrasAdapter(Context mContext) {
        context = mContext;
        // The same context is used to inflate rows, for Glide loads and to start
        // PlayPhotoActivity.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<RepairDisposeModelBean.ExtrasEntity> items){
        if (items==null){
            // A null list becomes empty and adds nothing. No notify call is made here.
            items=new ArrayList<>();
        }
        this.items.addAll(items);
    }
    public List<RepairDisposeModelBean.ExtrasEntity> getItems() {
        if (items==null){
            items=new ArrayList<>();
        }
        return items;
    }

    public void clearItems(){
        // Clears without notifying the RecyclerView.
        items.clear();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_lv_repair_extras, parent, false);
    }

    public ExtrasViewHolder createViewHolder(View realContentView, int viewType) {
        return new ExtrasViewHolder(realContentView);
    }

    public void bindViewHolder(final ExtrasViewHolder holder, final int realPosition) {
        // Read once for this bind. The click handler below reads items again at tap time instead,
        // using the row's position at that moment.
        final RepairDisposeModelBean.ExtrasEntity entity = items.get(realPosition);

        if (itemClickListener != null) {
            // The click listener is attached only once per item view. It looks up the position
            // from the holder when tapped, so it stays correct after the view is recycled for
            // another row.
            if (!holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The layout position is read at tap time rather than captured from
                        // realPosition, which would go stale after inserts or removals shift rows
                        // without a rebind.
                        int position = holder.getLayoutPosition();
                        // NO_POSITION means the row has no current position, for example while it
                        // is being removed. The tap is dropped rather than indexing items with -1.
                        if (position == RecyclerView.NO_POSITION) return;
                        itemClickListener.onItemClick(holder.itemView,position,items.get(position));
                    }
                });
            }
        }
        if (itemLongClickListener != null) {
            // Replaced on every bind. Returning true consumes the long press, so no click fires
            // after it.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getLayoutPosition();
                    itemLongClickListener.onItemLongClick(holder.itemView,position,items.get(position));
                    return true;
                }
            });
        }
        if (entity != null) {
            // Empty content or time clears the text on a recycled view.
            if (!TextUtils.isEmpty(entity.getContent()))
                holder.contentText.setText(entity.getContent());
            else holder.contentText.setText("");
            if (!TextUtils.isEmpty(entity.getTime()))
                holder.timeText.setText(entity.getTime());
            else holder.timeText.setText("");

            // Images are handled only when the flag equals the string "1" and an image list
            // exists. Otherwise the container is hidden.
            if (!TextUtils.isEmpty(entity.getIsHaveImage()) && entity.getIsHaveImage().equals("1")
                    && entity.getImages() != null) {
                // The image count picks the layout. A count of 1 or 2 shows that many slots, 0
                // hides the container, and any larger count shows three slots. With 5 images only
                // the first three are loaded.
                switch (entity.getImages().size()) {
                    case 1:
                        // All three slots get their visibility set on every bind, since a recycled
                        // row may have shown a different count before.
                        holder.imageContainer.setVisibility(View.VISIBLE);
                        holder.image1.setVisibility(View.VISIBLE);
                        holder.image2.setVisibility(View.GONE);
                        holder.image3.setVisibility(View.GONE);
                        // Each slot stores, under its own view id as the tag key, the entity
                        // string it last loaded. The image is loaded and a new click listener
                        // attached only when that string differs, so rebinding the same entry does
                        // not reload. The check relies on the entity's toString, so two entries
                        // with equal strings count as the same.
                        if (holder.image1.getTag(R.id.m_extra_img1) == null ||
                                !holder.image1.getTag(R.id.m_extra_img1).equals(entity.toString())) {
                            // Glide is given the adapter's context, so the load is tied to that
                            // context rather than to the row's view.
                            Glide.with(context).load(entity.getImages().get(0)).into(holder.image1);
                            holder.image1.setTag(R.id.m_extra_img1,entity.toString());
                            // The listener captures this bind's entity and realPosition. It is
                            // replaced only when the slot loads a different entity.
                            holder.image1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The viewer gets a list holding just the tapped image, so its
                                    // path sits at index 0 of pics while EXTRA_POSITION carries
                                    // the row's adapter position.
                                    ArrayList<String> pics = new ArrayList<>();
                                    pics.add(entity.getImages().get(0));
                                    Intent intent = new Intent(context, PlayPhotoActivity.class);
                                    // String.valueOf turns each constant into the extra's key. The
                                    // fixed "type" extra of 1 is sent on every thumbnail tap in
                                    // this adapter.
                                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), pics);
                                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), realPosition);
                                    intent.putExtra(String.valueOf("type"), 1);
                                    context.startActivity(intent);
                                }
                            });
                        }else {
                            // Same entity as the last load: the slot keeps its thumbnail.
                        }
                        break;
                    case 2:
                        holder.imageContainer.setVisibility(View.VISIBLE);
                        holder.image1.setVisibility(View.VISIBLE);
                        holder.image2.setVisibility(View.VISIBLE);
                        holder.image3.setVisibility(View.GONE);
                        // Same tag check as the one-image case, for the first slot. image3 was
                        // hidden above and keeps any tag it had.
                        if (holder.image1.getTag(R.id.m_extra_img1) == null ||
                                !holder.image1.getTag(R.id.m_extra_img1).equals(entity.toString())) {
                            Glide.with(context).load(entity.getImages().get(0)).into(holder.image1);
                            holder.image1.setTag(R.id.m_extra_img1,entity.toString());
                            holder.image1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> pics = new ArrayList<>();
                                    pics.add(entity.getImages().get(0));
                                    Intent intent = new Intent(context, PlayPhotoActivity.class);
                                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), pics);
                                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), realPosition);
                                    intent.putExtra(String.valueOf("type"), 1);
                                    context.startActivity(intent);
                                }
                            });
                        }else {
                            // Same entity as the last load: the slot keeps its thumbnail.
                        }
                        // The second slot has its own tag key, so it reloads independently of the
                        // first.
                        if (holder.image2.getTag(R.id.m_extra_img2) == null ||
                                !holder.image2.getTag(R.id.m_extra_img2).equals(entity.toString())) {
                            Glide.with(context).load(entity.getImages().get(1)).into(holder.image2);
                            holder.image2.setTag(R.id.m_extra_img2,entity.toString());
                            holder.image2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> pics = new ArrayList<>();
                                    pics.add(entity.getImages().get(1));
                                    Intent intent = new Intent(context, PlayPhotoActivity.class);
                                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), pics);
                                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), realPosition);
                                    intent.putExtra(String.valueOf("type"), 1);
                                    context.startActivity(intent);
                                }
                            });
                        }else {
                            // Same entity as the last load: the slot keeps its thumbnail.
                        }
                        break;
                    case 0:
                        // An empty image list hides the container and all three slots, even when
                        // the flag is "1".
                        holder.imageContainer.setVisibility(View.GONE);
                        holder.image1.setVisibility(View.GONE);
                        holder.image2.setVisibility(View.GONE);
                        holder.image3.setVisibility(View.GONE);
                        break;
                    default:
                        // The size here is three or more, so indexes 0, 1 and 2 all exist and all
                        // three slots are shown.
                        holder.imageContainer.setVisibility(View.VISIBLE);
                        holder.image1.setVisibility(View.VISIBLE);
                        holder.image2.setVisibility(View.VISIBLE);
                        holder.image3.setVisibility(View.VISIBLE);
                        if (holder.image1.getTag(R.id.m_extra_img1) == null ||
                                !holder.image1.getTag(R.id.m_extra_img1).equals(entity.toString())) {
                            Glide.with(context).load(entity.getImages().get(0)).into(holder.image1);
                            holder.image1.setTag(R.id.m_extra_img1,entity.toString());
                            holder.image1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> pics = new ArrayList<>();
                                    pics.add(entity.getImages().get(0));
                                    Intent intent = new Intent(context, PlayPhotoActivity.class);
                                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), pics);
                                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), realPosition);
                                    intent.putExtra(String.valueOf("type"), 1);
                                    context.startActivity(intent);
                                }
                            });
                        }else {
                            // Same entity as the last load: the slot keeps its thumbnail.
                        }
                        if (holder.image2.getTag(R.id.m_extra_img2) == null ||
                                !holder.image2.getTag(R.id.m_extra_img2).equals(entity.toString())) {
                            Glide.with(context).load(entity.getImages().get(1)).into(holder.image2);
                            holder.image2.setTag(R.id.m_extra_img2,entity.toString());
                            holder.image2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> pics = new ArrayList<>();
                                    pics.add(entity.getImages().get(1));
                                    Intent intent = new Intent(context, PlayPhotoActivity.class);
                                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), pics);
                                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), realPosition);
                                    intent.putExtra(String.valueOf("type"), 1);
                                    context.startActivity(intent);
                                }
                            });
                        }else {
                            // Same entity as the last load: the slot keeps its thumbnail.
                        }
                        // Images past index 2 are never loaded into this row.
                        if (holder.image3.getTag(R.id.m_extra_img3) == null ||
                                !holder.image3.getTag(R.id.m_extra_img3).equals(entity.toString())) {
                            Glide.with(context).load(entity.getImages().get(2)).into(holder.image3);
                            holder.image3.setTag(R.id.m_extra_img3,entity.toString());
                            holder.image3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ArrayList<String> pics = new ArrayList<>();
                                    pics.add(entity.getImages().get(2));
                                    Intent intent = new Intent(context, PlayPhotoActivity.class);
                                    intent.putStringArrayListExtra(String.valueOf(PlayPhotoActivity.EXTRA_PHOTO_PATHS), pics);
                                    intent.putExtra(String.valueOf(PlayPhotoActivity.EXTRA_POSITION), realPosition);
                                    intent.putExtra(String.valueOf("type"), 1);
                                    context.startActivity(intent);
                                }
                            });
                        }else {
                            // Same entity as the last load: the slot keeps its thumbnail.
                        }
                        break;
                }
            } else {
                // Only the container is hidden. The slots' own visibility and tags stay as the
                // last bind left them, ready for the tag check when images return.
                holder.imageContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    public void insertItem(int position, RepairDisposeModelBean.ExtrasEntity item) {
        // Positions are clamped into 0..size. With 2 items, 9 becomes 2 and -1 becomes 0.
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
        // A position at or past size returns null and leaves both the list and the view alone.
        if (position>items.size()-1){
            return null;
        }
        final RepairDisposeModelBean.ExtrasEntity remove = items.remove(position);
        notifyItemRemoved(position);
        return remove;
    }
    public RepairDisposeModelBean.ExtrasEntity getItem(int position){
        // Has no bounds check of its own, unlike removeItem. An out-of-range position throws
        // IndexOutOfBoundsException from the list.
        return items.get(position);
    }
    public static class ExtrasViewHolder extends RecyclerView.ViewHolder {
        private TextView contentText, timeText;
        private ImageView image1, image2, image3;
        private LinearLayout imageContainer;

        public ExtrasViewHolder(View itemView) {
            super(itemView);
            // All six views are found once per holder. bindViewHolder only sets their text,
            // images, visibility and tags.
            contentText = (TextView) itemView.findViewById(R.id.m_extra_text);
            timeText = (TextView) itemView.findViewById(R.id.m_extra_time);
            image1 = (ImageView) itemView.findViewById(R.id.m_extra_img1);
            image2 = (ImageView) itemView.findViewById(R.id.m_extra_img2);
            image3 = (ImageView) itemView.findViewById(R.id.m_extra_img3);
            imageContainer = (LinearLayout) itemView.findViewById(R.id.m_extra_img_parent);
        }
    }
}
