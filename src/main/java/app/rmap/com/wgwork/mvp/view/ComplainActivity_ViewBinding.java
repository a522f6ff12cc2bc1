/*
 * Connects the complaint screen's toolbar, text fields, save button and photo grid to the
 * activity's fields, then releases them on unbind. Each view is found by id under a root view, and
 * the constructor throws if any of them is missing or has the wrong type. unbind nulls the fields
 * and may run only once.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ComplainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. That null is how a repeated unbind is detected.
   */
  private ComplainActivity target;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    // Uses the decor view as the root, so the lookup needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target,
      View source) {
    this.target = target;
    // The quoted field text appears in the error thrown when a view is missing. The mRvImave entry
    // keeps the activity's field name as it is spelled.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", EditText.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    target.mRvImave = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImave'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainActivity target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbinding.
    target.mToolbar = null;
    target.mTitle = null;
    target.mContent = null;
    target.mSave = null;
    target.mRvImave = null;
  }
}
