/*
 * Connects a RepairAssListAdapter.ViewHolder to its order and status TextViews. The constructor
 * looks each one up by id, and unbind nulls both.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairAssListAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public RepairAssListAdapter$ViewHolder_ViewBinding(RepairAssListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
  }

  private RepairAssListAdapter.ViewHolder target;

  @CallSuper
  @Override
  public void unbind() {
    RepairAssListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrder = null;
    target.mStatus = null;
  }
}
