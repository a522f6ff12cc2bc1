/*
 * Binds the views of HouseHoldDetActivity to its fields and releases them again. The two-argument
 * constructor looks up each view by resource id under a source view and stores it in the matching
 * activity field. The one-argument constructor searches the activity's whole window. unbind()
 * nulls every one of those fields and the stored target, and it throws if it is called a second
 * time, so each binding object can be unbound once.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.TimeLineCoreView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HouseHoldDetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect that the
   * bindings were already cleared.
   */
  private HouseHoldDetActivity target;

  @UiThread
  public HouseHoldDetActivity_ViewBinding(HouseHoldDetActivity target) {
    // Uses the window's decor view, the root of the whole window, so the lookups cover the entire
    // layout including the toolbar; the content view must already be set or the lookups find
    // nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseHoldDetActivity_ViewBinding(HouseHoldDetActivity target, View source) {
    // The target is kept before any lookup, so unbind() can later reach the same activity's
    // fields.
    this.target = target;

    // Each lookup throws if the source holds no view with this id, or if the view is not of the
    // given class; the quoted text names the field in that error, so one missing id aborts the
    // whole binding.
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
    target.mApplyAddress = Utils.findRequiredViewAsType(source, R.id.m_apply_address, "field 'mApplyAddress'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    // The timeline rows are bound from 5 down to 1, each with a TimeLineCoreView node, date and
    // time texts and a LinearLayout container; row 2 also has house21, and row 1 has no time text.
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
    target.house21 = Utils.findRequiredViewAsType(source, R.id.house_2_1, "field 'house21'", TextView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.m_ll_2, "field 'mLl2'", LinearLayout.class);
    target.mIcon1 = Utils.findRequiredViewAsType(source, R.id.m_icon_1, "field 'mIcon1'", TimeLineCoreView.class);
    target.m1Date = Utils.findRequiredViewAsType(source, R.id.m_1_date, "field 'm1Date'", TextView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.m_ll_1, "field 'mLl1'", LinearLayout.class);
    // The three save buttons and their container mLlSave are bound like every other view, so the
    // layout must contain all four.
    target.mSave1 = Utils.findRequiredViewAsType(source, R.id.m_save1, "field 'mSave1'", TextView.class);
    target.mSave2 = Utils.findRequiredViewAsType(source, R.id.m_save2, "field 'mSave2'", TextView.class);
    target.mSave3 = Utils.findRequiredViewAsType(source, R.id.m_save3, "field 'mSave3'", TextView.class);
    target.mLlSave = Utils.findRequiredViewAsType(source, R.id.m_ll_save, "field 'mLlSave'", LinearLayout.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
    // The root CoordinatorLayout is bound last; it is required like every other view here.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseHoldDetActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding object stops referring to the
    // activity even though the fields are reset through the local copy.
    this.target = null;

    // Each field bound in the constructor is set back to null here, so the activity holds no
    // references to its views after unbinding.
    target.mStartTime = null;
    target.mEndTime = null;
    target.mToolbar = null;
    target.mOrder = null;
    target.mTime = null;
    target.mIcon = null;
    target.mApplyName = null;
    target.mApplyAddress = null;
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
    target.house21 = null;
    target.mLl2 = null;
    target.mIcon1 = null;
    target.m1Date = null;
    target.mLl1 = null;
    target.mSave1 = null;
    target.mSave2 = null;
    target.mSave3 = null;
    target.mLlSave = null;
    target.mType = null;
    // The last field reset matches the last view bound in the constructor; a view added to one
    // list must be added to the other.
    target.mParent = null;
  }
}
