package app.rmap.com.wgwork.widget;

import android.view.View;

/**
 * Click on a list row. Adapters pass the row's view, its position and the item bound to it.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position, Object item);
}
