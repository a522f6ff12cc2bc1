/*
 * Binds RepairDisposeActivity's six annotated view fields to views looked up by id, and sets them
 * back to null on unbind.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairDisposeActivity_ViewBinding implements Unbinder {
  private RepairDisposeActivity target;

  /**
   * Uses the activity window's decor view as the root of every lookup.
   */
  @UiThread
  public RepairDisposeActivity_ViewBinding(RepairDisposeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDisposeActivity_ViewBinding(RepairDisposeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.m_submit, "field 'mSubmit'", TextView.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
    target.mListTitle = Utils.findRequiredViewAsType(source, R.id.m_list_title, "field 'mListTitle'", TextView.class);
    target.mListBody = Utils.findRequiredViewAsType(source, R.id.m_list_body, "field 'mListBody'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDisposeActivity target = this.target;
    // Because target is cleared on the first unbind, a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mSubmit = null;
    target.llBottomSheet = null;
    target.mListTitle = null;
    target.mListBody = null;
  }
}
