/*
 * Connects a RepairHistoryFourFragmentAdapter.ViewHolder to the eleven TextViews of its row. The
 * constructor finds each one by id in source and stores it in the holder, and unbind releases all
 * of them.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairHistoryFourFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Runs on the main thread. Every lookup throws if its id is absent from source or names a view
   * that is not a TextView, so the row layout must contain all eleven ids.
   */
  @UiThread
  public RepairHistoryFourFragmentAdapter$ViewHolder_ViewBinding(RepairHistoryFourFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mManage = Utils.findRequiredViewAsType(source, R.id.m_manage, "field 'mManage'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
    target.mAddressDet = Utils.findRequiredViewAsType(source, R.id.m_address_det, "field 'mAddressDet'", TextView.class);
    target.mServerName = Utils.findRequiredViewAsType(source, R.id.m_server_name, "field 'mServerName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mAssContent = Utils.findRequiredViewAsType(source, R.id.m_ass_content, "field 'mAssContent'", TextView.class);
    target.mAss = Utils.findRequiredViewAsType(source, R.id.m_ass, "field 'mAss'", TextView.class);
    target.mRepairType = Utils.findRequiredViewAsType(source, R.id.m_repair_type, "field 'mRepairType'", TextView.class);
    target.mAssistType = Utils.findRequiredViewAsType(source, R.id.m_assist_type, "field 'mAssistType'", TextView.class);
  }

  private RepairHistoryFourFragmentAdapter.ViewHolder target;

  @CallSuper
  @Override
  public void unbind() {
    // target is copied and cleared first, so a repeated unbind throws instead of clearing the
    // fields twice. @CallSuper means any override has to call this method.
    RepairHistoryFourFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mManage = null;
    target.mOrder = null;
    target.mApplyName = null;
    target.mAddressDet = null;
    target.mServerName = null;
    target.mStatus = null;
    target.mAssContent = null;
    target.mAss = null;
    target.mRepairType = null;
    target.mAssistType = null;
  }
}
