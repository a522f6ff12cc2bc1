/*
 * Binds each view field of DecDetailActivity to its layout id and later clears those bindings. The
 * one-argument constructor searches from the window's decor view, so it needs the content view to
 * be set already. Each lookup requires a view with that id and type, and uses the quoted field
 * name in the error it raises otherwise. unbind drops the activity reference first and then nulls
 * every field, so a second call throws IllegalStateException.
 */
package app.rmap.com.wgwork.mvp.decoration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DecDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null to mark them cleared.
   */
  private DecDetailActivity activity;

  @UiThread
  public DecDetailActivity_ViewBinding(DecDetailActivity activity) {
    // Passes the decor view as the search root, which covers the whole window content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DecDetailActivity_ViewBinding(DecDetailActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent from source or the view is not an instance
    // of the given class, so a layout change that drops or retypes a view fails here.
    activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    activity.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    activity.mAppIcon = Utils.findRequiredViewAsType(source, R.id.m_app_icon, "field 'mAppIcon'", ImageView.class);
    activity.mAppName = Utils.findRequiredViewAsType(source, R.id.m_app_name, "field 'mAppName'", TextView.class);
    activity.mAppTime = Utils.findRequiredViewAsType(source, R.id.m_app_time, "field 'mAppTime'", TextView.class);
    activity.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    activity.mAppAddress = Utils.findRequiredViewAsType(source, R.id.m_app_address, "field 'mAppAddress'", TextView.class);
    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    activity.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    activity.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    activity.mContentLl = Utils.findRequiredViewAsType(source, R.id.m_content_ll, "field 'mContentLl'", LinearLayout.class);
    activity.mLlBottom = Utils.findRequiredViewAsType(source, R.id.m_ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    activity.mButtonParent = Utils.findRequiredViewAsType(source, R.id.m_button_parent, "field 'mButtonParent'", LinearLayout.class);
    activity.mYes = Utils.findRequiredViewAsType(source, R.id.m_yes, "field 'mYes'", TextView.class);
    activity.mNo = Utils.findRequiredViewAsType(source, R.id.m_no, "field 'mNo'", TextView.class);
    activity.mStartTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'mStartTime'", TextView.class);
    activity.mEndTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'mEndTime'", TextView.class);
    activity.mRecordName = Utils.findRequiredViewAsType(source, R.id.record_name, "field 'mRecordName'", TextView.class);
    activity.mRecordPhone = Utils.findRequiredViewAsType(source, R.id.record_phone, "field 'mRecordPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecDetailActivity activity = this.activity;
    // Reads the field into a local before clearing it, so the checks below work on that local and
    // a repeated call is caught by the null test.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // After this, any view field read in the activity is null, so code that touches views must not
    // run once unbind has been called.
    activity.mToolbar = null;
    activity.mOrderNumber = null;
    activity.mAppIcon = null;
    activity.mAppName = null;
    activity.mAppTime = null;
    activity.mStatus = null;
    activity.mAppAddress = null;
    activity.mTitle = null;
    activity.mTextView2 = null;
    activity.mContent = null;
    activity.mContentLl = null;
    activity.mLlBottom = null;
    activity.mButtonParent = null;
    activity.mYes = null;
    activity.mNo = null;
    activity.mStartTime = null;
    activity.mEndTime = null;
    activity.mRecordName = null;
    activity.mRecordPhone = null;
  }
}
