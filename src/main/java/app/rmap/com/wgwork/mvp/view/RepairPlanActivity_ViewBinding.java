/*
 * Binds the eleven @BindView fields of RepairPlanActivity to the views of its layout and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * lookup root. The two-argument constructor performs each lookup by id with a required type, so a
 * missing or mismatched view fails at bind time rather than on first use. unbind may be called
 * only once: it drops its target reference and then nulls every bound field.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. unbind uses a null value to detect a second call.
   */
  private RepairPlanActivity target;

  @UiThread
  public RepairPlanActivity_ViewBinding(RepairPlanActivity target) {
    // The decor view holds the whole window, so any id from the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairPlanActivity_ViewBinding(RepairPlanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name appears in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.m_parent, "field 'mParent'", CoordinatorLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mStartIcon = Utils.findRequiredViewAsType(source, R.id.m_start_icon, "field 'mStartIcon'", ImageView.class);
    target.mStartParent = Utils.findRequiredViewAsType(source, R.id.m_start_parent, "field 'mStartParent'", LinearLayout.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mEndIcon = Utils.findRequiredViewAsType(source, R.id.m_end_icon, "field 'mEndIcon'", ImageView.class);
    target.mEndParent = Utils.findRequiredViewAsType(source, R.id.m_end_parent, "field 'mEndParent'", LinearLayout.class);
    target.mRentEdit = Utils.findRequiredViewAsType(source, R.id.m_rent_edit, "field 'mRentEdit'", EditText.class);
    target.mRentExtra = Utils.findRequiredViewAsType(source, R.id.m_rent_extra, "field 'mRentExtra'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairPlanActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above catches any later
    // call.
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mContent = null;
    target.mStartTime = null;
    target.mStartIcon = null;
    target.mStartParent = null;
    target.mEndTime = null;
    target.mEndIcon = null;
    target.mEndParent = null;
    target.mRentEdit = null;
    target.mRentExtra = null;
  }
}
