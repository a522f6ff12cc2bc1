/*
 * Connects the announcement-editing screen's fields to the views in its layout, and disconnects
 * them again later. The constructor looks up each view by resource id under a root view and stores
 * it into the activity's fields. unbind later clears those same fields and may be called only
 * once.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AnnInfoAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is set to null by unbind, and that null is how
   * a second unbind call is detected.
   */
  private AnnInfoAddActivity target;

  @UiThread
  public AnnInfoAddActivity_ViewBinding(AnnInfoAddActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched. The
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnInfoAddActivity_ViewBinding(AnnInfoAddActivity target,
      View source) {
    this.target = target;
    // Each lookup throws if the id is missing under the root or the view has a different type. The
    // quoted field text names the field in that error, for example 'mToolbar' for R.id.toolbar.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mAnnTitle = Utils.findRequiredViewAsType(source, R.id.m_ann_title, "field 'mAnnTitle'", EditText.class);
    target.mAnnProject = Utils.findRequiredViewAsType(source, R.id.m_ann_project, "field 'mAnnProject'", TextView.class);
    target.mAnnContent = Utils.findRequiredViewAsType(source, R.id.m_ann_content, "field 'mAnnContent'", EditText.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mAnnRb1 = Utils.findRequiredViewAsType(source, R.id.m_ann_rb_1, "field 'mAnnRb1'", RadioButton.class);
    target.mAnnRb2 = Utils.findRequiredViewAsType(source, R.id.m_ann_rb_2, "field 'mAnnRb2'", RadioButton.class);
    target.mAnnRadioGroup = Utils.findRequiredViewAsType(source, R.id.m_ann_radio_group, "field 'mAnnRadioGroup'", RadioGroup.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnInfoAddActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from keeping references to views that are
    // gone.
    target.mToolbar = null;
    target.mAnnTitle = null;
    target.mAnnProject = null;
    target.mAnnContent = null;
    target.mRvImage = null;
    target.mAnnRb1 = null;
    target.mAnnRb2 = null;
    target.mAnnRadioGroup = null;
    target.mSave = null;
    target.mParent = null;
  }
}
