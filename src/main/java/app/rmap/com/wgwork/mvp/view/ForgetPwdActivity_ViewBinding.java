/*
 * Connects ForgetPwdActivity's nine bound fields to views found by id under a root view, and sets
 * them back to null on unbind. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches any given root. Each lookup requires the view to exist
 * and to have the stated type, otherwise it fails with an error naming the field. The layout must
 * therefore contain all nine ids before binding.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    // The quoted descriptions are used only to name the field in the error raised when a lookup
    // fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.m_et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.m_et_code, "field 'mEtCode'", EditText.class);
    target.mSendCode = Utils.findRequiredViewAsType(source, R.id.m_send_code, "field 'mSendCode'", TextView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.m_et_password, "field 'mEtPassword'", EditText.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.m_ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.m_tv_save, "field 'mTvSave'", TextView.class);
    target.mTvSaveParent = Utils.findRequiredViewAsType(source, R.id.m_tv_save_parent, "field 'mTvSaveParent'", LinearLayout.class);
    // The root layout is bound as well. The activity passes it to setupUI right after binding.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mSendCode = null;
    target.mEtPassword = null;
    target.mLlBottom = null;
    target.mTvSave = null;
    target.mTvSaveParent = null;
    target.parent = null;
  }
}
