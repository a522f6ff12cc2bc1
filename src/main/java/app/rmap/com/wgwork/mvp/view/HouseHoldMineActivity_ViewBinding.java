/*
 * Finds each view of the order-detail screen under one root view, stores it in the matching field
 * of the activity, and sets every one of those fields back to null in unbind. The single-argument
 * constructor searches the window's decor view, so it must run after the activity's content view
 * is set. Each lookup is required: a missing id or a view of the wrong class makes construction
 * fail, and the quoted field name is what that failure reports. A binding can be cleared once; the
 * held target marks whether it still is live.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.TimeLineCoreView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HouseHoldMineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind tests this to refuse a second call.
   */
  private HouseHoldMineActivity target;

  @UiThread
  public HouseHoldMineActivity_ViewBinding(HouseHoldMineActivity target) {
    // The decor view is the root of the whole window, so every id here, including the toolbar, is
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseHoldMineActivity_ViewBinding(HouseHoldMineActivity target, View source) {
    this.target = target;

    // Each call casts the found view to the given class, so the layout's widget type must match
    // the field's declared type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    // The timeline is bound row by row from 5 down to 1; each row has a TimeLineCoreView icon, a
    // date, usually a time, and its LinearLayout container.
    target.mIcon5 = Utils.findRequiredViewAsType(source, R.id.m_icon_5, "field 'mIcon5'", TimeLineCoreView.class);
    target.m5Date = Utils.findRequiredViewAsType(source, R.id.m_5_date, "field 'm5Date'", TextView.class);
    target.m5Time = Utils.findRequiredViewAsType(source, R.id.m_5_time, "field 'm5Time'", TextView.class);
    target.mLl5 = Utils.findRequiredViewAsType(source, R.id.m_ll_5, "field 'mLl5'", LinearLayout.class);
    target.mIcon4 = Utils.findRequiredViewAsType(source, R.id.m_icon_4, "field 'mIcon4'", TimeLineCoreView.class);
    target.m4Date = Utils.findRequiredViewAsType(source, R.id.m_4_date, "field 'm4Date'", TextView.class);
    target.m4Time = Utils.findRequiredViewAsType(source, R.id.m_4_time, "field 'm4Time'", TextView.class);
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.m_ll_4, "field 'mLl4'", LinearLayout.class);
    target.mIcon3 = Utils.findRequiredViewAsType(source, R.id.m_icon_3, "field 'mIcon3'", TimeLineCoreView.class);
    target.m3Date = Utils.findRequiredViewAsType(source, R.id.m_3_date, "field 'm3Date'", TextView.class);
    target.m3Time = Utils.findRequiredViewAsType(source, R.id.m_3_time, "field 'm3Time'", TextView.class);
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.m_ll_3, "field 'mLl3'", LinearLayout.class);
    target.mIcon2 = Utils.findRequiredViewAsType(source, R.id.m_icon_2, "field 'mIcon2'", TimeLineCoreView.class);
    target.m2Date = Utils.findRequiredViewAsType(source, R.id.m_2_date, "field 'm2Date'", TextView.class);
    target.m2Time = Utils.findRequiredViewAsType(source, R.id.m_2_time, "field 'm2Time'", TextView.class);
    // Row 2 has two views the other rows lack: an ImageView and the house21 TextView.
    target.mdisposeIcon = Utils.findRequiredViewAsType(source, R.id.dispose_icon, "field 'mdisposeIcon'", ImageView.class);
    target.house21 = Utils.findRequiredViewAsType(source, R.id.house_2_1, "field 'house21'", TextView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.m_ll_2, "field 'mLl2'", LinearLayout.class);
    // Row 1 has an icon, date and container but no time view.
    target.mIcon1 = Utils.findRequiredViewAsType(source, R.id.m_icon_1, "field 'mIcon1'", TimeLineCoreView.class);
    target.m1Date = Utils.findRequiredViewAsType(source, R.id.m_1_date, "field 'm1Date'", TextView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.m_ll_1, "field 'mLl1'", LinearLayout.class);
    // The rating block: the RatingBar, its hint and score containers, the comment EditText and the
    // save button.
    target.mStar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mStar'", RatingBar.class);
    target.mStarHintScore = Utils.findRequiredViewAsType(source, R.id.m_star_hint_score, "field 'mStarHintScore'", LinearLayout.class);
    target.mLLScore = Utils.findRequiredViewAsType(source, R.id.m_ll_score, "field 'mLLScore'", LinearLayout.class);
    target.mLLSave = Utils.findRequiredViewAsType(source, R.id.m_ll_save, "field 'mLLSave'", LinearLayout.class);
    target.mStarContent = Utils.findRequiredViewAsType(source, R.id.m_star_content, "field 'mStarContent'", EditText.class);
    target.mStarScore = Utils.findRequiredViewAsType(source, R.id.m_star_score, "field 'mStarScore'", LinearLayout.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    // The applicant block: icon, name, address, service start and end times, user name, phone and
    // type.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
    target.mApplyAddress = Utils.findRequiredViewAsType(source, R.id.m_apply_address, "field 'mApplyAddress'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mApplyUsername = Utils.findRequiredViewAsType(source, R.id.m_apply_username, "field 'mApplyUsername'", TextView.class);
    target.mApplyUserphone = Utils.findRequiredViewAsType(source, R.id.m_apply_userphone, "field 'mApplyUserphone'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this one so these fields are released too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the views are.
    HouseHoldMineActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these activity fields gives a NullPointerException; the order of
    // the nulling does not matter.
    target.mToolbar = null;
    target.mOrder = null;
    target.mTime = null;
    target.mContent = null;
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
    target.mdisposeIcon = null;
    target.house21 = null;
    target.mLl2 = null;
    target.mIcon1 = null;
    target.m1Date = null;
    target.mLl1 = null;
    target.mStar = null;
    target.mStarHintScore = null;
    target.mLLScore = null;
    target.mLLSave = null;
    target.mStarContent = null;
    target.mStarScore = null;
    target.mSave = null;
    target.mIcon = null;
    target.mApplyName = null;
    target.mApplyAddress = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mApplyUsername = null;
    target.mApplyUserphone = null;
    target.mType = null;
  }
}
