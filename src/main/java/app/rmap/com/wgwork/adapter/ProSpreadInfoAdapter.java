/*
 * Lists items for rent or sale in a RecyclerView. Each row shows an optional image, a title, a
 * house type, an area, a rent or sell label and a price. Entities build up in a shared list
 * through addEntities, are emptied by clearEntities and can be edited one at a time with
 * addEntityAt and removeEntityAt, which send row notifications. Binding picks the label and price
 * format from string flags on each entity, and a click reports the current layout position with
 * the entity there.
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
import app.rmap.com.wgwork.mvp.model.bean.ExpandOneFragmentModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProSpreadInfoAdapter extends RecyclerView.Adapter<ProSpreadInfoAdapter.ProSpreadInfoViewHolder> {
    private Context context;

    /**
     * Initialised empty and never replaced; read by binding, the click handler and every edit
     * method.
     */
    private List<ExpandOneFragmentModelBean.ListEntity> entities = new ArrayList<>();

    private LayoutInflater inflater;

    private OnItemClickListener clickListener;

    public static class ProSpreadInfoViewHolder extends RecyclerView.ViewHolder{
        private ImageView   image;
        private TextView    title;
        private TextView    houseType;
        private TextView    houseArea;
        private TextView    rentSell;
        private TextView    price;

        public ProSpreadInfoViewHolder(View view){
            super(view);
            //实例化各个控件
            image = (ImageView) view.findViewById(R.id.list2_1_iv_show);
            title = (TextView) view.findViewById(R.id.list2_1_tv_title);
            houseType = (TextView) view.findViewById(R.id.list2_1_tv_type);
            houseArea = (TextView) view.findViewById(R.id.list2_1_tv_area);
            rentSell = (TextView) view.findViewById(R.id.list2_1_tv_rentsell);
            price = (TextView) view.findViewById(R.id.list2_1_tv_money);
        }
    }
    public ProSpreadInfoAdapter(Context mContext){
        this.context = mContext;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null is treated as an empty list and appends nothing; no change notification is sent here.
     */
    public void addEntities(List<ExpandOneFragmentModelBean.ListEntity> mEntities){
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
    public ProSpreadInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_prospreadinfolist, parent, false);
        return new ProSpreadInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ProSpreadInfoViewHolder holder, int position) {
        final ExpandOneFragmentModelBean.ListEntity entity = entities.get(position);
        // Attached only on a holder's first bind after a listener has been set; rebinding a
        // recycled holder leaves its existing listener in place.
        if(clickListener!=null && !holder.itemView.hasOnClickListeners()){
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Read when clicked, not when bound, so the reported index reflects later
                    // insertions and removals.
                    int itemPosition = holder.getLayoutPosition();
                    clickListener.onItemClick(holder.itemView, itemPosition, entities.get(itemPosition));
                }
            });
        }

        // getIsHaveImage and getRentSell must not return null, because equals is called on their
        // results.
        if(null != entity){
            // The image loads only when the flag equals "1". Any other value clears the image view
            // and any pending load. When it does load, getImages must hold at least one entry.
            if(entity.getIsHaveImage().equals("1")) {
                Glide.with(context)
                        .load(entity.getImages().get(0))
                        .into(holder.image);
            }
            else {
                Glide.with(context)
                        .load((String) null)
                        .into(holder.image);
            }
            holder.title.setText(entity.getPmAnnoName());
            holder.houseType.setText(entity.getHouseType());
            holder.houseArea.setText(entity.getHouseArea());
            //租
            if(entity.getRentSell().equals("1")){
                // Only a rent flag of "1" selects the rent label; any other value falls to the
                // sell branch, which shows the sell price.
                holder.rentSell.setText(context.getString(R.string.rent));
                // A null or empty rent way skips the unit and shows the bare rent price.
                if(entity.getRentWay()!=null && !entity.getRentWay().isEmpty()){
                    if(entity.getRentWay().equals("1")){
                        // Way "1" appends the month string, so a rent price of "1500" shows as
                        // "1500/" followed by that string; ways "2" and "3" use the day and hour
                        // strings in the same way.
                        holder.price.setText(entity.getRentPrice()+"/"+context.getString(R.string.month));
                    }
                    else if(entity.getRentWay().equals("2")){
                        holder.price.setText(entity.getRentPrice()+"/"+context.getString(R.string.day));
                    }
                    else if(entity.getRentWay().equals("3")){
                        holder.price.setText(entity.getRentPrice()+"/"+context.getString(R.string.hour));
                    }
                    else{
                        // Any other rent way value shows the price with no unit.
                        holder.price.setText(entity.getRentPrice());
                    }
                }
                else{
                    holder.price.setText(entity.getRentPrice());
                }
            }
            else{//售
                // Sell rows show only the sell price; the rent way is not consulted.
                holder.rentSell.setText(context.getString(R.string.sell));
                holder.price.setText(entity.getSellPrice());
            }
        }
    }

    @Override
    public int getItemCount() {
        return null == entities ? 0 : entities.size();
    }

    public void addEntityAt(int pos, ExpandOneFragmentModelBean.ListEntity entity){
        int position = pos;
        // Clamps the index into 0..size: with 5 entries, pos 9 appends at 5 and pos -3 inserts at
        // 0.
        if(position > entities.size()) position = entities.size();
        if(position < 0) position =0;
        entities.add(position, entity);
        notifyItemInserted(position);
    }

    public ExpandOneFragmentModelBean.ListEntity removeEntityAt(int pos){
        int position = pos;
        // Indexes past the end return null without notifying; a negative pos goes on to
        // List.remove and throws IndexOutOfBoundsException.
        if(position > entities.size()-1) {
            return null;
        }
        ExpandOneFragmentModelBean.ListEntity entity = entities.remove(position);
        notifyItemRemoved(position);
        return entity;
    }
}
