/*
 * Looks up each view field of RepairAssActivity by resource id inside a source view, casts it to
 * the field's declared type and assigns it, then clears all those fields again on unbind. The
 * single-argument constructor uses the activity's window decor view as the source, so the
 * activity's content view must be set before either constructor runs. The only state is the
 * activity reference. Unbind nulls it before clearing the views, so each binding can be unbound
 * once and a second call throws.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.TimeLineCoreView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairAssActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled in; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private RepairAssActivity activity;

  @UiThread
  public RepairAssActivity_ViewBinding(RepairAssActivity activity) {
    // The decor view is the root of the whole window, so every id in the activity's layout, the
    // toolbar included, can be found under it.
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in the order listed. The first id that is not found stops the constructor
   * with an exception, leaving earlier fields set and later ones untouched.
   */
  @UiThread
  public RepairAssActivity_ViewBinding(RepairAssActivity activity, View source) {
    this.activity = activity;

    // Each lookup is required: an id missing from the layout, or a view of a different class than
    // the one passed, throws instead of leaving the field null, and the quoted field text is used
    // in that error message.
    activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    activity.mHint2 = Utils.findRequiredViewAsType(source, R.id.m_hint_2, "field 'mHint2'", TextView.class);
    // The icon fields for steps 2 to 5 are typed as the custom TimeLineCoreView, so the layout
    // must declare that widget at these ids or the cast check fails.
    activity.mIcon2 = Utils.findRequiredViewAsType(source, R.id.m_icon_2, "field 'mIcon2'", TimeLineCoreView.class);
    activity.m2Date = Utils.findRequiredViewAsType(source, R.id.m_2_date, "field 'm2Date'", TextView.class);
    activity.m2Time = Utils.findRequiredViewAsType(source, R.id.m_2_time, "field 'm2Time'", TextView.class);
    activity.mLl2 = Utils.findRequiredViewAsType(source, R.id.m_ll_2, "field 'mLl2'", LinearLayout.class);
    activity.mHint3 = Utils.findRequiredViewAsType(source, R.id.m_hint_3, "field 'mHint3'", TextView.class);
    activity.mIcon3 = Utils.findRequiredViewAsType(source, R.id.m_icon_3, "field 'mIcon3'", TimeLineCoreView.class);
    activity.m3Date = Utils.findRequiredViewAsType(source, R.id.m_3_date, "field 'm3Date'", TextView.class);
    activity.m3Time = Utils.findRequiredViewAsType(source, R.id.m_3_time, "field 'm3Time'", TextView.class);
    activity.mLl3 = Utils.findRequiredViewAsType(source, R.id.m_ll_3, "field 'mLl3'", LinearLayout.class);
    activity.mHint4 = Utils.findRequiredViewAsType(source, R.id.m_hint_4, "field 'mHint4'", TextView.class);
    activity.mIcon4 = Utils.findRequiredViewAsType(source, R.id.m_icon_4, "field 'mIcon4'", TimeLineCoreView.class);
    activity.m4Date = Utils.findRequiredViewAsType(source, R.id.m_4_date, "field 'm4Date'", TextView.class);
    activity.m4Time = Utils.findRequiredViewAsType(source, R.id.m_4_time, "field 'm4Time'", TextView.class);
    activity.mLl4 = Utils.findRequiredViewAsType(source, R.id.m_ll_4, "field 'mLl4'", LinearLayout.class);
    activity.mHint5 = Utils.findRequiredViewAsType(source, R.id.m_hint_5, "field 'mHint5'", TextView.class);
    activity.mIcon5 = Utils.findRequiredViewAsType(source, R.id.m_icon_5, "field 'mIcon5'", TimeLineCoreView.class);
    activity.m5Date = Utils.findRequiredViewAsType(source, R.id.m_5_date, "field 'm5Date'", TextView.class);
    activity.m5Time = Utils.findRequiredViewAsType(source, R.id.m_5_time, "field 'm5Time'", TextView.class);
    activity.mLl5 = Utils.findRequiredViewAsType(source, R.id.m_ll_5, "field 'mLl5'", LinearLayout.class);
    activity.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    activity.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.m_voice_icon, "field 'mVoiceIcon'", ImageView.class);
    activity.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.m_voice_time, "field 'mVoiceTime'", TextView.class);
    activity.mVoiceLl = Utils.findRequiredViewAsType(source, R.id.m_voice_ll, "field 'mVoiceLl'", RelativeLayout.class);
    activity.mVoiceDiv = Utils.findRequiredViewAsType(source, R.id.m_voice_div, "field 'mVoiceDiv'", LinearLayout.class);
    activity.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    activity.mLlContent = Utils.findRequiredViewAsType(source, R.id.m_ll_content, "field 'mLlContent'", LinearLayout.class);
    // Only the RecyclerView instances are assigned here; any adapter or layout manager for the
    // video, image and schedule lists has to be attached by the activity.
    activity.mRvVideo = Utils.findRequiredViewAsType(source, R.id.m_rv_video, "field 'mRvVideo'", RecyclerView.class);
    activity.mVideoDiv = Utils.findRequiredViewAsType(source, R.id.m_video_div, "field 'mVideoDiv'", LinearLayout.class);
    activity.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    activity.mImageDiv = Utils.findRequiredViewAsType(source, R.id.m_image_div, "field 'mImageDiv'", LinearLayout.class);
    activity.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    activity.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    activity.mUsername = Utils.findRequiredViewAsType(source, R.id.m_username, "field 'mUsername'", TextView.class);
    activity.mUserphone = Utils.findRequiredViewAsType(source, R.id.m_userphone, "field 'mUserphone'", TextView.class);
    activity.mRvSchedule = Utils.findRequiredViewAsType(source, R.id.m_rv_schedule, "field 'mRvSchedule'", RecyclerView.class);
    activity.mAss = Utils.findRequiredViewAsType(source, R.id.m_ass, "field 'mAss'", TextView.class);
    activity.mLlSchedule = Utils.findRequiredViewAsType(source, R.id.m_ll_schedule, "field 'mLlSchedule'", LinearLayout.class);
    // The field and id names differ here (mStar is bound to ratingBar, and mStar2 to ratingBar2).
    // Renaming either the field or the layout id requires this line to change to match.
    activity.mStar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mStar'", RatingBar.class);
    activity.mStarHintScore = Utils.findRequiredViewAsType(source, R.id.m_star_hint_score, "field 'mStarHintScore'", LinearLayout.class);
    activity.mStarContent = Utils.findRequiredViewAsType(source, R.id.m_star_content, "field 'mStarContent'", EditText.class);
    activity.mStarScore = Utils.findRequiredViewAsType(source, R.id.m_star_score, "field 'mStarScore'", LinearLayout.class);
    activity.mLlScore = Utils.findRequiredViewAsType(source, R.id.m_ll_score, "field 'mLlScore'", LinearLayout.class);
    activity.mStar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'mStar2'", RatingBar.class);
    activity.mStarHintScore2 = Utils.findRequiredViewAsType(source, R.id.m_star_hint_score2, "field 'mStarHintScore2'", LinearLayout.class);
    activity.mStarContent2 = Utils.findRequiredViewAsType(source, R.id.m_star_content2, "field 'mStarContent2'", EditText.class);
    activity.mStarScore2 = Utils.findRequiredViewAsType(source, R.id.m_star_score2, "field 'mStarScore2'", LinearLayout.class);
    activity.mLlScore2 = Utils.findRequiredViewAsType(source, R.id.m_ll_score2, "field 'mLlScore2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are touched. A
    // second call then finds null and throws instead of clearing twice.
    RepairAssActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Drops each reference the activity holds to a view. After this the fields are null, and any
    // later use of them through the activity fails with NullPointerException.
    activity.mToolbar = null;
    activity.mHint2 = null;
    activity.mIcon2 = null;
    activity.m2Date = null;
    activity.m2Time = null;
    activity.mLl2 = null;
    activity.mHint3 = null;
    activity.mIcon3 = null;
    activity.m3Date = null;
    activity.m3Time = null;
    activity.mLl3 = null;
    activity.mHint4 = null;
    activity.mIcon4 = null;
    activity.m4Date = null;
    activity.m4Time = null;
    activity.mLl4 = null;
    activity.mHint5 = null;
    activity.mIcon5 = null;
    activity.m5Date = null;
    activity.m5Time = null;
    activity.mLl5 = null;
    activity.mAddress = null;
    activity.mVoiceIcon = null;
    activity.mVoiceTime = null;
    activity.mVoiceLl = null;
    activity.mVoiceDiv = null;
    activity.mContent = null;
    activity.mLlContent = null;
    activity.mRvVideo = null;
    activity.mVideoDiv = null;
    activity.mRvImage = null;
    activity.mImageDiv = null;
    activity.mStartTime = null;
    activity.mEndTime = null;
    activity.mUsername = null;
    activity.mUserphone = null;
    activity.mRvSchedule = null;
    activity.mAss = null;
    activity.mLlSchedule = null;
    activity.mStar = null;
    activity.mStarHintScore = null;
    activity.mStarContent = null;
    activity.mStarScore = null;
    activity.mLlScore = null;
    activity.mStar2 = null;
    activity.mStarHintScore2 = null;
    activity.mStarContent2 = null;
    activity.mStarScore2 = null;
    activity.mLlScore2 = null;
  }
}
