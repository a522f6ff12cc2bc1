/*
 * Connects the fields of RepairDisposeStatusFragment to views in its inflated layout. The
 * constructor finds every id under the given root, stores each view in the fragment and keeps the
 * fragment itself, and unbind() later sets the same fields back to null. Many fields come in
 * numbered sets, such as five TimeLineCore2View icons, five date and time pairs and two sets of
 * five CheckBoxes, but the binding treats each field alike. Construction and unbind() are paired
 * and a second unbind() throws, so one binding object belongs to one inflated view.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.TimeLineCore2View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the view fields of RepairDisposeStatusFragment from its inflated layout and clears them again
 * in unbind(). Every id listed here must exist in that layout, with a view of the given type.
 */
public class RepairDisposeStatusFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were bound. It is set to null in unbind(), which is how a repeated
   * unbind() is detected.
   */
  private RepairDisposeStatusFragment target;

  /**
   * Every lookup fails fast: a missing id, or a view of another class than the one given, throws
   * before the remaining fields are assigned. The quoted field name appears only in that error.
   * source has to be the root of the fragment's own layout, since each id is found beneath it.
   */
  @UiThread
  public RepairDisposeStatusFragment_ViewBinding(RepairDisposeStatusFragment target, View source) {
    this.target = target;

    // mIcon1 through mIcon5 must be TimeLineCore2View instances in the layout, not just any View,
    // or the typed lookup throws.
    target.mIcon1 = Utils.findRequiredViewAsType(source, R.id.m_icon_1, "field 'mIcon1'", TimeLineCore2View.class);
    target.m1Date = Utils.findRequiredViewAsType(source, R.id.m_1_date, "field 'm1Date'", TextView.class);
    target.m1Time = Utils.findRequiredViewAsType(source, R.id.m_1_time, "field 'm1Time'", TextView.class);
    // mLl1 to mLl5 are bound together while their date and time fields come later. The order of
    // these assignments has no effect, because each lookup is independent of the others.
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.m_ll_1, "field 'mLl1'", LinearLayout.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.m_ll_2, "field 'mLl2'", LinearLayout.class);
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.m_ll_3, "field 'mLl3'", LinearLayout.class);
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.m_ll_4, "field 'mLl4'", LinearLayout.class);
    target.mLl5 = Utils.findRequiredViewAsType(source, R.id.m_ll_5, "field 'mLl5'", LinearLayout.class);
    target.m2Date = Utils.findRequiredViewAsType(source, R.id.m_2_date, "field 'm2Date'", TextView.class);
    target.m2Time = Utils.findRequiredViewAsType(source, R.id.m_2_time, "field 'm2Time'", TextView.class);
    target.m2Hint = Utils.findRequiredViewAsType(source, R.id.m_2_hint, "field 'm2Hint'", TextView.class);
    target.m3Date = Utils.findRequiredViewAsType(source, R.id.m_3_date, "field 'm3Date'", TextView.class);
    target.m3Time = Utils.findRequiredViewAsType(source, R.id.m_3_time, "field 'm3Time'", TextView.class);
    target.m4Date = Utils.findRequiredViewAsType(source, R.id.m_4_date, "field 'm4Date'", TextView.class);
    target.m4Time = Utils.findRequiredViewAsType(source, R.id.m_4_time, "field 'm4Time'", TextView.class);
    target.m5Date = Utils.findRequiredViewAsType(source, R.id.m_5_date, "field 'm5Date'", TextView.class);
    target.m5Time = Utils.findRequiredViewAsType(source, R.id.m_5_time, "field 'm5Time'", TextView.class);
    target.mIcon2 = Utils.findRequiredViewAsType(source, R.id.m_icon_2, "field 'mIcon2'", TimeLineCore2View.class);
    target.mIcon3 = Utils.findRequiredViewAsType(source, R.id.m_icon_3, "field 'mIcon3'", TimeLineCore2View.class);
    target.mIcon4 = Utils.findRequiredViewAsType(source, R.id.m_icon_4, "field 'mIcon4'", TimeLineCore2View.class);
    target.mIcon5 = Utils.findRequiredViewAsType(source, R.id.m_icon_5, "field 'mIcon5'", TimeLineCore2View.class);
    target.mHelpDate = Utils.findRequiredViewAsType(source, R.id.m_help_date, "field 'mHelpDate'", TextView.class);
    target.mHelpTime = Utils.findRequiredViewAsType(source, R.id.m_help_time, "field 'mHelpTime'", TextView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mSave1 = Utils.findRequiredViewAsType(source, R.id.m_save1, "field 'mSave1'", TextView.class);
    target.mRecallHint = Utils.findRequiredViewAsType(source, R.id.m_recall_hint, "field 'mRecallHint'", TextView.class);
    target.mRecallContent = Utils.findRequiredViewAsType(source, R.id.m_recall_content, "field 'mRecallContent'", TextView.class);
    target.mRvRecall = Utils.findRequiredViewAsType(source, R.id.m_rv_recall, "field 'mRvRecall'", RecyclerView.class);
    target.mO2c = Utils.findRequiredViewAsType(source, R.id.m_o2c, "field 'mO2c'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mPlanDate = Utils.findRequiredViewAsType(source, R.id.m_plan_date, "field 'mPlanDate'", TextView.class);
    target.mPlanDes = Utils.findRequiredViewAsType(source, R.id.m_plan_des, "field 'mPlanDes'", TextView.class);
    target.mPlanHintParen = Utils.findRequiredViewAsType(source, R.id.m_plan_hint_paren, "field 'mPlanHintParen'", LinearLayout.class);
    target.mPlanParent = Utils.findRequiredViewAsType(source, R.id.m_plan_parent, "field 'mPlanParent'", LinearLayout.class);
    // parent is checked as a FrameLayout here, while RepairDisposeInfoFragment_ViewBinding expects
    // a LinearLayout under the same id name; each binding checks only against its own layout.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", FrameLayout.class);
    target.mThirdParent = Utils.findRequiredViewAsType(source, R.id.m_third_parent, "field 'mThirdParent'", LinearLayout.class);
    target.mRecallParent = Utils.findRequiredViewAsType(source, R.id.m_recall_parent, "field 'mRecallParent'", LinearLayout.class);
    // The only lookup without a type check: mRecallSpace is taken as a plain View, so any kind of
    // view under m_recall_space is accepted, but a missing id still throws.
    target.mRecallSpace = Utils.findRequiredView(source, R.id.m_recall_space, "field 'mRecallSpace'");
    target.mLlSave = Utils.findRequiredViewAsType(source, R.id.m_ll_save, "field 'mLlSave'", LinearLayout.class);
    // disposeIcon, house21, mPayChannel and mPayStatus use ids without the m_ prefix
    // (dispose_icon, house_2_1, pay_channel, pay_status). Field names here do not have to follow
    // the id names, so the layout id is what must match.
    target.disposeIcon = Utils.findRequiredViewAsType(source, R.id.dispose_icon, "field 'disposeIcon'", ImageView.class);
    target.house21 = Utils.findRequiredViewAsType(source, R.id.house_2_1, "field 'house21'", TextView.class);
    target.mPayChannel = Utils.findRequiredViewAsType(source, R.id.pay_channel, "field 'mPayChannel'", TextView.class);
    target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'mPayStatus'", TextView.class);
    target.mAss = Utils.findRequiredViewAsType(source, R.id.m_ass, "field 'mAss'", TextView.class);
    // Ten CheckBoxes follow in two rows of five, mStar1 to mStar5 and mStar1Repair to
    // mStar5Repair, each row with its own LinearLayout and TextView. A layout that drops any one
    // of them makes the whole binding fail.
    target.mStar1 = Utils.findRequiredViewAsType(source, R.id.m_star1, "field 'mStar1'", CheckBox.class);
    target.mStar2 = Utils.findRequiredViewAsType(source, R.id.m_star2, "field 'mStar2'", CheckBox.class);
    target.mStar3 = Utils.findRequiredViewAsType(source, R.id.m_star3, "field 'mStar3'", CheckBox.class);
    target.mStar4 = Utils.findRequiredViewAsType(source, R.id.m_star4, "field 'mStar4'", CheckBox.class);
    target.mStar5 = Utils.findRequiredViewAsType(source, R.id.m_star5, "field 'mStar5'", CheckBox.class);
    target.mStarScore = Utils.findRequiredViewAsType(source, R.id.m_star_score, "field 'mStarScore'", LinearLayout.class);
    target.mStarContent = Utils.findRequiredViewAsType(source, R.id.m_star_content, "field 'mStarContent'", TextView.class);
    target.mLlScore = Utils.findRequiredViewAsType(source, R.id.m_ll_score, "field 'mLlScore'", LinearLayout.class);
    target.mStar1Repair = Utils.findRequiredViewAsType(source, R.id.m_star1_repair, "field 'mStar1Repair'", CheckBox.class);
    target.mStar2Repair = Utils.findRequiredViewAsType(source, R.id.m_star2_repair, "field 'mStar2Repair'", CheckBox.class);
    target.mStar3Repair = Utils.findRequiredViewAsType(source, R.id.m_star3_repair, "field 'mStar3Repair'", CheckBox.class);
    target.mStar4Repair = Utils.findRequiredViewAsType(source, R.id.m_star4_repair, "field 'mStar4Repair'", CheckBox.class);
    target.mStar5Repair = Utils.findRequiredViewAsType(source, R.id.m_star5_repair, "field 'mStar5Repair'", CheckBox.class);
    target.mStarScoreRepair = Utils.findRequiredViewAsType(source, R.id.m_star_score_repair, "field 'mStarScoreRepair'", LinearLayout.class);
    target.mStarContentRepair = Utils.findRequiredViewAsType(source, R.id.m_star_content_repair, "field 'mStarContentRepair'", TextView.class);
    target.mLlScoreRepair = Utils.findRequiredViewAsType(source, R.id.m_ll_score_repair, "field 'mLlScoreRepair'", LinearLayout.class);
    target.mAssLayout = Utils.findRequiredViewAsType(source, R.id.m_ass_layout, "field 'mAssLayout'", LinearLayout.class);
    // mRvSchedule is the last lookup; a new field added after it must also get a matching null in
    // unbind().
    target.mRvSchedule = Utils.findRequiredViewAsType(source, R.id.m_rv_schedule, "field 'mRvSchedule'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDisposeStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each reference is set to null so the fragment stops holding views from a layout that is no
    // longer shown. The list follows the constructor one for one, including the untyped
    // mRecallSpace.
    target.mIcon1 = null;
    target.m1Date = null;
    target.m1Time = null;
    target.mLl1 = null;
    target.mLl2 = null;
    target.mLl3 = null;
    target.mLl4 = null;
    target.mLl5 = null;
    target.m2Date = null;
    target.m2Time = null;
    target.m2Hint = null;
    target.m3Date = null;
    target.m3Time = null;
    target.m4Date = null;
    target.m4Time = null;
    target.m5Date = null;
    target.m5Time = null;
    target.mIcon2 = null;
    target.mIcon3 = null;
    target.mIcon4 = null;
    target.mIcon5 = null;
    target.mHelpDate = null;
    target.mHelpTime = null;
    target.mRvImage = null;
    target.mSave1 = null;
    target.mRecallHint = null;
    target.mRecallContent = null;
    target.mRvRecall = null;
    target.mO2c = null;
    target.mContent = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mMoney = null;
    target.mPlanDate = null;
    target.mPlanDes = null;
    target.mPlanHintParen = null;
    target.mPlanParent = null;
    target.mParent = null;
    target.mThirdParent = null;
    target.mRecallParent = null;
    target.mRecallSpace = null;
    target.mLlSave = null;
    target.disposeIcon = null;
    target.house21 = null;
    target.mPayChannel = null;
    target.mPayStatus = null;
    target.mAss = null;
    target.mStar1 = null;
    target.mStar2 = null;
    target.mStar3 = null;
    target.mStar4 = null;
    target.mStar5 = null;
    target.mStarScore = null;
    target.mStarContent = null;
    target.mLlScore = null;
    target.mStar1Repair = null;
    target.mStar2Repair = null;
    target.mStar3Repair = null;
    target.mStar4Repair = null;
    target.mStar5Repair = null;
    target.mStarScoreRepair = null;
    target.mStarContentRepair = null;
    target.mLlScoreRepair = null;
    target.mAssLayout = null;
    target.mRvSchedule = null;
  }
}
