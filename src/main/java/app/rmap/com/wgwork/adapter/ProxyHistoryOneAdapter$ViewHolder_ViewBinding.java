/*
 * Connects the eight view fields of a ProxyHistoryOneAdapter.ViewHolder to the views of its row,
 * and releases them later. The constructor runs on the UI thread and looks up each id under the
 * row's root view, casting it to the field type. unbind forgets the holder and then sets each of
 * those fields to null, so it works once per binding and throws after that.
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

public class ProxyHistoryOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already gone.
   */
  private ProxyHistoryOneAdapter.ViewHolder target;

  @UiThread
  public ProxyHistoryOneAdapter$ViewHolder_ViewBinding(ProxyHistoryOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw if the row layout lacks the id or the view has another class, naming
    // the field in the message.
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
    ProxyHistoryOneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind throw at the null check.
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
