/*
 * Shows video entries, each a String map, as item_lv_video rows in a RecyclerView and reports row
 * taps to an OnItemClickListener. A row with a video_uri shows its screenshot, or a gray fill,
 * plus a visible hint icon. A row without one shows a fixed drawable and hides the hint. addItems,
 * addItem and clear change the list without notifying, while insertItem and removeItem notify the
 * single change.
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
import java.util.Map;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    /**
     * Each map is read by key in onBindViewHolder; only video_uri and video_screenshot are used
     * here.
     */
    private List<Map<String, String>> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;


    public VideoAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addItems(List<Map<String, String>> items) {
        if (items == null) items = new ArrayList<>();
        this.items.addAll(items);
    }

    public void addItem(Map<String, String> item) {
        this.items.add(item);
    }


    public void clear() {
        this.items.clear();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_video, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Map<String, String> item = items.get(position);
        if (listener != null) {
            // Wired once per holder. The handler looks up the layout position and the item at tap
            // time, so recycled or moved rows report their current data, and a tap with
            // NO_POSITION is dropped.
            if (!holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = holder.getLayoutPosition();
                        if (layoutPosition == RecyclerView.NO_POSITION) return;
                        listener.onItemClick(holder.itemView, layoutPosition, items.get(layoutPosition));
                    }
                });
            }
        }
        // A missing or empty video_uri counts as no video. The key check picks the screenshot
        // whenever that key is present, whatever its value.
        if (!TextUtils.isEmpty(item.get("video_uri"))) {
            holder.mHintView.setVisibility(View.VISIBLE);
            if (item.keySet().contains("video_screenshot")) {
                Glide.with(context).load(item.get("video_screenshot")).into(holder.mImageView);
            } else {
                Glide.with(context).load(R.color.gray_cc).into(holder.mImageView);
            }
        } else {
            Glide.with(context).load(R.drawable.repair_btn_video_nor).into(holder.mImageView);
            // INVISIBLE hides the hint but keeps its space in the layout.
            holder.mHintView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 添加一个item
     *
     * @param position
     * @param item
     */
    public void insertItem(int position, Map<String, String> item) {
        // Positions are clamped into 0..size, so the item is always inserted. For example, with 2
        // items, 5 becomes 2 and -1 becomes 0.
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, item);

        notifyItemInserted(position);
    }

    /**
     * 删除一个item
     *
     * @param position
     */
    public Map<String, String> removeItem(int position) {
        // Positions past the last index return null and notify nothing.
        if (position > items.size() - 1) {
            return null;
        }
        Map<String, String> item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_image)
        ImageView mImageView;
        @BindView(R.id.m_hint)
        ImageView mHintView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
