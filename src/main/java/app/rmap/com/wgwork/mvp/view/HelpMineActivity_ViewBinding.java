/*
 * Puts views from a layout into fields of HelpMineActivity, and later clears those fields. The
 * two-argument constructor finds each view id inside the given source view and casts it to the
 * field's declared type. The one-argument constructor uses the activity window's decor view as
 * that source. unbind() may succeed only once: it clears its own target reference first and then
 * nulls every bound field, so a second call throws IllegalStateException.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HelpMineActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; it stays set until unbind, and null means the
   * bindings are already cleared.
   */
  private HelpMineActivity target;

  @UiThread
  public HelpMineActivity_ViewBinding(HelpMineActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpMineActivity_ViewBinding(HelpMineActivity target, View source) {
    // Kept so unbind can reach the same activity and null the same fields it fills below.
    this.target = target;

    // Each lookup fails with an error that carries the quoted field description when the id is
    // absent or the view is not of the given class. So the layout must contain every id listed
    // here, or construction stops at the first missing one.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.m_app_icon, "field 'mAppIcon'", ImageView.class);
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.m_app_name, "field 'mAppName'", TextView.class);
    target.mAppTime = Utils.findRequiredViewAsType(source, R.id.m_app_time, "field 'mAppTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mAppAddress = Utils.findRequiredViewAsType(source, R.id.m_app_address, "field 'mAppAddress'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mVoice = Utils.findRequiredViewAsType(source, R.id.m_voice, "field 'mVoice'", TextView.class);
    target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.m_voice_icon, "field 'mVoiceIcon'", ImageView.class);
    target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.m_voice_time, "field 'mVoiceTime'", TextView.class);
    target.mVoiceLl = Utils.findRequiredViewAsType(source, R.id.m_voice_ll, "field 'mVoiceLl'", RelativeLayout.class);
    target.mVoiceDiv = Utils.findRequiredViewAsType(source, R.id.m_voice_div, "field 'mVoiceDiv'", LinearLayout.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.m_content_ll, "field 'mContentLl'", LinearLayout.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mImageDiv = Utils.findRequiredViewAsType(source, R.id.m_image_div, "field 'mImageDiv'", LinearLayout.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.m_rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mVideoDiv = Utils.findRequiredViewAsType(source, R.id.m_video_div, "field 'mVideoDiv'", LinearLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mServiceName = Utils.findRequiredViewAsType(source, R.id.m_service_name, "field 'mServiceName'", TextView.class);
    target.mCloseTime = Utils.findRequiredViewAsType(source, R.id.m_close_time, "field 'mCloseTime'", TextView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.m_type_text, "field 'mTypeText'", TextView.class);
    target.mServiceText = Utils.findRequiredViewAsType(source, R.id.m_service_text, "field 'mServiceText'", TextView.class);
    target.mServiceProject = Utils.findRequiredViewAsType(source, R.id.m_service_project, "field 'mServiceProject'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.m_ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable for the nulling below after the field itself is
    // cleared.
    HelpMineActivity target = this.target;
    // Guards against a second unbind; the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the bindings as gone.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so no bound view can be
    // used after unbind.
    target.mToolbar = null;
    target.mOrderNumber = null;
    target.mAppIcon = null;
    target.mAppName = null;
    target.mAppTime = null;
    target.mStatus = null;
    target.mAppAddress = null;
    target.mTitle = null;
    target.mVoice = null;
    target.mVoiceIcon = null;
    target.mVoiceTime = null;
    target.mVoiceLl = null;
    target.mVoiceDiv = null;
    target.mTextView2 = null;
    target.mContent = null;
    target.mContentLl = null;
    target.mRvImage = null;
    target.mImageDiv = null;
    target.mRvVideo = null;
    target.mVideoDiv = null;
    target.mIcon = null;
    target.mServiceName = null;
    target.mCloseTime = null;
    target.mTypeText = null;
    target.mServiceText = null;
    target.mServiceProject = null;
    target.mLlBottom = null;
    target.mSave = null;
  }
}
