package app.rmap.com.wgwork.utils;

import android.view.View;

/**
 * Told by a list adapter which action button of a row was tapped: the row, its item and the
 * adapter's code for the action.
 */
public interface OnItemActionListener {
    void onItemAction(View view, int position, Object item, int action);
}
