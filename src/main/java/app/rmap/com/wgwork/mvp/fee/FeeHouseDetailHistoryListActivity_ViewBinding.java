/*
 * Binds only the two no-data placeholder fields of FeeHouseDetailHistoryListActivity. It looks
 * them up under the given root, the window's decor view by default, and fails if either is
 * missing. unbind nulls both fields and throws if called a second time.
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

public class FeeHouseDetailHistoryListActivity_ViewBinding implements Unbinder {
  private FeeHouseDetailHistoryListActivity target;

  @UiThread
  public FeeHouseDetailHistoryListActivity_ViewBinding(FeeHouseDetailHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeHouseDetailHistoryListActivity_ViewBinding(FeeHouseDetailHistoryListActivity target, View source) {
    this.target = target;

    target.mContentNotDataText = Utils.findRequiredViewAsType(source, R.id.content_not_data_text, "field 'mContentNotDataText'", TextView.class);
    target.mContentNotData = Utils.findRequiredViewAsType(source, R.id.content_not_data, "field 'mContentNotData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeHouseDetailHistoryListActivity target = this.target;
    // target doubles as the cleared flag, so a null value here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentNotDataText = null;
    target.mContentNotData = null;
  }
}
