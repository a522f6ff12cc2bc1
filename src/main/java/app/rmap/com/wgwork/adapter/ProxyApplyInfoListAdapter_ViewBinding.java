/*
 * Fills the eight view fields of a ProxyApplyInfoListAdapter from the views under a given root
 * view, and clears them again. The constructor finds each view by id and casts it to its field's
 * type. unbind drops the stored target first and then nulls the same eight fields, so each binding
 * can be released only once.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProxyApplyInfoListAdapter_ViewBinding implements Unbinder {
  /**
   * The adapter whose fields were filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ProxyApplyInfoListAdapter target;

  @UiThread
  public ProxyApplyInfoListAdapter_ViewBinding(ProxyApplyInfoListAdapter target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class makes the call throw,
    // and the quoted field name goes into the error message.
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mHouseLl = Utils.findRequiredViewAsType(source, R.id.m_house_ll, "field 'mHouseLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyApplyInfoListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call fails at the check above instead of nulling
    // fields again.
    this.target = null;

    target.mOrderNumber = null;
    target.mTime = null;
    target.mIcon = null;
    target.mName = null;
    target.mAddress = null;
    target.mStatus = null;
    target.mTitle = null;
    target.mHouseLl = null;
  }
}
