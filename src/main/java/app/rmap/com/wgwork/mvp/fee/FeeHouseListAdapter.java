/*
 * Shows a RecyclerView list of houses, each with its code, owner name and three status icons for
 * water, hot water and hoa. Callers fill the backing list in bulk with addBeans or clearBeans, or
 * edit it one row at a time with insertBean and removeBean, which also notify the RecyclerView.
 * onCreateViewHolder and onBindViewHolder delegate to createHolder and bindViewHolder. These
 * inflate the item layout and map each status string to an icon loaded through Glide.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.data.fee.FeeHouseListBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FeeHouseListAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, created empty in the constructor and owned by the adapter. addBeans copies
     * elements into it rather than keeping the caller's list.
     */
    private List<FeeHouseListBean> beans;

    private OnItemClickListener listener;

    private LayoutInflater inflater;

    /**
     * Kept for Glide.with when icons are loaded during binding.
     */
    private Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.house_code)
        TextView mHouseCode;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.iv_house)
        ImageView mIvHouse;
        @BindView(R.id.iv_hoa)
        ImageView mIvHoa;
        @BindView(R.id.iv_hotwater)
        ImageView mIvHotWater;
        @BindView(R.id.iv_water)
        ImageView mIvWater;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public FeeHouseListAdapter(Context context) {
        beans = new ArrayList<>();
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null list counts as empty. Neither addBeans nor clearBeans notifies the RecyclerView, so
     * notification is left to the caller.
     */
    public void addBeans(List<FeeHouseListBean> beans) {
        if (beans == null) {
            beans = new ArrayList<>();
        }
        this.beans.addAll(beans);
    }

    public void clearBeans() {
        this.beans.clear();
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.feehouselist_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(final ViewHolder holder, int position) {
        FeeHouseListBean bean = beans.get(position);
        // Holders are reused, so the click listener is attached only once per holder. It reads the
        // row's current adapter position at click time, so rows shifted by insertBean or
        // removeBean still report the right bean.
        if (listener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int newPosition = holder.getAdapterPosition();
                    // NO_POSITION means the row is being removed or the data changed since layout,
                    // so the click is ignored.
                    if (newPosition == RecyclerView.NO_POSITION) return;
                    listener.onItemClick(holder.itemView, newPosition, beans.get(newPosition));
                }
            });
        }
        // A null bean keeps the click handling but leaves the row's views as they were after
        // earlier binds.
        if (bean == null) return;
        holder.mHouseCode.setText("房间号：" + bean.getHouseCode());
        holder.mName.setText("业主：" + bean.getOwnerName());

        // The status string must not be null, because a switch on a null String throws
        // NullPointerException. "5" and any unknown value share the end icon.
        switch (bean.getWaterStatus()) {
            case "1":
                Glide.with(context).load(R.mipmap.house_icon_water_dis).into(holder.mIvWater);
                break;
            case "2":
                Glide.with(context).load(R.mipmap.house_icon_water_nor).into(holder.mIvWater);
                break;
            case "3":
                Glide.with(context).load(R.mipmap.house_icon_water_true).into(holder.mIvWater);
                break;
            case "4":
                Glide.with(context).load(R.mipmap.house_icon_water_bill).into(holder.mIvWater);
                break;
            case "5":
            default:
                Glide.with(context).load(R.mipmap.house_icon_water_end).into(holder.mIvWater);
                break;
        }

        switch (bean.getHotWaterStatus()) {
            case "1":
                Glide.with(context).load(R.mipmap.house_icon_water_dis).into(holder.mIvHotWater);
                break;
            case "2":
                Glide.with(context).load(R.mipmap.house_icon_water_nor).into(holder.mIvHotWater);
                break;
            case "3":
                Glide.with(context).load(R.mipmap.house_icon_water_true).into(holder.mIvHotWater);
                break;
            case "4":
                Glide.with(context).load(R.mipmap.house_icon_water_bill).into(holder.mIvHotWater);
                break;
            case "5":
            default:
                Glide.with(context).load(R.mipmap.house_icon_water_end).into(holder.mIvHotWater);
                break;
        }
        final int temp;
        // Hoa status is first mapped to 0 to 4, with -1 for unknown values. For example, "3" gives
        // 2 and the property_true icon, while -1 falls to the default end icon, like "5".
        switch (bean.getHoaStatus()) {
            case "1":
                temp = 0;
                break;
            case "2":
                temp = 1;
                break;
            case "3":
                temp = 2;
                break;
            case "4":
                temp = 3;
                break;
            case "5":
                temp = 4;
                break;
            default:
                temp = -1;
                break;
        }

        switch (temp) {
            case 0:
                Glide.with(context).load(R.mipmap.house_icon_property_dis).into(holder.mIvHoa);
                break;
            case 1:
                Glide.with(context).load(R.mipmap.house_icon_property_nor).into(holder.mIvHoa);
                break;
            case 2:
                Glide.with(context).load(R.mipmap.house_icon_property_true).into(holder.mIvHoa);
                break;
            case 3:
                Glide.with(context).load(R.mipmap.house_icon_property_bill).into(holder.mIvHoa);
                break;
            case 4:
            default:
                Glide.with(context).load(R.mipmap.house_icon_property_end).into(holder.mIvHoa);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    public void insertBean(int position, FeeHouseListBean bean) {
        // Out-of-range positions are clamped instead of throwing. With 3 beans, position 7 appends
        // at 3 and position -2 inserts at 0.
        if (position > beans.size()) {
            position = beans.size();
        }
        if (position < 0) {
            position = 0;
        }
        beans.add(position, bean);
        notifyItemInserted(position);
    }

    public FeeHouseListBean removeBean(int position) {
        // Only the upper bound is checked: with 3 beans, position 3 returns null and changes
        // nothing.
        if (position > beans.size() - 1) return null;
        FeeHouseListBean model = beans.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        bindViewHolder((ViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
