// Stand-in for the IndexableAdapter of the IndexableRecyclerView library (me.yokeyword.indexablerv),
// which no registry here serves; written from this app's callers.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of an {@link IndexableLayout} and the view holders of its rows: a title row for each
 * index letter, then a content row for each item filed under it.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface IndexCallback<T> {
        /** The rows, titles included, in the order the list shows them. */
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        /** originalPosition indexes getDatas(); currentPosition is the row in the list. */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private List<T> datas = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;
    IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    /** Files the items under their index letters, shows them and hands the rows to callback. */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.datas = datas != null ? datas : new ArrayList<T>();
        List<EntityWrapper<T>> rows = layout != null ? layout.refresh() : IndexableLayout.group(this.datas, 0);
        if (callback != null) {
            callback.onFinished(rows);
        }
    }

    public List<T> getDatas() {
        return datas;
    }

    /** Files and shows getDatas() again after it changed. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.refresh();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }

    OnItemContentClickListener<T> getContentClickListener() {
        return contentClickListener;
    }
}
