/*
 * Fills the fragment's two empty-state view fields from the given view tree by resource id and
 * nulls them again on unbind. Unlike the activity's binding, there is no window-based constructor,
 * so a source view is always required. Calling unbind a second time throws, because the cleared
 * target marks the binding as done.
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

public class ExpandOneFragment_ViewBinding implements Unbinder {
    private ExpandOneFragment target;

    @UiThread
    public ExpandOneFragment_ViewBinding(ExpandOneFragment target, View source) {
        this.target = target;

        target.mContentNotDataText = Utils.findRequiredViewAsType(source, R.id.content_not_data_text, "field 'mContentNotDataText'", TextView.class);
        target.mContentNotData = Utils.findRequiredViewAsType(source, R.id.content_not_data, "field 'mContentNotData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandOneFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentNotDataText = null;
        target.mContentNotData = null;
    }
}
