/*
 * Binds the household form's views to the activity's fields by resource id, and clears them again
 * on unbind. The one-argument constructor passes the window's decor view to the two-argument one,
 * which does the lookups. Those lookups cover the toolbar, the address, date and time text views,
 * the content and contact inputs, and the save view. After unbind the activity's fields are null.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HouseholdActivity_ViewBinding implements Unbinder {
  private HouseholdActivity target;

  @UiThread
  public HouseholdActivity_ViewBinding(HouseholdActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseholdActivity_ViewBinding(HouseholdActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the root or the view is not of the given
    // class, and names the quoted field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mContactEt = Utils.findRequiredViewAsType(source, R.id.m_contact_et, "field 'mContactEt'", EditText.class);
    target.mContactPhoneEt = Utils.findRequiredViewAsType(source, R.id.m_contact_phone_et, "field 'mContactPhoneEt'", EditText.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseholdActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's link is dropped before the fields are nulled, so the guard above also rejects
    // any later unbind.
    this.target = null;

    target.mToolbar = null;
    target.mAddress = null;
    target.mContent = null;
    target.mDate = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mContactEt = null;
    target.mContactPhoneEt = null;
    target.mSave = null;
  }
}
