/*
 * Wires the fields of RepairDisposeInfoFragment to views in its inflated layout. The constructor
 * looks up each id under the given root view and assigns it to the fragment, and it keeps the
 * fragment so that unbind() can later set every one of those fields back to null. The two methods
 * are paired one-to-one, since a second unbind() throws. A field added to the fragment has to
 * appear in both lists, or it is either never bound or still held after unbinding.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the view fields of RepairDisposeInfoFragment from its inflated layout and clears them again in
 * unbind(). Every id listed here must exist in that layout, with a view of the given type.
 */
public class RepairDisposeInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were bound. It becomes null once unbind() has run, and that null is what
   * marks this binding as used up.
   */
  private RepairDisposeInfoFragment target;

  /**
   * Each lookup throws as soon as an id is absent under source, or its view is not of the stated
   * class, so the fragment never gets a half-filled set of fields. The quoted field name serves
   * only in that error message. source must be the root of the fragment's inflated layout, because
   * ids are searched beneath it.
   */
  @UiThread
  public RepairDisposeInfoFragment_ViewBinding(RepairDisposeInfoFragment target, View source) {
    this.target = target;

    target.mUsername = Utils.findRequiredViewAsType(source, R.id.m_username, "field 'mUsername'", TextView.class);
    target.mUserphone = Utils.findRequiredViewAsType(source, R.id.m_userphone, "field 'mUserphone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.m_category, "field 'mCategory'", TextView.class);
    target.mPlan = Utils.findRequiredViewAsType(source, R.id.m_plan, "field 'mPlan'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.m_ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlContentAdd = Utils.findRequiredViewAsType(source, R.id.m_ll_content_add, "field 'mLlContentAdd'", LinearLayout.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mVoiceLl = Utils.findRequiredViewAsType(source, R.id.m_voice_ll, "field 'mVoiceLl'", RelativeLayout.class);
    target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.m_voice_time, "field 'mVoiceTime'", TextView.class);
    target.mRecallParent = Utils.findRequiredViewAsType(source, R.id.m_recall_parent, "field 'mRecallParent'", LinearLayout.class);
    target.mButtonParent = Utils.findRequiredViewAsType(source, R.id.m_button_parent, "field 'mButtonParent'", LinearLayout.class);
    // This id is plain parent rather than an m_ name, and in this layout its view must be a
    // LinearLayout.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", LinearLayout.class);
    target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.m_voice_icon, "field 'mVoiceIcon'", ImageView.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.m_rv_video, "field 'mRvVideo'", RecyclerView.class);
    target.mRvVideoAdd = Utils.findRequiredViewAsType(source, R.id.m_rv_video_add, "field 'mRvVideoAdd'", RecyclerView.class);
    target.mVideoDiv = Utils.findRequiredViewAsType(source, R.id.m_video_div, "field 'mVideoDiv'", LinearLayout.class);
    target.mRvImageAdd = Utils.findRequiredViewAsType(source, R.id.m_rv_image_add, "field 'mRvImageAdd'", RecyclerView.class);
    target.mImageDiv = Utils.findRequiredViewAsType(source, R.id.m_image_div, "field 'mImageDiv'", LinearLayout.class);
    target.mContentAdd = Utils.findRequiredViewAsType(source, R.id.m_content_add, "field 'mContentAdd'", TextView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.m_add_time, "field 'mAddTime'", TextView.class);
    target.mRepairAddParent = Utils.findRequiredViewAsType(source, R.id.m_repair_add_parent, "field 'mRepairAddParent'", LinearLayout.class);
    target.mImageDivAdd = Utils.findRequiredViewAsType(source, R.id.m_image_div_add, "field 'mImageDivAdd'", LinearLayout.class);
    target.mVideoDivAdd = Utils.findRequiredViewAsType(source, R.id.m_video_div_add, "field 'mVideoDivAdd'", LinearLayout.class);
    target.mVoiceDivAdd = Utils.findRequiredViewAsType(source, R.id.m_voice_div_add, "field 'mVoiceDivAdd'", LinearLayout.class);
    target.mVoiceLlAdd = Utils.findRequiredViewAsType(source, R.id.m_voice_ll_add, "field 'mVoiceLlAdd'", RelativeLayout.class);
    target.mRvRecall = Utils.findRequiredViewAsType(source, R.id.m_rv_recall, "field 'mRvRecall'", RecyclerView.class);
    target.mVoiceDiv = Utils.findRequiredViewAsType(source, R.id.m_voice_div, "field 'mVoiceDiv'", LinearLayout.class);
    target.mVoiceIconAdd = Utils.findRequiredViewAsType(source, R.id.m_voice_icon_add, "field 'mVoiceIconAdd'", ImageView.class);
    target.mVoiceTimeAdd = Utils.findRequiredViewAsType(source, R.id.m_voice_time_add, "field 'mVoiceTimeAdd'", TextView.class);
    // The field name and the id differ here: mCategoryParent is filled from m_kefu_button_parent,
    // so renaming one does not rename the other.
    target.mCategoryParent = Utils.findRequiredViewAsType(source, R.id.m_kefu_button_parent, "field 'mCategoryParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDisposeInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference so the fragment no longer holds the old view tree. The list
    // mirrors the constructor's assignments one for one, and a field missing here would keep its
    // view alive.
    target.mUsername = null;
    target.mUserphone = null;
    target.mAddress = null;
    target.mOrder = null;
    target.mDate = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mCategory = null;
    target.mPlan = null;
    target.mContent = null;
    target.mLlContent = null;
    target.mLlContentAdd = null;
    target.mRvImage = null;
    target.mVoiceLl = null;
    target.mVoiceTime = null;
    target.mRecallParent = null;
    target.mButtonParent = null;
    target.mParent = null;
    target.mVoiceIcon = null;
    target.mRvVideo = null;
    target.mRvVideoAdd = null;
    target.mVideoDiv = null;
    target.mRvImageAdd = null;
    target.mImageDiv = null;
    target.mContentAdd = null;
    target.mAddTime = null;
    target.mRepairAddParent = null;
    target.mImageDivAdd = null;
    target.mVideoDivAdd = null;
    target.mVoiceDivAdd = null;
    target.mVoiceLlAdd = null;
    target.mRvRecall = null;
    target.mVoiceDiv = null;
    target.mVoiceIconAdd = null;
    target.mVoiceTimeAdd = null;
    target.mCategoryParent = null;
  }
}
