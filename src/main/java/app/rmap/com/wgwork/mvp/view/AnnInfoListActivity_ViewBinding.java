/*
 * Connects the announcement list's empty-state text and its container to fields on the activity,
 * and clears them again on unbind. The single-argument constructor searches the activity's decor
 * view, and unbind throws if called twice.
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

public class AnnInfoListActivity_ViewBinding implements Unbinder {
  private AnnInfoListActivity target;

  @UiThread
  public AnnInfoListActivity_ViewBinding(AnnInfoListActivity target) {
    // Roots the search at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnInfoListActivity_ViewBinding(AnnInfoListActivity target,
      View source) {
    this.target = target;
    // Throws, naming the quoted field, if the id is missing or the view is of another type.
    target.mContentNotDataText = Utils.findRequiredViewAsType(source, R.id.content_not_data_text, "field 'mContentNotDataText'", TextView.class);
    target.mContentNotData = Utils.findRequiredViewAsType(source, R.id.content_not_data, "field 'mContentNotData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnInfoListActivity target = this.target;
    // The target is nulled on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentNotDataText = null;
    target.mContentNotData = null;
  }
}
