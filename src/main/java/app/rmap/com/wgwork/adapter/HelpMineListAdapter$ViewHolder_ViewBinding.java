/*
 * Binds a help record row holder's title, time and status text fields to required child views
 * found by id, and unbind nulls them once so the holder lets go of the views.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HelpMineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpMineListAdapter.ViewHolder target;

  @UiThread
  public HelpMineListAdapter$ViewHolder_ViewBinding(HelpMineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws, and the quoted field name is reported.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpMineListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mStatus = null;
  }
}
