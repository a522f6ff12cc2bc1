/*
 * Binds the activity's two empty-state views, by default from its window's decor view, and clears
 * them again on unbind. The one-argument constructor delegates to the two-argument one. unbind
 * nulls target on its first call, so a second call throws.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeeHouseDetailListActivity_ViewBinding implements Unbinder {
    private FeeHouseDetailListActivity target;

    @UiThread
    public FeeHouseDetailListActivity_ViewBinding(FeeHouseDetailListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeeHouseDetailListActivity_ViewBinding(FeeHouseDetailListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has another view class, so the content view
        // must already hold both ids when binding runs.
        target.mContentNotDataText = Utils.findRequiredViewAsType(source, R.id.content_not_data_text, "field 'mContentNotDataText'", TextView.class);
        target.mContentNotData = Utils.findRequiredViewAsType(source, R.id.content_not_data, "field 'mContentNotData'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FeeHouseDetailListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentNotDataText = null;
        target.mContentNotData = null;
    }
}
