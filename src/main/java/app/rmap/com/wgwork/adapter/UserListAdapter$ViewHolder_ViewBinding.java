/*
 * Wires a UserListAdapter.ViewHolder to the views of one inflated row and later detaches them. The
 * constructor looks up fifteen views by resource id and stores each in the matching holder field.
 * unbind clears the same fields and may run only once per binding.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private UserListAdapter.ViewHolder target;

  @UiThread
  public UserListAdapter$ViewHolder_ViewBinding(UserListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the view is
    // missing or has another type, it throws, and the quoted text names the field in that error. A
    // layout lacking any of these ids therefore fails when the holder is created, not later when a
    // row is bound.
    target.mTimeHint = Utils.findRequiredViewAsType(source, R.id.m_time_hint, "field 'mTimeHint'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mNameHint = Utils.findRequiredViewAsType(source, R.id.m_name_hint, "field 'mNameHint'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mPhoneDet = Utils.findRequiredViewAsType(source, R.id.m_phone_det, "field 'mPhoneDet'", TextView.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.m_ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mAccountHint = Utils.findRequiredViewAsType(source, R.id.m_account_hint, "field 'mAccountHint'", TextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.m_account, "field 'mAccount'", TextView.class);
    target.mOwnerDet = Utils.findRequiredViewAsType(source, R.id.m_owner_det, "field 'mOwnerDet'", TextView.class);
    target.mCardtype = Utils.findRequiredViewAsType(source, R.id.m_cardtype, "field 'mCardtype'", TextView.class);
    target.mCardnumber = Utils.findRequiredViewAsType(source, R.id.m_cardnumber, "field 'mCardnumber'", TextView.class);
    target.mAddressDet = Utils.findRequiredViewAsType(source, R.id.m_address_det, "field 'mAddressDet'", TextView.class);
    target.mNo = Utils.findRequiredViewAsType(source, R.id.m_no, "field 'mNo'", TextView.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.m_yes, "field 'mYes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the holder and any later unbind
    // call hits the check above.
    this.target = null;

    target.mTimeHint = null;
    target.mTime = null;
    target.mStatus = null;
    target.mNameHint = null;
    target.mName = null;
    target.mPhoneDet = null;
    target.mLlPhone = null;
    target.mAccountHint = null;
    target.mAccount = null;
    target.mOwnerDet = null;
    target.mCardtype = null;
    target.mCardnumber = null;
    target.mAddressDet = null;
    target.mNo = null;
    target.mYes = null;
  }
}
