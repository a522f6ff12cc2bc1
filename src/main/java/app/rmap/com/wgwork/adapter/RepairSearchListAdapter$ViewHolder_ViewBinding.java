/*
 * Looks up each of the nine TextViews of a repair-search row in the given source view by resource
 * id and stores it in the matching field of RepairSearchListAdapter.ViewHolder. The constructor
 * fills the fields and keeps the holder in target, and unbind later sets the same fields back to
 * null. unbind works only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairSearchListAdapter.ViewHolder target;

  @UiThread
  public RepairSearchListAdapter$ViewHolder_ViewBinding(RepairSearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // and the quoted field name appears in that exception's message.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
    target.mAddressDet = Utils.findRequiredViewAsType(source, R.id.m_address_det, "field 'mAddressDet'", TextView.class);
    target.mServerName = Utils.findRequiredViewAsType(source, R.id.m_server_name, "field 'mServerName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mRepairType = Utils.findRequiredViewAsType(source, R.id.m_repair_type, "field 'mRepairType'", TextView.class);
    target.mManage = Utils.findRequiredViewAsType(source, R.id.m_manage, "field 'mManage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and cleared before the fields, so a repeated unbind reaches the
    // null check and throws instead of running again.
    RepairSearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row views be released while the holder object itself may
    // live on.
    target.mDate = null;
    target.mTime = null;
    target.mOrder = null;
    target.mApplyName = null;
    target.mAddressDet = null;
    target.mServerName = null;
    target.mStatus = null;
    target.mRepairType = null;
    target.mManage = null;
  }
}
