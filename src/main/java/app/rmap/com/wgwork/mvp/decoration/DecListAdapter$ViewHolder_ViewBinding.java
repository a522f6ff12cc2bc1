/*
 * Binds the six TextViews of a DecListAdapter.ViewHolder from its inflated row and clears them
 * again. ButterKnife.bind in the holder's constructor creates this class. Its constructor keeps
 * the holder in target and fills each field by view id, so the holder is ready to use when it
 * returns. unbind works once: it drops target before nulling each field, so a second call finds
 * target null and throws.
 */
package app.rmap.com.wgwork.mvp.decoration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DecListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DecListAdapter.ViewHolder target;

  @UiThread
  public DecListAdapter$ViewHolder_ViewBinding(DecListAdapter.ViewHolder target, View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // Throws if an id is missing from declist_item or the view's type does not match.
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mUser = Utils.findRequiredViewAsType(source, R.id.m_user, "field 'mUser'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind stops at the guard above instead of nulling
    // again.
    this.target = null;

    // Drops the holder's references to its views; using these fields after this point needs a
    // fresh bind.
    target.mOrderNumber = null;
    target.mName = null;
    target.mStatus = null;
    target.mAddress = null;
    target.mUser = null;
    target.mTime = null;
  }
}
