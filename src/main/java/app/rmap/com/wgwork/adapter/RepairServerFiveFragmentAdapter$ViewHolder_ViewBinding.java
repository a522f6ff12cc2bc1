/*
 * Looks up the sixteen TextViews of a repair-server row in the given source view by resource id
 * and stores each in the matching field of RepairServerFiveFragmentAdapter.ViewHolder. The
 * constructor fills the fields and remembers the holder in target, and unbind later nulls the same
 * fields so the holder stops referencing the row views. unbind can run only once per binder,
 * because it clears target and a later call finds it null and throws IllegalStateException.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairServerFiveFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairServerFiveFragmentAdapter.ViewHolder target;

  @UiThread
  public RepairServerFiveFragmentAdapter$ViewHolder_ViewBinding(
      RepairServerFiveFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not a TextView; the
    // quoted field name is included in the exception message so the failing binding can be
    // identified.
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mApplyNameHint = Utils.findRequiredViewAsType(source, R.id.m_apply_name_hint, "field 'mApplyNameHint'", TextView.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
    target.mAddressDet = Utils.findRequiredViewAsType(source, R.id.m_address_det, "field 'mAddressDet'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.m_yes, "field 'mYes'", TextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.m_close, "field 'mClose'", TextView.class);
    target.mSurvey = Utils.findRequiredViewAsType(source, R.id.m_survey, "field 'mSurvey'", TextView.class);
    target.mReassign = Utils.findRequiredViewAsType(source, R.id.m_reassign, "field 'mReassign'", TextView.class);
    target.mReassignManage = Utils.findRequiredViewAsType(source, R.id.m_reassign_manage, "field 'mReassignManage'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.m_area, "field 'mArea'", TextView.class);
    target.mRepair = Utils.findRequiredViewAsType(source, R.id.m_repair, "field 'mRepair'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
    target.mRepairType = Utils.findRequiredViewAsType(source, R.id.m_repair_type, "field 'mRepairType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind hit the null check instead
    // of running again.
    RepairServerFiveFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound in the constructor.
    target.mOrder = null;
    target.mApplyNameHint = null;
    target.mApplyName = null;
    target.mAddressDet = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mYes = null;
    target.mClose = null;
    target.mSurvey = null;
    target.mReassign = null;
    target.mReassignManage = null;
    target.mArea = null;
    target.mRepair = null;
    target.mStatus = null;
    target.mType = null;
    target.mRepairType = null;
  }
}
