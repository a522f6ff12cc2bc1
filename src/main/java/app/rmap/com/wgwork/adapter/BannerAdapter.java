/*
 * Feeds a RecyclerView with entries, each row showing the first image of its entry loaded through
 * Glide. Callers fill the shared entities list with addEntities or empty it with clearEntities, or
 * edit single rows with addEntityAt and removeEntityAt, which also send the matching insert or
 * remove notification. Binding alternates the image's left margin and background between odd and
 * even positions. A click reports the row's current layout position and the entity found there.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    private Context context;

    /**
     * Backing list read by binding, the click handler and the edit methods; it starts empty and is
     * never replaced.
     */
    private List<MainOneFgmtBannerBean.ListEntity> entities = new ArrayList<>();

    private LayoutInflater inflater;

    private OnItemClickListener clickListener;

    public static class BannerViewHolder extends RecyclerView.ViewHolder{
        private ImageView image;

        public BannerViewHolder(View view){
            super(view);
            //实例化各个控件
            image = (ImageView) view.findViewById(R.id.imageview);
        }
    }
    public BannerAdapter(Context mContext){
        this.context = mContext;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument is swapped for an empty list, so it appends nothing; no change notification
     * is sent here.
     */
    public void addEntities(List<MainOneFgmtBannerBean.ListEntity> mEntities){
        if(mEntities == null){
            mEntities = new ArrayList<>();
        }
        entities.addAll(mEntities);
    }

    public void clearEntities(){
        entities.clear();
    }

    public void setItemClickListener(OnItemClickListener listener){this.clickListener = listener;}

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_mainthree, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BannerViewHolder holder, int position) {
        final MainOneFgmtBannerBean.ListEntity entity = entities.get(position);
        // The listener is attached once per holder, so a recycled holder that already has one does
        // not get a second. It is attached only if a listener was set before that holder was
        // bound.
        if(clickListener!=null && !holder.itemView.hasOnClickListeners()){
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not captured at bind time, so a row
                    // shifted by later inserts or removals still reports its current index.
                    int itemPosition = holder.getLayoutPosition();
                    clickListener.onItemClick(holder.itemView, itemPosition, entities.get(itemPosition));
                }
            });
        }

        if(null != entity){
            // odd items get a left margin and the right-hand border
            if(position % 2 != 0) {
                // Odd rows get a left margin. Even rows get the same params without a margin.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // getDimension returns pixels as a float; rounding gives the int that setMargins
                // needs, e.g. 7.5 px becomes 8.
                int margin = Math.round(context.getResources().getDimension(R.dimen.life_grid_bottom));
                lp.setMargins(margin, 0, 0, 0);
                holder.image.setLayoutParams(lp);
                holder.image.setBackgroundResource(R.drawable.contour_underline_right_sogray_stgray);
            }
            else{
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                holder.image.setLayoutParams(lp);
                holder.image.setBackgroundResource(R.drawable.contour_underline_left_sogray_stgray);
            }

            // The entity must hold at least one image; only the first one is shown.
            Glide.with(context)
                    .load(entity.getImages().get(0))
                    .into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return null == entities ? 0 : entities.size();
    }

    public void addEntityAt(int pos, MainOneFgmtBannerBean.ListEntity entity){
        int position = pos;
        // Out-of-range positions are clamped: with 4 entries, pos 10 inserts at 4 (the end) and
        // pos -2 inserts at 0.
        if(position > entities.size()) position = entities.size();
        if(position < 0) position =0;
        entities.add(position, entity);
        notifyItemInserted(position);
    }

    public MainOneFgmtBannerBean.ListEntity removeEntityAt(int pos){
        int position = pos;
        // Only indexes past the end return null; a negative pos reaches List.remove, which throws
        // IndexOutOfBoundsException.
        if(position > entities.size()-1) {
            return null;
        }
        MainOneFgmtBannerBean.ListEntity entity = entities.remove(position);
        notifyItemRemoved(position);
        return entity;
    }
}
