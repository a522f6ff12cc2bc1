/*
 * Binds and releases the two placeholder views of RepairServerFourFragment for ButterKnife. The
 * constructor finds both ids in the inflated source view and assigns them to the fragment, failing
 * if either is missing or of the wrong type. unbind nulls those fields and the stored target, so a
 * second call throws IllegalStateException.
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

public class RepairServerFourFragment_ViewBinding implements Unbinder {
  private RepairServerFourFragment target;

  @UiThread
  public RepairServerFourFragment_ViewBinding(RepairServerFourFragment target, View source) {
    this.target = target;

    target.mContentNotDataText = Utils.findRequiredViewAsType(source, R.id.content_not_data_text, "field 'mContentNotDataText'", TextView.class);
    target.mContentNotData = Utils.findRequiredViewAsType(source, R.id.content_not_data, "field 'mContentNotData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairServerFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentNotDataText = null;
    target.mContentNotData = null;
  }
}
