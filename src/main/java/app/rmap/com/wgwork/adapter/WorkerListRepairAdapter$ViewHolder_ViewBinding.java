/*
 * Butter Knife binding for WorkerListRepairAdapter.ViewHolder. It assigns the holder's six view
 * fields from the source view by id, and findRequiredViewAsType throws, naming the quoted field,
 * if a view is missing or has the wrong type. unbind resets all six fields to null and may run
 * only once, because it clears the stored holder first.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkerListRepairAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, and null afterwards, which is how a repeated unbind is detected.
   */
  private WorkerListRepairAdapter.ViewHolder target;

  @UiThread
  public WorkerListRepairAdapter$ViewHolder_ViewBinding(WorkerListRepairAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIsSelectet = Utils.findRequiredViewAsType(source, R.id.m_is_selectet, "field 'mIsSelectet'", ImageView.class);
    target.mIsSelectetLayout = Utils.findRequiredViewAsType(source, R.id.m_is_selectet_layout, "field 'mIsSelectetLayout'", LinearLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mJob = Utils.findRequiredViewAsType(source, R.id.m_job, "field 'mJob'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", TextView.class);
    target.mUndispose = Utils.findRequiredViewAsType(source, R.id.m_undispose, "field 'mUndispose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerListRepairAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first call already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is moved to a local before its fields are cleared, so this object releases its
    // reference first.
    this.target = null;

    target.mIsSelectet = null;
    target.mIsSelectetLayout = null;
    target.mIcon = null;
    target.mJob = null;
    target.mPhone = null;
    target.mUndispose = null;
  }
}
