package app.rmap.com.wgwork.widget;

import android.view.View;

/**
 * Click on an index header of a grouped list: the header's view, its position and its title.
 */
public interface OnHeaderListener {

    void onHeaderClick(View view, int position, String title);
}
