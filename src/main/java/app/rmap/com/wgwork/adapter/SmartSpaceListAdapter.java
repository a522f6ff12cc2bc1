/*
 * Feeds a RecyclerView with space listings, one row per SmartSpaceListModelBean, showing name,
 * price, time span, contact, phone and a picture. Callers fill the backing list in bulk with
 * addItems or clearItems, which do not notify the view, or change single rows with insertItem and
 * removeItem, which do. RecyclerView's create and bind callbacks hand off to inflateViewHolder and
 * bindViewHolder. bindViewHolder fills the text and loads the picture with Glide, either from
 * bundled drawables or from the first image URL. Optional click and long-click listeners receive
 * the row view, its current position and its bean.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.SmartSpaceListModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;
import app.rmap.com.wgwork.widget.OnItemLongClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SmartSpaceListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Created once and only changed in place; adapter positions index straight into this list.
     */
    private List<SmartSpaceListModelBean> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public SmartSpaceListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list counts as empty. New beans are appended after existing ones with no notify call,
     * so the caller must refresh the RecyclerView itself.
     */
    public void addItems(List<SmartSpaceListModelBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        items.addAll(data);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * The handlers read this field on each click, so replacing one non-null listener with another
     * takes effect at once, but a holder first bound while it was null gets no click handler.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public SmartSpaceListAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve.
        View view = inflater.inflate(R.layout.item_lv_smartspacelist, parent, false);
        SmartSpaceListAdapter.ViewHolder vh = new SmartSpaceListAdapter.ViewHolder(view);
        return vh;
    }

    public void bindViewHolder(SmartSpaceListAdapter.ViewHolder holder, int position) {
        final SmartSpaceListModelBean item = items.get(position);

        // Once the row has a click listener, this block is skipped on every later rebind of the
        // same holder.
        if (!holder.itemView.hasOnClickListeners()) {
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens rather than captured at bind
                        // time, so a row shifted by insertItem or removeItem reports where it is
                        // now; NO_POSITION, e.g. during removal, is ignored.
                        int pos = holder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        itemClickListener.onItemClick(holder.itemView, pos, items.get(pos));
                    }
                });
            }
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            // Returning true consumes the long press even when it is ignored, so
                            // no click follows it.
                            return true;
                        }
                        itemLongClickListener.onItemLongClick(holder.itemView, pos, items.get(pos));
                        return true;
                    }
                });
            }
        }

        if (item != null) {
            holder.mTitle.setText(item.getName());
            // Example: with money "120" the text is the smartspace_list_money string, then 120,
            // then smartspace_list_money2, with no spaces added.
            holder.mMoney.setText(String.format("%s%s%s", context.getString(R.string.smartspace_list_money), item.getMoney(), context.getString(R.string.smartspace_list_money2)));
            holder.mTime.setText(String.format("%s%s%s%s", context.getString(R.string.smartspace_list_time), item.getStartTime(), context.getString(R.string.smartspace_list_time2), item.getEndTime()));
            holder.mContact.setText(String.format("%s%s", context.getString(R.string.smartspace_list_contact), item.getContact()));
            holder.mContactPhone.setText(String.format("%s%s", context.getString(R.string.smartspace_list_contact_phone), item.getContactPhone()));
            // Type "1" picks one of three bundled backgrounds by getImageNumber. The URL tag is
            // cleared so a later URL bind of this recycled view is not skipped. Any other name
            // loads nothing and leaves the previous picture.
            if (item.getImageType().equals("1")) {
                holder.mIcon.setTag(R.id.m_icon, null);
                switch (item.getImageNumber()) {
                    case "WisdomSpace_field_bg_img01":
                        Glide.with(context).asBitmap().load(R.drawable.field_bg_img01).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).into(holder.mIcon);
                        break;
                    case "WisdomSpace_field_bg_img02":
                        Glide.with(context).asBitmap().load(R.drawable.field_bg_img02).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).into(holder.mIcon);
                        break;
                    case "WisdomSpace_field_bg_img03":
                        Glide.with(context).asBitmap().load(R.drawable.field_bg_img03).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).into(holder.mIcon);
                        break;
                }
            } else {
                if (item.getImageUrl().size() > 0) {
                    // the tag holds the bean last loaded into this view, so an unchanged image is not reloaded
                    if (holder.mIcon.getTag(R.id.m_icon) == null || !holder.mIcon.getTag(R.id.m_icon).equals(item.toString())) {
                        // Only the first URL in the list is shown; the tag is updated right after
                        // the request is started.
                        Glide.with(context).asBitmap().load(item.getImageUrl().get(0)).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).into(holder.mIcon);
                        holder.mIcon.setTag(R.id.m_icon, item.toString());
                    }
                } else {
                    // With no URL, the tag is cleared and the first bundled background is shown
                    // instead.
                    holder.mIcon.setTag(R.id.m_icon, null);
                    Glide.with(context).asBitmap().load(R.drawable.field_bg_img01).apply(new com.bumptech.glide.request.RequestOptions().centerCrop()).into(holder.mIcon);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    public void insertItem(int position, SmartSpaceListModelBean item) {
        // Out-of-range positions are clamped: with 3 items, 7 becomes 3 (append) and -2 becomes 0.
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, item);
        notifyItemInserted(position);
    }

    public SmartSpaceListModelBean removeItem(int position) {
        // Only the upper bound is checked: with 3 items, position 3 or more returns null and
        // notifies nothing.
        if (position > items.size() - 1) {
            return null;
        }
        final SmartSpaceListModelBean item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_money)
        TextView mMoney;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_contact)
        TextView mContact;
        @BindView(R.id.m_contact_phone)
        TextView mContactPhone;
        @BindView(R.id.smat_space_ll)
        LinearLayout smatSpaceLl;
        @BindView(R.id.icon)
        ImageView mIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
