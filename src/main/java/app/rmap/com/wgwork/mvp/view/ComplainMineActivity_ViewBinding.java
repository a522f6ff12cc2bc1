/*
 * Connects each bound view field of ComplainMineActivity to its view in the layout and later
 * disconnects them. Construction looks up every id under the given root and assigns the matching
 * field, failing if a view is missing or of the wrong type. unbind nulls every field and the
 * activity reference, and can succeed only once.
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

public class ComplainMineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private ComplainMineActivity boundActivity;

  @UiThread
  public ComplainMineActivity_ViewBinding(ComplainMineActivity activity) {
    // The window's decor view is the search root, so the activity's content must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ComplainMineActivity_ViewBinding(ComplainMineActivity activity, View view) {
    this.boundActivity = activity;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    activity.mAppIcon = Utils.findRequiredViewAsType(view, R.id.m_app_icon, "field 'mAppIcon'", ImageView.class);
    activity.mAppName = Utils.findRequiredViewAsType(view, R.id.m_app_name, "field 'mAppName'", TextView.class);
    activity.mAppTime = Utils.findRequiredViewAsType(view, R.id.m_app_time, "field 'mAppTime'", TextView.class);
    activity.mAppAddress = Utils.findRequiredViewAsType(view, R.id.m_app_address, "field 'mAppAddress'", TextView.class);
    activity.mTitle = Utils.findRequiredViewAsType(view, R.id.m_title, "field 'mTitle'", TextView.class);
    activity.mVoice = Utils.findRequiredViewAsType(view, R.id.m_voice, "field 'mVoice'", TextView.class);
    activity.mVoiceIcon = Utils.findRequiredViewAsType(view, R.id.m_voice_icon, "field 'mVoiceIcon'", ImageView.class);
    activity.mVoiceTime = Utils.findRequiredViewAsType(view, R.id.m_voice_time, "field 'mVoiceTime'", TextView.class);
    activity.mVoiceLl = Utils.findRequiredViewAsType(view, R.id.m_voice_ll, "field 'mVoiceLl'", RelativeLayout.class);
    activity.mVoiceDiv = Utils.findRequiredViewAsType(view, R.id.m_voice_div, "field 'mVoiceDiv'", LinearLayout.class);
    // The two divider lines are bound as plain View, so only their presence is checked, not their
    // type.
    activity.mVoiceLine = Utils.findRequiredView(view, R.id.m_voice_line, "field 'mVoiceLine'");
    activity.mContent = Utils.findRequiredViewAsType(view, R.id.m_content, "field 'mContent'", TextView.class);
    activity.mRvVideo = Utils.findRequiredViewAsType(view, R.id.m_rv_video, "field 'mRvVideo'", RecyclerView.class);
    activity.mVideoDiv = Utils.findRequiredViewAsType(view, R.id.m_video_div, "field 'mVideoDiv'", LinearLayout.class);
    activity.mVideoLine = Utils.findRequiredView(view, R.id.m_video_line, "field 'mVideoLine'");
    activity.mRvImage = Utils.findRequiredViewAsType(view, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    activity.mImageDiv = Utils.findRequiredViewAsType(view, R.id.m_image_div, "field 'mImageDiv'", LinearLayout.class);
    activity.mIcon = Utils.findRequiredViewAsType(view, R.id.m_icon, "field 'mIcon'", ImageView.class);
    activity.mServiceName = Utils.findRequiredViewAsType(view, R.id.m_service_name, "field 'mServiceName'", TextView.class);
    activity.mServiceText = Utils.findRequiredViewAsType(view, R.id.m_service_text, "field 'mServiceText'", TextView.class);
    activity.mServiceProject = Utils.findRequiredViewAsType(view, R.id.m_service_project, "field 'mServiceProject'", TextView.class);
    activity.mLlBottomm = Utils.findRequiredViewAsType(view, R.id.m_ll_bottomm, "field 'mLlBottomm'", LinearLayout.class);
    activity.mSave = Utils.findRequiredViewAsType(view, R.id.m_save, "field 'mSave'", TextView.class);
    activity.mTypeText = Utils.findRequiredViewAsType(view, R.id.m_type_text, "field 'mTypeText'", TextView.class);
    activity.mOrderNumber = Utils.findRequiredViewAsType(view, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainMineActivity activity = this.boundActivity;
    // A second unbind throws instead of silently doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity reference is dropped before the fields are nulled; after unbind the activity
    // must not use these fields, since every one is null.
    this.boundActivity = null;
    activity.mToolbar = null;
    activity.mAppIcon = null;
    activity.mAppName = null;
    activity.mAppTime = null;
    activity.mAppAddress = null;
    activity.mTitle = null;
    activity.mVoice = null;
    activity.mVoiceIcon = null;
    activity.mVoiceTime = null;
    activity.mVoiceLl = null;
    activity.mVoiceDiv = null;
    activity.mVoiceLine = null;
    activity.mContent = null;
    activity.mRvVideo = null;
    activity.mVideoDiv = null;
    activity.mVideoLine = null;
    activity.mRvImage = null;
    activity.mImageDiv = null;
    activity.mIcon = null;
    activity.mServiceName = null;
    activity.mServiceText = null;
    activity.mServiceProject = null;
    activity.mLlBottomm = null;
    activity.mSave = null;
    activity.mTypeText = null;
    activity.mOrderNumber = null;
  }
}
