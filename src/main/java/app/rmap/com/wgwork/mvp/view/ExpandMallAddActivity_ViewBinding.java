/*
 * Fills the activity's nine view fields from a view tree by resource id and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. Each lookup
 * requires the view to exist with the stated type, and the quoted field name is what ButterKnife
 * reports if a lookup fails.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpandMallAddActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterward marks the binding as cleared.
     */
    private ExpandMallAddActivity target;

    @UiThread
    public ExpandMallAddActivity_ViewBinding(ExpandMallAddActivity target) {
        // Searches the whole window of the activity rather than a given subtree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpandMallAddActivity_ViewBinding(ExpandMallAddActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
        target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", EditText.class);
        target.mProject = Utils.findRequiredViewAsType(source, R.id.m_project, "field 'mProject'", TextView.class);
        target.mPostDes = Utils.findRequiredViewAsType(source, R.id.m_post_des, "field 'mPostDes'", EditText.class);
        target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.m_user_name, "field 'mUserName'", EditText.class);
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.m_user_phone, "field 'mUserPhone'", EditText.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandMallAddActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so any later use of
        // them throws NullPointerException.
        target.mToolbar = null;
        target.mParent = null;
        target.mTitle = null;
        target.mProject = null;
        target.mPostDes = null;
        target.mRvImage = null;
        target.mUserName = null;
        target.mUserPhone = null;
        target.mSave = null;
    }
}
