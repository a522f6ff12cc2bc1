/*
 * Connects each of the fourteen view fields of the repair row holder to the view with the matching
 * id inside the row, and later releases them. The constructor looks up each view in source, checks
 * its type and stores it on the holder. unbind first drops the holder reference and then sets
 * every field back to null. Because the holder reference doubles as the bound flag, a binding can
 * be unbound only once.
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

public class RepairServerTwoFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RepairServerTwoFragmentAdapter.ViewHolder target;

  @UiThread
  public RepairServerTwoFragmentAdapter$ViewHolder_ViewBinding(RepairServerTwoFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class stops binding with an
    // exception whose message names the field through the quoted description, so the layout must
    // contain all fourteen ids.
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mApplyNameHint = Utils.findRequiredViewAsType(source, R.id.m_apply_name_hint, "field 'mApplyNameHint'", TextView.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
    target.mAddressDet = Utils.findRequiredViewAsType(source, R.id.m_address_det, "field 'mAddressDet'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mManageUser = Utils.findRequiredViewAsType(source, R.id.m_manage_user, "field 'mManageUser'", TextView.class);
    target.mTurn = Utils.findRequiredViewAsType(source, R.id.m_turn, "field 'mTurn'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.m_area, "field 'mArea'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairServerTwoFragmentAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrder = null;
    target.mIcon = null;
    target.mApplyNameHint = null;
    target.mApplyName = null;
    target.mAddressDet = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mStatus = null;
    target.mDate = null;
    target.mTime = null;
    target.mManageUser = null;
    target.mTurn = null;
    target.mArea = null;
    target.mType = null;
  }
}
