/*
 * Looks up the eight text views of one repair-list row by id inside the row's root view and stores
 * them in the matching fields of the given holder. unbind later nulls those same fields. The
 * constructor and unbind are meant to be used as a pair, and unbind may succeed only once per
 * binding object.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairServerFourFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Setting it to null is what marks this binding as cleared, so a second
   * unbind call throws IllegalStateException.
   */
  private RepairServerFourFragmentAdapter.ViewHolder target;

  @UiThread
  public RepairServerFourFragmentAdapter$ViewHolder_ViewBinding(
      RepairServerFourFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row view or the view is not a TextView. The
    // quoted field name is only used in that error message.
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mApplyNameHint = Utils.findRequiredViewAsType(source, R.id.m_apply_name_hint, "field 'mApplyNameHint'", TextView.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
    target.mAddressDet = Utils.findRequiredViewAsType(source, R.id.m_address_det, "field 'mAddressDet'", TextView.class);
    target.mApplyContent = Utils.findRequiredViewAsType(source, R.id.m_apply_content, "field 'mApplyContent'", TextView.class);
    target.mApplyUsername = Utils.findRequiredViewAsType(source, R.id.m_apply_username, "field 'mApplyUsername'", TextView.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.m_yes, "field 'mYes'", TextView.class);
    target.mRepairType = Utils.findRequiredViewAsType(source, R.id.m_repair_type, "field 'mRepairType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so the views can still be
    // cleared after the binding is marked done.
    RepairServerFourFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrder = null;
    target.mApplyNameHint = null;
    target.mApplyName = null;
    target.mAddressDet = null;
    target.mApplyContent = null;
    target.mApplyUsername = null;
    target.mYes = null;
    target.mRepairType = null;
  }
}
