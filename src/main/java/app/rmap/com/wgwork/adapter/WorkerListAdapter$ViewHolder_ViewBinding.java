/*
 * Wires a WorkerListAdapter.ViewHolder to five views of one row: the selection icon and its
 * clickable wrapper, the avatar image and two text views. unbind clears them and may run only once
 * per binding.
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

public class WorkerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerListAdapter.ViewHolder target;

  @UiThread
  public WorkerListAdapter$ViewHolder_ViewBinding(WorkerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mIsSelectet = Utils.findRequiredViewAsType(source, R.id.m_is_selectet, "field 'mIsSelectet'", ImageView.class);
    target.mIsSelectetLayout = Utils.findRequiredViewAsType(source, R.id.m_is_selectet_layout, "field 'mIsSelectetLayout'", LinearLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mJob = Utils.findRequiredViewAsType(source, R.id.m_job, "field 'mJob'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind fails the check above instead of clearing the fields twice.
    this.target = null;

    target.mIsSelectet = null;
    target.mIsSelectetLayout = null;
    target.mIcon = null;
    target.mJob = null;
    target.mPhone = null;
  }
}
