/*
 * Shows posts in a RecyclerView, one row per bean with the poster, title, time and read count. The
 * list comes in through setBeans, which keeps the caller's list and redraws everything. addBeanAt
 * and removeBeanAt then edit that same list and send per-row notifications. A row click reports
 * the holder's current layout position and the bean at that index.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.ForumECModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import java.util.List;

public class ForumECAdapter extends RecyclerView.Adapter<ForumECAdapter.ForumECViewHolder> {
    private Context context;

    /**
     * Null until setBeans is called; getItemCount then reports zero, but addBeanAt and
     * removeBeanAt need a list to have been set.
     */
    private List<ForumECModelBean> beans;

    private LayoutInflater inflater;

    private OnItemClickListener clickListener;

    public static class ForumECViewHolder extends RecyclerView.ViewHolder{
        public ImageView icon;
        public TextView  name;
        public TextView  title;
        public TextView  imageCount;
        public TextView  time;
        public TextView  replyCount;
        public ForumECViewHolder(View view){
            super(view);
            //实例化各个控件
            icon = (ImageView) view.findViewById(R.id.icon);
            name = (TextView) view.findViewById(R.id.name);
            title = (TextView) view.findViewById(R.id.title);
            imageCount = (TextView) view.findViewById(R.id.num_img);
            time = (TextView) view.findViewById(R.id.time);
            replyCount = (TextView) view.findViewById(R.id.num_reply);
        }
    }
    public ForumECAdapter(Context mContext){
        this.context = mContext;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * Stores the reference, not a copy, so later edits through this adapter change the caller's
     * list as well.
     */
    public void setBeans(List<ForumECModelBean> mBeans){this.beans = mBeans; notifyDataSetChanged();}

    public void setItemClickListener(OnItemClickListener listener){this.clickListener = listener;}

    @Override
    public ForumECViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_forumec, parent, false);
        return new ForumECViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ForumECViewHolder holder, int position) {
        final ForumECModelBean bean = beans.get(position);
        // The listener is attached only on a holder's first bind with a listener set; recycled
        // holders keep the listener they already have.
        if(clickListener!=null && !holder.itemView.hasOnClickListeners()){
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Looked up at click time so that the index follows later inserts and
                    // removals.
                    int itemPosition = holder.getLayoutPosition();
                    clickListener.onItemClick(holder.itemView, itemPosition, beans.get(itemPosition));
                }
            });
        }

        // The three text getters must return non-null, since isEmpty is called on each result.
        if(null != bean){
            // An empty value clears the view, so a recycled row does not keep the previous
            // post's text.
            if(!bean.getOa_post_emp().isEmpty()){
                holder.name.setText(bean.getOa_post_emp());
            } else {
                holder.name.setText("");
            }
            if(!bean.getOa_post_name().isEmpty()){
                holder.title.setText(bean.getOa_post_name());
            } else {
                holder.title.setText("");
            }
            if(!bean.getOa_post_time().isEmpty()){
                holder.time.setText(bean.getOa_post_time());
            } else {
                holder.time.setText("");
            }

            // Concatenating with an empty string turns the count into text, e.g. 12 becomes "12";
            // setText with a bare int would be read as a resource id.
            holder.replyCount.setText(""+bean.getOa_read_count());
        }
    }

    @Override
    public int getItemCount() {
        return null == beans ? 0 : beans.size();
    }

    public void addBeanAt(int pos, ForumECModelBean entity){
        int position = pos;
        // Clamps the index into 0..size: with 3 beans, pos 7 appends at 3 and pos -1 inserts at 0.
        if(position > beans.size()) position = beans.size();
        if(position < 0) position =0;
        beans.add(position, entity);
        notifyItemInserted(position);
    }

    public ForumECModelBean removeBeanAt(int pos){
        int position = pos;
        // Indexes past the end return null; a negative pos is passed on to List.remove and throws.
        if(position > beans.size()-1) {
            return null;
        }
        ForumECModelBean entity = beans.remove(position);
        notifyItemRemoved(position);
        return entity;
    }
}
