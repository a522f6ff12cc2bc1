/*
 * Attaches the title, time and status views of the door-open history row holder by id, and clears
 * them on unbind. Unbinding twice raises an error.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OpenHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenHistoryAdapter.ViewHolder target;

  @UiThread
  public OpenHistoryAdapter$ViewHolder_ViewBinding(OpenHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of the wrong class, raises an error naming the quoted field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes a second unbind fail at the check above.
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mStatus = null;
  }
}
