/*
 * Connects the fields of RepairHistoryActivity to the views of its layout, and later disconnects
 * them. The constructor looks up every required view by resource id under a root view and stores
 * it straight into the activity's fields. These fields are reached from this same package, so they
 * must not be private. unbind() reverses this by setting the same fields back to null. It can be
 * called only once per binding.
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

/**
 * The stored target doubles as the binding state: non-null while bound, and null once unbind() has
 * run.
 */
public class RepairHistoryActivity_ViewBinding implements Unbinder {
  private RepairHistoryActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * or the required lookups below will fail.
   */
  @UiThread
  public RepairHistoryActivity_ViewBinding(RepairHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each ButterKnife lookup throws if the id is absent under source, or if the view has the wrong
   * type; the quoted field name is used only in that error message.
   */
  @UiThread
  public RepairHistoryActivity_ViewBinding(RepairHistoryActivity target, View source) {
    this.target = target;

    // The toolbar is the app's own OkToolBar widget, so the layout must declare that exact class
    // at R.id.toolbar for the cast to succeed.
    target.mToolbar = Utils
        .findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mVoice = Utils.findRequiredViewAsType(source, R.id.m_voice, "field 'mVoice'", TextView.class);
    target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.m_voice_icon, "field 'mVoiceIcon'", ImageView.class);
    target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.m_voice_time, "field 'mVoiceTime'", TextView.class);
    target.mVoiceLl = Utils.findRequiredViewAsType(source, R.id.m_voice_ll, "field 'mVoiceLl'", RelativeLayout.class);
    target.mVoiceDiv = Utils.findRequiredViewAsType(source, R.id.m_voice_div, "field 'mVoiceDiv'", LinearLayout.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    // Plain findRequiredView does no cast, so mVoiceLine only has to be some View, whatever its
    // layout type.
    target.mVoiceLine = Utils.findRequiredView(source, R.id.m_voice_line, "field 'mVoiceLine'");
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    // Like mVoiceLine, mContentL is bound as a plain View without a type check.
    target.mContentL = Utils.findRequiredView(source, R.id.m_content_l, "field 'mContentL'");
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.m_content_ll, "field 'mContentLl'", LinearLayout.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.m_rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mVideoDiv = Utils.findRequiredViewAsType(source, R.id.m_video_div, "field 'mVideoDiv'", LinearLayout.class);
    target.mVideoLine = Utils.findRequiredView(source, R.id.m_video_line, "field 'mVideoLine'");
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mImageDiv = Utils.findRequiredViewAsType(source, R.id.m_image_div, "field 'mImageDiv'", LinearLayout.class);
    target.mImageLine = Utils.findRequiredView(source, R.id.m_image_line, "field 'mImageLine'");
    // The timeline rows are bound from stage 5 down to stage 1. Stages 5, 4 and 3 each get an
    // icon, a date, a time and a row layout. Stage 2 also binds disposeIcon and house21, and stage
    // 1 has no time field.
    target.mIcon5 = Utils
        .findRequiredViewAsType(source, R.id.m_icon_5, "field 'mIcon5'", TimeLineCoreView.class);
    target.m5Date = Utils.findRequiredViewAsType(source, R.id.m_5_date, "field 'm5Date'", TextView.class);
    target.m5Time = Utils.findRequiredViewAsType(source, R.id.m_5_time, "field 'm5Time'", TextView.class);
    target.mLl5 = Utils.findRequiredViewAsType(source, R.id.m_ll_5, "field 'mLl5'", LinearLayout.class);
    target.mIcon4 = Utils
        .findRequiredViewAsType(source, R.id.m_icon_4, "field 'mIcon4'", TimeLineCoreView.class);
    target.m4Date = Utils.findRequiredViewAsType(source, R.id.m_4_date, "field 'm4Date'", TextView.class);
    target.m4Time = Utils.findRequiredViewAsType(source, R.id.m_4_time, "field 'm4Time'", TextView.class);
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.m_ll_4, "field 'mLl4'", LinearLayout.class);
    target.mIcon3 = Utils
        .findRequiredViewAsType(source, R.id.m_icon_3, "field 'mIcon3'", TimeLineCoreView.class);
    target.m3Date = Utils.findRequiredViewAsType(source, R.id.m_3_date, "field 'm3Date'", TextView.class);
    target.m3Time = Utils.findRequiredViewAsType(source, R.id.m_3_time, "field 'm3Time'", TextView.class);
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.m_ll_3, "field 'mLl3'", LinearLayout.class);
    target.mIcon2 = Utils
        .findRequiredViewAsType(source, R.id.m_icon_2, "field 'mIcon2'", TimeLineCoreView.class);
    target.m2Date = Utils.findRequiredViewAsType(source, R.id.m_2_date, "field 'm2Date'", TextView.class);
    target.m2Time = Utils.findRequiredViewAsType(source, R.id.m_2_time, "field 'm2Time'", TextView.class);
    target.disposeIcon = Utils
        .findRequiredViewAsType(source, R.id.dispose_icon, "field 'disposeIcon'", ImageView.class);
    target.house21 = Utils
        .findRequiredViewAsType(source, R.id.house_2_1, "field 'house21'", TextView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.m_ll_2, "field 'mLl2'", LinearLayout.class);
    target.mIcon1 = Utils
        .findRequiredViewAsType(source, R.id.m_icon_1, "field 'mIcon1'", TimeLineCoreView.class);
    target.m1Date = Utils.findRequiredViewAsType(source, R.id.m_1_date, "field 'm1Date'", TextView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.m_ll_1, "field 'mLl1'", LinearLayout.class);
    // Two rating bars, each paired with an editable text field, are bound last; their ids follow
    // the same pattern with a trailing 2 on the second pair.
    target.mStar = Utils.findRequiredViewAsType(source, R.id.m_star, "field 'mStar'", RatingBar.class);
    target.mStarContent = Utils.findRequiredViewAsType(source, R.id.m_star_content, "field 'mStarContent'", EditText.class);
    target.mStar2 = Utils.findRequiredViewAsType(source, R.id.m_star2, "field 'mStar2'", RatingBar.class);
    target.mStarContent2 = Utils.findRequiredViewAsType(source, R.id.m_star_content2, "field 'mStarContent2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairHistoryActivity target = this.target;
    // A second call throws instead of quietly doing nothing, because the target was already set to
    // null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // holds the activity.
    this.target = null;

    // Setting each field to null removes the activity's references to views of the layout it has
    // left; the order matches the lookups in the constructor.
    target.mToolbar = null;
    target.mVoice = null;
    target.mVoiceIcon = null;
    target.mVoiceTime = null;
    target.mVoiceLl = null;
    target.mVoiceDiv = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mVoiceLine = null;
    target.mOrder = null;
    target.mTime = null;
    target.mContent = null;
    target.mContentL = null;
    target.mContentLl = null;
    target.mRvVideo = null;
    target.mVideoDiv = null;
    target.mVideoLine = null;
    target.mRvImage = null;
    target.mImageDiv = null;
    target.mImageLine = null;
    target.mIcon5 = null;
    target.m5Date = null;
    target.m5Time = null;
    target.mLl5 = null;
    target.mIcon4 = null;
    target.m4Date = null;
    target.m4Time = null;
    target.mLl4 = null;
    target.mIcon3 = null;
    target.m3Date = null;
    target.m3Time = null;
    target.mLl3 = null;
    target.mIcon2 = null;
    target.m2Date = null;
    target.m2Time = null;
    target.disposeIcon = null;
    target.house21 = null;
    target.mLl2 = null;
    target.mIcon1 = null;
    target.m1Date = null;
    target.mLl1 = null;
    target.mStar = null;
    target.mStarContent = null;
    target.mStar2 = null;
    target.mStarContent2 = null;
  }
}
