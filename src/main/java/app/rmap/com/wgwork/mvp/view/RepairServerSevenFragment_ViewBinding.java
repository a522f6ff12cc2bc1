/*
 * Binds RepairServerSevenFragment's empty-state panel and its text view from a root view, and sets
 * both fields back to null on unbind.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairServerSevenFragment_ViewBinding implements Unbinder {
  private RepairServerSevenFragment target;

  @UiThread
  public RepairServerSevenFragment_ViewBinding(RepairServerSevenFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name is used in
    // that error message.
    target.mContentNotDataText = Utils.findRequiredViewAsType(source, R.id.content_not_data_text, "field 'mContentNotDataText'", TextView.class);
    target.mContentNotData = Utils.findRequiredViewAsType(source, R.id.content_not_data, "field 'mContentNotData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairServerSevenFragment target = this.target;
    // A second unbind throws; clearing target first releases the fragment before its fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentNotDataText = null;
    target.mContentNotData = null;
  }
}
