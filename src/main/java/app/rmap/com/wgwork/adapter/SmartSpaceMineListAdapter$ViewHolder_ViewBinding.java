/*
 * Connects the four text views of a SmartSpaceMineListAdapter row to its ViewHolder fields and
 * clears them again. The constructor resolves each view by id once per holder; unbind nulls them
 * and detaches the holder from this binder.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartSpaceMineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmartSpaceMineListAdapter.ViewHolder target;

  @UiThread
  public SmartSpaceMineListAdapter$ViewHolder_ViewBinding(
      SmartSpaceMineListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mSpace = Utils.findRequiredViewAsType(source, R.id.m_space, "field 'mSpace'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartSpaceMineListAdapter.ViewHolder target = this.target;
    // A second unbind call throws rather than passing quietly, because the first one already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrder = null;
    target.mStatus = null;
    target.mSpace = null;
    target.mTime = null;
  }
}
