/*
 * Connects AccountManageAuditActivity's annotated view fields to the views of its layout and later
 * detaches them again. The constructor looks up each id under a root view and assigns the cast
 * view to the matching field. unbind clears those fields and may run only once per binding.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountManageAuditActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private AccountManageAuditActivity target;

  @UiThread
  public AccountManageAuditActivity_ViewBinding(AccountManageAuditActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set, as
    // initLayout does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManageAuditActivity_ViewBinding(AccountManageAuditActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted field name identifies the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mTimeHint = Utils.findRequiredViewAsType(source, R.id.m_time_hint, "field 'mTimeHint'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mNameHint = Utils.findRequiredViewAsType(source, R.id.m_name_hint, "field 'mNameHint'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mAccountHint = Utils.findRequiredViewAsType(source, R.id.m_account_hint, "field 'mAccountHint'", TextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.m_account, "field 'mAccount'", TextView.class);
    target.mType1 = Utils.findRequiredViewAsType(source, R.id.m_type_1, "field 'mType1'", TextView.class);
    target.mOwner = Utils.findRequiredViewAsType(source, R.id.m_owner, "field 'mOwner'", TextView.class);
    target.mType2 = Utils.findRequiredViewAsType(source, R.id.m_type_2, "field 'mType2'", TextView.class);
    target.mType3 = Utils.findRequiredViewAsType(source, R.id.m_type_3, "field 'mType3'", TextView.class);
    target.mType4 = Utils.findRequiredViewAsType(source, R.id.m_type_4, "field 'mType4'", TextView.class);
    target.mPhoneHint = Utils.findRequiredViewAsType(source, R.id.m_phone_hint, "field 'mPhoneHint'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mHintIcon = Utils.findRequiredViewAsType(source, R.id.m_hint_icon, "field 'mHintIcon'", ImageView.class);
    target.mHintText = Utils.findRequiredViewAsType(source, R.id.m_hint_text, "field 'mHintText'", TextView.class);
    target.mAddressHint = Utils.findRequiredViewAsType(source, R.id.m_address_hint, "field 'mAddressHint'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mIdentity = Utils.findRequiredViewAsType(source, R.id.m_identity, "field 'mIdentity'", TextView.class);
    target.mUnpass = Utils.findRequiredViewAsType(source, R.id.m_unpass, "field 'mUnpass'", TextView.class);
    target.mPass = Utils.findRequiredViewAsType(source, R.id.m_pass, "field 'mPass'", TextView.class);
    target.mSelector = Utils.findRequiredViewAsType(source, R.id.m_selector, "field 'mSelector'", TextView.class);
    target.mIdentitySelector = Utils.findRequiredViewAsType(source, R.id.m_identity_selector, "field 'mIdentitySelector'", ImageView.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
    target.mAuditParent = Utils.findRequiredViewAsType(source, R.id.m_audit_parent, "field 'mAuditParent'", LinearLayout.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.m_edit, "field 'mEdit'", TextView.class);
    target.mOwnerPhone = Utils.findRequiredViewAsType(source, R.id.m_owner_phone, "field 'mOwnerPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManageAuditActivity target = this.target;
    // A second call to unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    // Nulling every view field releases the views while the activity object lives on; after this,
    // activity code that touches these fields reads null.
    target.mToolbar = null;
    target.mParent = null;
    target.mTimeHint = null;
    target.mTime = null;
    target.mNameHint = null;
    target.mName = null;
    target.mAccountHint = null;
    target.mAccount = null;
    target.mType1 = null;
    target.mOwner = null;
    target.mType2 = null;
    target.mType3 = null;
    target.mType4 = null;
    target.mPhoneHint = null;
    target.mPhone = null;
    target.mStatus = null;
    target.mHintIcon = null;
    target.mHintText = null;
    target.mAddressHint = null;
    target.mAddress = null;
    target.mIdentity = null;
    target.mUnpass = null;
    target.mPass = null;
    target.mSelector = null;
    target.mIdentitySelector = null;
    target.llBottomSheet = null;
    target.mAuditParent = null;
    target.mEdit = null;
    target.mOwnerPhone = null;
  }
}
