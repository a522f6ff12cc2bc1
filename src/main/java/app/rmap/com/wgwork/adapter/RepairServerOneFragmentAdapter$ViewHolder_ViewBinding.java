/*
 * Finds the ten text views of one repair-list row by id inside the row's root view and stores them
 * in the holder's fields. unbind clears those fields again. The constructor and unbind work as a
 * pair, and unbind may run successfully only once per binding object.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairServerOneFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. A second unbind finds it null and
   * throws IllegalStateException.
   */
  private RepairServerOneFragmentAdapter.ViewHolder target;

  @UiThread
  public RepairServerOneFragmentAdapter$ViewHolder_ViewBinding(
      RepairServerOneFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the found view is not a TextView.
    // The quoted field name appears only in that error message.
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mApplyNameHint = Utils.findRequiredViewAsType(source, R.id.m_apply_name_hint, "field 'mApplyNameHint'", TextView.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
    target.mAddressDet = Utils.findRequiredViewAsType(source, R.id.m_address_det, "field 'mAddressDet'", TextView.class);
    // The three time views are looked up the same way as the others and are filled per row by the
    // adapter.
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mTimeCountdown = Utils.findRequiredViewAsType(source, R.id.m_time_countdown, "field 'mTimeCountdown'", TextView.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.m_yes, "field 'mYes'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.m_area, "field 'mArea'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder to a local before nulling the field, so its views can still be cleared
    // afterward.
    RepairServerOneFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrder = null;
    target.mApplyNameHint = null;
    target.mApplyName = null;
    target.mAddressDet = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mTimeCountdown = null;
    target.mYes = null;
    target.mArea = null;
    target.mType = null;
  }
}
