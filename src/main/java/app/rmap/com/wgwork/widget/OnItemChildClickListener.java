package app.rmap.com.wgwork.widget;

import android.view.View;

/**
 * Click on a button inside a list row. Besides the row's view, position and item, the adapter
 * passes a type that tells which of the row's buttons was pressed.
 */
public interface OnItemChildClickListener {

    void onItemChildClick(View view, int position, Object item, int type);
}
