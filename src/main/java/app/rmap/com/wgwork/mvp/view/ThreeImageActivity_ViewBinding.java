/*
 * Wires ThreeImageActivity's toolbar and image grid fields to their views by id and clears them
 * again. The one-argument constructor searches the activity's decor view, and each lookup throws
 * if its view is missing or has another type. unbind nulls both fields and can run only once.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThreeImageActivity_ViewBinding implements Unbinder {
  private ThreeImageActivity target;

  @UiThread
  public ThreeImageActivity_ViewBinding(ThreeImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeImageActivity_ViewBinding(ThreeImageActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mRvImave = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImave'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvImave = null;
  }
}
