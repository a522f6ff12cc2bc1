/*
 * Links the eight view fields of a ProxyHistoryThreeAdapter.ViewHolder to the views in its row and
 * later releases them. On the UI thread the constructor finds each id under the root view and
 * casts it to the field's declared type. unbind first forgets the holder and then nulls the
 * fields, so a binding can be released once; a second call throws.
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

public class ProxyHistoryThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null once unbind has run, which the check in unbind relies on.
   */
  private ProxyHistoryThreeAdapter.ViewHolder target;

  @UiThread
  public ProxyHistoryThreeAdapter$ViewHolder_ViewBinding(ProxyHistoryThreeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has another class, and puts
    // the quoted field name in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mDisposeInfo = Utils.findRequiredViewAsType(source, R.id.m_dispose_info, "field 'mDisposeInfo'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyHistoryThreeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind stops at the null check.
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mStatus = null;
    target.mName = null;
    target.mDisposeInfo = null;
    target.mAddress = null;
    target.mIcon = null;
    target.mOrderNumber = null;
  }
}
