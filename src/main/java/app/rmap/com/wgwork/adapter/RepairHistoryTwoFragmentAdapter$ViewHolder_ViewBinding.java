/*
 * Connects each TextView field of the repair-history row holder to its view in an inflated row,
 * and later detaches them all. The constructor does every lookup at once and unbind reverses it;
 * unbind may run only once per instance, because the cleared target is what marks the bindings as
 * gone.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairHistoryTwoFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairHistoryTwoFragmentAdapter.ViewHolder target;

  @UiThread
  public RepairHistoryTwoFragmentAdapter$ViewHolder_ViewBinding(
      RepairHistoryTwoFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to TextView; the quoted field name
    // appears in the exception ButterKnife raises when the id is absent or the view has another
    // type.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mManage = Utils.findRequiredViewAsType(source, R.id.m_manage, "field 'mManage'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
    target.mAddressDet = Utils.findRequiredViewAsType(source, R.id.m_address_det, "field 'mAddressDet'", TextView.class);
    target.mServerName = Utils.findRequiredViewAsType(source, R.id.m_server_name, "field 'mServerName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mRepairType = Utils.findRequiredViewAsType(source, R.id.m_repair_type, "field 'mRepairType'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairHistoryTwoFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes any second unbind call hit the check above
    // and throw.
    this.target = null;

    target.mDate = null;
    target.mManage = null;
    target.mOrder = null;
    target.mApplyName = null;
    target.mAddressDet = null;
    target.mServerName = null;
    target.mStatus = null;
    target.mRepairType = null;
    target.mTime = null;
  }
}
