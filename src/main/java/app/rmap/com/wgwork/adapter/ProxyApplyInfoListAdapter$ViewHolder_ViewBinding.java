/*
 * Connects seven views of a ProxyApplyInfoListAdapter row to the holder's fields when the holder
 * is created: icon, name, time, phone, status, address and order number. unbind nulls all seven
 * again.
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

/**
 * unbind clears target before the fields, so a second unbind throws rather than touching a
 * released holder.
 */
public class ProxyApplyInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProxyApplyInfoListAdapter.ViewHolder target;

  @UiThread
  public ProxyApplyInfoListAdapter$ViewHolder_ViewBinding(ProxyApplyInfoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the row or the view has
    // another type. A changed layout therefore fails as soon as the first holder is created.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyApplyInfoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views.
    target.mIcon = null;
    target.mName = null;
    target.mTime = null;
    target.mPhone = null;
    target.mStatus = null;
    target.mAddress = null;
    target.mOrderNumber = null;
  }
}
