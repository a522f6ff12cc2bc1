/*
 * Binds the views of a SmartSpaceMineActivity screen to that activity's view fields, and later
 * clears them. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up each view by layout id and expected class, and stops with an
 * exception if one is missing. unbind nulls every field it set and may run only once per binding
 * object.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartSpaceMineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses the null to detect a second call.
   */
  private SmartSpaceMineActivity target;

  @UiThread
  public SmartSpaceMineActivity_ViewBinding(SmartSpaceMineActivity target) {
    // The decor view covers the whole window, toolbar included, so the content view must already
    // be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartSpaceMineActivity_ViewBinding(SmartSpaceMineActivity target, View source) {
    this.target = target;

    // The quoted field description appears only in the exception message when the id is absent or
    // the view has a different class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mSpace = Utils.findRequiredViewAsType(source, R.id.m_space, "field 'mSpace'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mPeopleNumber = Utils.findRequiredViewAsType(source, R.id.m_people_number, "field 'mPeopleNumber'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.m_contact, "field 'mContact'", TextView.class);
    target.mContactPhone = Utils.findRequiredViewAsType(source, R.id.m_contact_phone, "field 'mContactPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartSpaceMineActivity target = this.target;
    // A second unbind throws instead of doing nothing, which surfaces a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object no longer holds the activity, and any later call
    // hits the guard above.
    this.target = null;

    // The activity must not use these fields after unbind, since each is null from here on.
    target.mToolbar = null;
    target.mOrder = null;
    target.mStatus = null;
    target.mSpace = null;
    target.mTime = null;
    target.mDate = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mPeopleNumber = null;
    target.mContact = null;
    target.mContactPhone = null;
  }
}
