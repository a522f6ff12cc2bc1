/*
 * Connects a building-list row's two text fields to the views with IDs building and total. unbind
 * clears both fields and can run only once.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeeBuildListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeeBuildListAdapter.ViewHolder target;

  @UiThread
  public FeeBuildListAdapter$ViewHolder_ViewBinding(FeeBuildListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBuild = Utils.findRequiredViewAsType(source, R.id.building, "field 'mBuild'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeBuildListAdapter.ViewHolder target = this.target;
    // Clearing target on the first call makes a repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuild = null;
    target.mTotal = null;
  }
}
