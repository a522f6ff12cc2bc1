/*
 * Binds the four TextView fields of the repair-list row holder to their views in an inflated row,
 * and clears them again on unbind, which is allowed once per instance.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairMineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairMineListAdapter.ViewHolder target;

  @UiThread
  public RepairMineListAdapter$ViewHolder_ViewBinding(RepairMineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes ButterKnife throw with the quoted
    // field name in its message.
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairMineListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into the exception above.
    this.target = null;

    target.mOrder = null;
    target.mStatus = null;
    target.mAddress = null;
    target.mTime = null;
  }
}
