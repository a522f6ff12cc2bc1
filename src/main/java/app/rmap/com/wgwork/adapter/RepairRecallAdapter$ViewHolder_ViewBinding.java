/*
 * Binds the recall row holder's three TextView fields to views in an inflated row and clears them
 * on unbind; calling unbind twice throws.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairRecallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairRecallAdapter.ViewHolder target;

  @UiThread
  public RepairRecallAdapter$ViewHolder_ViewBinding(RepairRecallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws if an id is absent or its view is not a TextView, quoting the field name
    // given here.
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairRecallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first is what makes the repeated-unbind check fire.
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mContent = null;
  }
}
