/*
 * Fills the row ViewHolder's fifteen view fields from an inflated row, then clears them again. The
 * constructor looks up each id inside the source view through Butter Knife's Utils. A lookup fails
 * with an error naming the field if the id is missing or the view has another type. unbind
 * reverses the work once: it drops the stored holder and nulls every field, and a second call
 * throws.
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

public class RepairServerSevenFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private RepairServerSevenFragmentAdapter.ViewHolder target;

  @UiThread
  public RepairServerSevenFragmentAdapter$ViewHolder_ViewBinding(
      RepairServerSevenFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches the source view's tree and casts the result to the given
    // class; the quoted text is used only to build the error message when the view is absent.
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
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    // mTimeout is the only field looked up as an ImageView, so its layout id must point at an
    // ImageView or the cast check fails.
    target.mTimeout = Utils.findRequiredViewAsType(source, R.id.m_timeout, "field 'mTimeout'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field nulled before the views are cleared, so a
    // second call finds null and throws instead of clearing twice.
    RepairServerSevenFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views after unbinding.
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
    target.mStatus = null;
    target.mTimeout = null;
  }
}
