/*
 * Wires StarActivity's view fields to the views in its layout and clears them again. The
 * constructors look up each view by id under a root view and assign it to the matching field.
 * unbind sets every one of those fields back to null and can run only once per binding.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StarActivity_ViewBinding implements Unbinder {
  private StarActivity target;

  @UiThread
  public StarActivity_ViewBinding(StarActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarActivity_ViewBinding(StarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view has another type; the
    // quoted string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mStar1 = Utils.findRequiredViewAsType(source, R.id.m_star1, "field 'mStar1'", CheckBox.class);
    target.mStar2 = Utils.findRequiredViewAsType(source, R.id.m_star2, "field 'mStar2'", CheckBox.class);
    target.mStar3 = Utils.findRequiredViewAsType(source, R.id.m_star3, "field 'mStar3'", CheckBox.class);
    target.mStar4 = Utils.findRequiredViewAsType(source, R.id.m_star4, "field 'mStar4'", CheckBox.class);
    target.mStar5 = Utils.findRequiredViewAsType(source, R.id.m_star5, "field 'mStar5'", CheckBox.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.m_text, "field 'mText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mStar1 = null;
    target.mStar2 = null;
    target.mStar3 = null;
    target.mStar4 = null;
    target.mStar5 = null;
    target.mText = null;
  }
}
