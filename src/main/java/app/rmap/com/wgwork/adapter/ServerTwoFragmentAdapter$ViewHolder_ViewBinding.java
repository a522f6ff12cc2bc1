/*
 * Connects a ServerTwoFragmentAdapter.ViewHolder to the six views of one list row. The constructor
 * finds each view by id inside the row and stores it in the holder field of the same name, and
 * unbind later nulls those fields. The holder reference is kept between the two calls so that
 * unbind knows what to clear.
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

public class ServerTwoFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ServerTwoFragmentAdapter.ViewHolder target;

  @UiThread
  public ServerTwoFragmentAdapter$ViewHolder_ViewBinding(ServerTwoFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view found is not of the given
    // class, and the quoted field name appears in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerTwoFragmentAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mOrderNumber = null;
    target.mStatus = null;
    target.mName = null;
    target.mIcon = null;
    target.mTime = null;
  }
}
