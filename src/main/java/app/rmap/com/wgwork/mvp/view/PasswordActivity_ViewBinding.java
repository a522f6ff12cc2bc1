/*
 * Implements ButterKnife's Unbinder for PasswordActivity. The constructors look up the toolbar,
 * three password fields, save button and parent layout by id and store them in the activity's
 * fields, and unbind clears them again.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PasswordActivity_ViewBinding implements Unbinder {
    private PasswordActivity target;

    @UiThread
    public PasswordActivity_ViewBinding(PasswordActivity target) {
        // Uses the activity window's decor view as the root, so the whole window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view is not of the
        // stated type; the quoted field name goes into that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OkToolBar.class);
        target.mPasswordEtOld = Utils.findRequiredViewAsType(source, R.id.m_userinfo_et_old, "field 'mPasswordEtOld'", EditText.class);
        target.mPasswordEtNew1 = Utils.findRequiredViewAsType(source, R.id.m_userinfo_et_new1, "field 'mPasswordEtNew1'", EditText.class);
        target.mPasswordEtNew2 = Utils.findRequiredViewAsType(source, R.id.m_userinfo_et_new2, "field 'mPasswordEtNew2'", EditText.class);
        target.mPasswordTvSave = Utils.findRequiredViewAsType(source, R.id.m_userinfo_tv_save, "field 'mPasswordTvSave'", TextView.class);
        target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordActivity target = this.target;
        // A second unbind is an error, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mPasswordEtOld = null;
        target.mPasswordEtNew1 = null;
        target.mPasswordEtNew2 = null;
        target.mPasswordTvSave = null;
        target.mParent = null;
    }
}
