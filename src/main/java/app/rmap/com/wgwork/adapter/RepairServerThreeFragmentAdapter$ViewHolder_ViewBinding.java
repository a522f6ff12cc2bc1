/*
 * Connects each widget field of the row ViewHolder to its view in an inflated row layout, and
 * later releases those references. The constructor looks up fourteen views by resource id under
 * the source view, casting thirteen to TextView and one to ImageView, and keeps the holder so
 * unbind can reach it. unbind clears every field once and refuses a second call.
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

public class RepairServerThreeFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private RepairServerThreeFragmentAdapter.ViewHolder target;

  @UiThread
  public RepairServerThreeFragmentAdapter$ViewHolder_ViewBinding(
      RepairServerThreeFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class; the quoted field name appears only in that error message.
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
    target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
    target.mTimeout = Utils.findRequiredViewAsType(source, R.id.m_timeout, "field 'mTimeout'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairServerThreeFragmentAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a second unbind finds null here and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mType = null;
    target.mTimeout = null;
  }
}
