/*
 * Generated ButterKnife binding that looks up the activity's toolbar, text field and image list in
 * a view tree and writes them into the activity's fields. The one-argument constructor uses the
 * activity window's decor view as that tree. unbind clears those fields and this binding's
 * reference to the activity, so it works only once.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairDisposeExtraActivity_ViewBinding implements Unbinder {
    private RepairDisposeExtraActivity target;

    @UiThread
    public RepairDisposeExtraActivity_ViewBinding(RepairDisposeExtraActivity target) {
        // Delegating here means views are searched in the whole window, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairDisposeExtraActivity_ViewBinding(RepairDisposeExtraActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
        target.mRvImave = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImave'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairDisposeExtraActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mContent = null;
        target.mRvImave = null;
    }
}
