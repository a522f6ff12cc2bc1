/*
 * Fills RepairServerTwoFragment's package-private empty-state fields from the inflated view when
 * built and nulls them in unbind, which may run only once.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairServerTwoFragment_ViewBinding implements Unbinder {
    private RepairServerTwoFragment target;

    @UiThread
    public RepairServerTwoFragment_ViewBinding(RepairServerTwoFragment target, View source) {
        this.target = target;

        // Either lookup throws when the id is missing from the layout or names a different view
        // type.
        target.mContentNotDataText = Utils.findRequiredViewAsType(source, R.id.content_not_data_text, "field 'mContentNotDataText'", TextView.class);
        target.mContentNotData = Utils.findRequiredViewAsType(source, R.id.content_not_data, "field 'mContentNotData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairServerTwoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeat unbind fail at the check above.
        this.target = null;

        target.mContentNotDataText = null;
        target.mContentNotData = null;
    }
}
