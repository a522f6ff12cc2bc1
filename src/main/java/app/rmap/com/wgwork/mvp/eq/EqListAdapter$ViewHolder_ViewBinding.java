/*
 * Finds the seven views of one list row inside the row's view and stores them in the fields of an
 * EqListAdapter.ViewHolder, then nulls those fields on unbind. ButterKnife.bind in the ViewHolder
 * constructor uses this class, so every id must exist in the row layout or creating the holder
 * fails.
 */
package app.rmap.com.wgwork.mvp.eq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EqListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EqListAdapter.ViewHolder target;

  @UiThread
  public EqListAdapter$ViewHolder_ViewBinding(EqListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the row
    // or the view has another class.
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mUser = Utils.findRequiredViewAsType(source, R.id.m_user, "field 'mUser'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mHouseLl = Utils.findRequiredViewAsType(source, R.id.m_house_ll, "field 'mHouseLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EqListAdapter.ViewHolder target = this.target;
    // Nulling target before the fields means a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderNumber = null;
    target.mName = null;
    target.mStatus = null;
    target.mAddress = null;
    target.mUser = null;
    target.mTime = null;
    target.mHouseLl = null;
  }
}
