/*
 * Copies each view from the layout into the activity's bound fields on construction, and unbind
 * clears them. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches a given root.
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

public class ExpandThreeAddActivity_ViewBinding implements Unbinder {
  private ExpandThreeAddActivity target;

  @UiThread
  public ExpandThreeAddActivity_ViewBinding(ExpandThreeAddActivity target) {
    // Delegates with the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandThreeAddActivity_ViewBinding(ExpandThreeAddActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the expected class, naming the
    // field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mSizeHint = Utils.findRequiredViewAsType(source, R.id.m_size_hint, "field 'mSizeHint'", TextView.class);
    target.mLlSizeHint = Utils.findRequiredViewAsType(source, R.id.m_ll_size_hint, "field 'mLlSizeHint'", LinearLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mUrl = Utils.findRequiredViewAsType(source, R.id.m_url, "field 'mUrl'", EditText.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandThreeAddActivity target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder no longer references the activity.
    this.target = null;

    target.mToolbar = null;
    target.mSizeHint = null;
    target.mLlSizeHint = null;
    target.mImage = null;
    target.mUrl = null;
    target.mSave = null;
    target.mParent = null;
  }
}
