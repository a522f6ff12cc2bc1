/*
 * Connects an AlertInfoListAdapter.ViewAssHolder to the views of one inflated row and later
 * detaches it. The constructor looks up eleven views in the row by resource id and writes them
 * straight into the holder's non-private fields. unbind() drops the holder reference and sets
 * those same fields to null. unbind() works once per instance, after construction.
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

public class AlertInfoListAdapter$ViewAssHolder_ViewBinding implements Unbinder {
  private AlertInfoListAdapter.ViewAssHolder target;

  /**
   * Main thread only. Each lookup throws IllegalStateException, naming the field from its quoted
   * description, when the id is missing from source or the view has another class. An incomplete
   * layout therefore fails at bind time.
   */
  @UiThread
  public AlertInfoListAdapter$ViewAssHolder_ViewBinding(AlertInfoListAdapter.ViewAssHolder target,
      View source) {
    this.target = target;

    target.mTypeIcon = Utils.findRequiredViewAsType(source, R.id.m_type_icon, "field 'mTypeIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.m_title_ll, "field 'mTitleLl'", LinearLayout.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mIconUser = Utils.findRequiredViewAsType(source, R.id.m_icon_user, "field 'mIconUser'", ImageView.class);
    target.mAssApplyUser = Utils.findRequiredViewAsType(source, R.id.m_ass_apply_user, "field 'mAssApplyUser'", TextView.class);
    target.mAssApplyPhone = Utils.findRequiredViewAsType(source, R.id.m_ass_apply_phone, "field 'mAssApplyPhone'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mRead = Utils.findRequiredViewAsType(source, R.id.m_read, "field 'mRead'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.m_ll, "field 'mLl'", LinearLayout.class);
  }

  /**
   * Overrides must call super. Clearing target before the fields makes a second call throw rather
   * than run again.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlertInfoListAdapter.ViewAssHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeIcon = null;
    target.mTitle = null;
    target.mTitleLl = null;
    target.mOrder = null;
    target.mTime = null;
    target.mIconUser = null;
    target.mAssApplyUser = null;
    target.mAssApplyPhone = null;
    target.mStatus = null;
    target.mRead = null;
    target.mLl = null;
  }
}
