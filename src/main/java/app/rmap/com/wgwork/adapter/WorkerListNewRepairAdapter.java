/*
 * Supplies an indexed worker list to the indexablerv library: title rows show the index text, and
 * content rows show a worker's name, phone, received-order count, selection radio, circular avatar
 * and department. The library picks the bean for each row and passes it to
 * onBindContentViewHolder, which reads everything from that bean. Separately, addData and
 * clearData keep the adapter's own entities list and the index of the selected entry, which
 * callers read through getEntities, getDataCount and getSelectedPosition.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.WorkerListNewRepairModelBean;
import app.rmap.com.wgwork.widget.OnHeaderListener;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;

public class WorkerListNewRepairAdapter extends IndexableAdapter<WorkerListNewRepairModelBean.RspDatasEntity> {
    private LayoutInflater inflater;
    private Context context;
    private OnItemChildClickListener itemClickListener;
    /**
     * -1 means that no entry is selected.
     */
    private int selectedPosition = -1;//要选中的位置
    private List<WorkerListNewRepairModelBean.RspDatasEntity> entities = new ArrayList<>();

    public WorkerListNewRepairAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument counts as empty. The selected index is the entry's position in the combined
     * list, entities.size() - insertEntities.size() + i: with 5 entries held and entry 1 of 3 new
     * ones selected, that is 8 - 3 + 1 = 6. If several new entries are selected, the last one
     * wins.
     */
    public void addData(List<WorkerListNewRepairModelBean.RspDatasEntity> entities1) {
        List<WorkerListNewRepairModelBean.RspDatasEntity> insertEntities;
        if (entities1 == null)
            insertEntities = new ArrayList<>();
        else
            insertEntities = entities1;
        entities.addAll(insertEntities);
        for (int i = 0; i <insertEntities.size() ; i++) {
            if (insertEntities.get(i).isSelected()){
                selectedPosition=entities.size() - insertEntities.size() + i;
            }
        }
    }

    /**
     * The selection is reset together with the list, so it never points past the end of an emptied
     * list.
     */
    public void clearData() {
        entities.clear();
        selectedPosition = -1;
    }

    public void setOnHeaderListener(OnHeaderListener listener) {
    }


    public void setItemClickListener(OnItemChildClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Title rows use item_index_city, whose tv_index view shows the index text.
     */
    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_city, parent, false);
        return new IndexViewHolder(view);
    }

    /**
     * The string is the index title that the library passes in for this header row.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String s) {
        ((IndexViewHolder) holder).title.setText(s);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_lv_workerlistnewrepair, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The cast holds because onCreateContentViewHolder only ever creates ViewHolder instances.
     */
    @Override
    public void onBindContentViewHolder(final RecyclerView.ViewHolder holder1, WorkerListNewRepairModelBean.RspDatasEntity bean) {
        final ViewHolder holder = (ViewHolder) holder1;
        if (bean != null) {
            holder.mJob.setText(bean.getName());
            if (!TextUtils.isEmpty(bean.getPhone()))
                holder.mPhone.setText(bean.getPhone());
            else
                holder.mPhone.setText("暂无");
            // The order count is a string, so an empty or null value shows 0 after the label.
            if (!TextUtils.isEmpty(bean.getUnDeposeOrderCount()))
                holder.mUndispose.setText("已接单：" + bean.getUnDeposeOrderCount());
            else
                holder.mUndispose.setText("已接单：" + 0);
            // The radio drawable is set in both branches on every bind, so a recycled row never
            // keeps another worker's selection state.
            if (bean.isSelected()) {
                holder.mIsSelectet.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_1_check));
            } else {
                holder.mIsSelectet.setBackground(ContextCompat.getDrawable(context, R.drawable.radio_1_uncheck));
            }
            if (!TextUtils.isEmpty(bean.getIcon())) {
                // The tag under R.id.m_icon holds the toString of the bean whose avatar was last
                // requested into this view. A new load starts only when the tag is absent or
                // differs, so binding the same bean again does not reload the image.
                if (holder.mIcon.getTag(R.id.m_icon) == null || !holder.mIcon.getTag(R.id.m_icon).equals(bean.toString())) {
                    //显示最新的请求图片
                    Glide.with(context)
                            .asBitmap()
                            .load(bean.getIcon())
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.icon_header))
                            .into(new BitmapImageViewTarget(holder.mIcon) {
                                // The loaded bitmap is wrapped in a circular RoundedBitmapDrawable
                                // before it is shown, which gives the round avatar.
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.mIcon.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    // The tag is written as soon as the request starts, not when it finishes.
                    holder.mIcon.setTag(R.id.m_icon, bean.toString());
                }
            } else {
                // A bean without an icon loads the placeholder drawable, and the tag is cleared.
                holder.mIcon.setTag(R.id.m_icon, null);
                Glide.with(context)
                        .load(Integer.valueOf(R.drawable.icon_header))
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.icon_header))
                        .into(holder.mIcon);
            }
            // A non-empty department name is written, and an empty one clears the view's
            // earlier text.
            if (!TextUtils.isEmpty(bean.getHrmDepName())){
                holder.mDepname.setText(bean.getHrmDepName());
            } else {
                holder.mDepname.setText("");
            }

        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    public List<WorkerListNewRepairModelBean.RspDatasEntity> getEntities() {
        return entities;
    }

    /**
     * Counts the adapter's own entities list, not the rows that the library is displaying.
     */
    public int getDataCount() {
        if (entities == null)
            return 0;
        return entities.size();
    }

    private class IndexViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public IndexViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }


    /**
     * Non-static inner class whose package-private fields are filled by the generated ViewBinding
     * through ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_is_selectet)
        ImageView mIsSelectet;
        @BindView(R.id.m_is_selectet_layout)
        LinearLayout mIsSelectetLayout;
        @BindView(R.id.m_icon)
        ImageView mIcon;
        @BindView(R.id.m_job)
        TextView mJob;
        @BindView(R.id.m_phone)
        TextView mPhone;
        @BindView(R.id.m_undispose)
        TextView mUndispose;
        @BindView(R.id.m_depname)
        TextView mDepname;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
