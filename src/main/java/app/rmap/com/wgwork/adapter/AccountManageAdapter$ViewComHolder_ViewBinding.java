/*
 * Fills the four view fields of an account row holder by finding required children of the source
 * view by id, and clears them on unbind so the holder no longer points at those views. Binding
 * happens once, in the constructor.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountManageAdapter$ViewComHolder_ViewBinding implements Unbinder {
  private AccountManageAdapter.ViewComHolder target;

  @UiThread
  public AccountManageAdapter$ViewComHolder_ViewBinding(AccountManageAdapter.ViewComHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in the message.
    target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.m_app_icon, "field 'mAppIcon'", ImageView.class);
    target.mAppCheck = Utils.findRequiredViewAsType(source, R.id.m_app_check, "field 'mAppCheck'", ImageView.class);
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.m_app_name, "field 'mAppName'", TextView.class);
    target.mAppProject = Utils.findRequiredViewAsType(source, R.id.m_app_project, "field 'mAppProject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManageAdapter.ViewComHolder target = this.target;
    // Nulling target makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppIcon = null;
    target.mAppCheck = null;
    target.mAppName = null;
    target.mAppProject = null;
  }
}
