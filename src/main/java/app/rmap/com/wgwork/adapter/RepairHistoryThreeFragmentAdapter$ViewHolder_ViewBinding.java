/*
 * Connects each TextView field of the third repair-history row holder to its view in an inflated
 * row, and can release those fields again. The constructor looks up twelve views by id under the
 * row root, including the assist content, assist person and assist type views, and writes them
 * into the holder's package-private fields. unbind clears them. ButterKnife.bind in the holder's
 * constructor finds this class by name, so one instance exists for each inflated row.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairHistoryThreeFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is nulled by unbind so that a second call can be detected.
   */
  private RepairHistoryThreeFragmentAdapter.ViewHolder target;

  @UiThread
  public RepairHistoryThreeFragmentAdapter$ViewHolder_ViewBinding(RepairHistoryThreeFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup requires its id to be present under source as a TextView and throws otherwise,
    // naming the quoted field. A row layout lacking m_ass_content or m_assist_type, for instance,
    // fails as soon as the row is created.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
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

  @Override
  @CallSuper
  public void unbind() {
    RepairHistoryThreeFragmentAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than passing silently. The reference is dropped before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mTime = null;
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
