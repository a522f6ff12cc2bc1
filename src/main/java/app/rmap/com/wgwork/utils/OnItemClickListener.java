package app.rmap.com.wgwork.utils;

import android.view.View;

/**
 * Told by a list adapter which row was tapped and which item it shows.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position, Object item);
}
