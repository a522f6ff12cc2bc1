/*
 * Binds the login screen's username and password inputs, login and forgot-password views,
 * password-visibility toggle, and two remember checkboxes to the activity's fields by resource id,
 * and clears them on unbind. The one-argument constructor searches the window's decor view, so the
 * activity must have set its content view first. A second unbind throws.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view serves as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has a
    // different class.
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.m_et_username, "field 'mEtUsername'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.m_et_password, "field 'mEtPassword'", EditText.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.m_tv_login, "field 'mTvLogin'", TextView.class);
    target.mTvForgetpassword = Utils.findRequiredViewAsType(source, R.id.m_tv_forgetpassword, "field 'mTvForgetpassword'", TextView.class);
    target.mSwitchPassword = Utils.findRequiredViewAsType(source, R.id.m_switch_password, "field 'mSwitchPassword'", ImageView.class);
    target.mSwitchPasswordLl = Utils.findRequiredViewAsType(source, R.id.m_switch_password_ll, "field 'mSwitchPasswordLl'", LinearLayout.class);
    target.mUser = Utils.findRequiredViewAsType(source, R.id.m_user, "field 'mUser'", CheckBox.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.m_pwd, "field 'mPwd'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The guard makes unbind one-shot: once target is null, any later call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, LoginActivity code that touches the views would throw a
    // NullPointerException.
    target.mEtUsername = null;
    target.mEtPassword = null;
    target.mTvLogin = null;
    target.mTvForgetpassword = null;
    target.mSwitchPassword = null;
    target.mSwitchPasswordLl = null;
    target.mUser = null;
    target.mPwd = null;
  }
}
