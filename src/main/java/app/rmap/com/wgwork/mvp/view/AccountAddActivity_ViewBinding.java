/*
 * Assigns the toolbar and the two text inputs of the add-account screen from the given view, and
 * clears them on unbind. Each lookup requires its id to exist with the stated type.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountAddActivity_ViewBinding implements Unbinder {
  private AccountAddActivity target;

  @UiThread
  public AccountAddActivity_ViewBinding(AccountAddActivity target) {
    // The decor view covers the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAddActivity_ViewBinding(AccountAddActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OkToolBar.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.m_et_username, "field 'mEtUsername'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.m_et_password, "field 'mEtPassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAddActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEtUsername = null;
    target.mEtPassword = null;
  }
}
