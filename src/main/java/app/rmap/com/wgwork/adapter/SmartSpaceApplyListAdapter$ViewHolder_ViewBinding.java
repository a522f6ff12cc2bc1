/*
 * Fills each SmartSpaceApplyListAdapter.ViewHolder field with the row's view of the matching id
 * when constructed, and nulls the same seven fields in unbind.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartSpaceApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmartSpaceApplyListAdapter.ViewHolder target;

  @UiThread
  public SmartSpaceApplyListAdapter$ViewHolder_ViewBinding(
      SmartSpaceApplyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup: ButterKnife throws if the row layout lacks the id or the view is not a
    // TextView, and it names the field in the message.
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mSpace = Utils.findRequiredViewAsType(source, R.id.m_space, "field 'mSpace'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartSpaceApplyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind fails the check above instead of clearing twice. The
    // field resets below then drop the holder's view references.
    this.target = null;

    target.mOrder = null;
    target.mStatus = null;
    target.mSpace = null;
    target.mTime = null;
    target.mDate = null;
    target.mStartTime = null;
    target.mEndTime = null;
  }
}
