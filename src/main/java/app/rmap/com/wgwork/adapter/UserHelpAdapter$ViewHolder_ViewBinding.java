/*
 * Binds the single title TextView of a UserHelpAdapter row into its holder and nulls it on unbind,
 * which may be called only once per binder.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserHelpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserHelpAdapter.ViewHolder target;

  @UiThread
  public UserHelpAdapter$ViewHolder_ViewBinding(UserHelpAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at once if the row layout has no m_title TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHelpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
