package app.rmap.com.wgwork.widget;

import android.view.View;

/**
 * Long press on a list row. Adapters pass the row's view, its position and the item bound to it.
 */
public interface OnItemLongClickListener {

    void onItemLongClick(View view, int position, Object item);
}
