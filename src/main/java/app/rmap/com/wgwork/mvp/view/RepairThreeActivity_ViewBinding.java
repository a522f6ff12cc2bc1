/*
 * Connects RepairThreeActivity's view fields to the views in its layout, and clears them again.
 * The constructor looks up each view by id under a source view and assigns it to the activity's
 * package-visible field; a missing view or one of the wrong type makes the lookup throw. unbind
 * clears the stored target and then sets every bound field to null, so a second call fails.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairThreeActivity_ViewBinding implements Unbinder {
  private RepairThreeActivity target;

  @UiThread
  public RepairThreeActivity_ViewBinding(RepairThreeActivity target) {
    // With no source given, the lookups search the activity window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairThreeActivity_ViewBinding(RepairThreeActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message thrown when the id is missing or the
    // view has the wrong class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.m_yes, "field 'mYes'", TextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.m_category, "field 'mCategory'", TextView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.m_close, "field 'mClose'", TextView.class);
    target.mSurvey = Utils.findRequiredViewAsType(source, R.id.m_survey, "field 'mSurvey'", TextView.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
    target.mListTitle = Utils.findRequiredViewAsType(source, R.id.m_list_title, "field 'mListTitle'", TextView.class);
    target.mListBody = Utils.findRequiredViewAsType(source, R.id.m_list_body, "field 'mListBody'", RecyclerView.class);
    target.mKefuButtonParent = Utils.findRequiredViewAsType(source, R.id.m_kefu_button_parent, "field 'mKefuButtonParent'", LinearLayout.class);
    target.mWxButton = Utils.findRequiredViewAsType(source, R.id.m_wx_button, "field 'mWxButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairThreeActivity target = this.target;
    // The target doubles as a once-only flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding keeps no reference to the activity
    // after unbinding.
    this.target = null;

    target.mToolbar = null;
    target.mYes = null;
    target.mCategory = null;
    target.mClose = null;
    target.mSurvey = null;
    target.llBottomSheet = null;
    target.mListTitle = null;
    target.mListBody = null;
    target.mKefuButtonParent = null;
    target.mWxButton = null;
  }
}
