/*
 * Fills and clears the activity's two empty-state view fields. The one-argument constructor
 * searches the window's decor view, so setContentView must run first, as initLayout does before
 * binding. unbind nulls both fields, and a second call throws.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeeHouseListActivity_ViewBinding implements Unbinder {
  private FeeHouseListActivity target;

  @UiThread
  public FeeHouseListActivity_ViewBinding(FeeHouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeHouseListActivity_ViewBinding(FeeHouseListActivity target, View source) {
    this.target = target;

    target.mContentNotDataText = Utils.findRequiredViewAsType(source, R.id.content_not_data_text, "field 'mContentNotDataText'", TextView.class);
    // Both lookups throw if the id is missing or the view is not of the declared type.
    target.mContentNotData = Utils.findRequiredViewAsType(source, R.id.content_not_data, "field 'mContentNotData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeHouseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentNotDataText = null;
    target.mContentNotData = null;
  }
}
