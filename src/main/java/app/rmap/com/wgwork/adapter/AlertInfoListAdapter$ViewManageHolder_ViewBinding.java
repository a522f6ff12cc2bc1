/*
 * Connects an AlertInfoListAdapter.ViewManageHolder to nine views of an inflated row by resource
 * id and releases them in unbind(). The constructor stores each found view in the holder's
 * non-private fields. unbind() clears the holder reference first and then nulls every field it
 * set, so it can run only once per instance.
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

public class AlertInfoListAdapter$ViewManageHolder_ViewBinding implements Unbinder {
  private AlertInfoListAdapter.ViewManageHolder target;

  /**
   * Main thread only. Compared with the ViewAssHolder binding it has m_status_hint but no user
   * icon, applicant name or phone. A missing id or wrong view class throws IllegalStateException
   * naming the field.
   */
  @UiThread
  public AlertInfoListAdapter$ViewManageHolder_ViewBinding(
      AlertInfoListAdapter.ViewManageHolder target, View source) {
    this.target = target;

    target.mTypeIcon = Utils.findRequiredViewAsType(source, R.id.m_type_icon, "field 'mTypeIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.m_title_ll, "field 'mTitleLl'", LinearLayout.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.m_ll, "field 'mLl'", LinearLayout.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mStatusHint = Utils.findRequiredViewAsType(source, R.id.m_status_hint, "field 'mStatusHint'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mRead = Utils.findRequiredViewAsType(source, R.id.m_read, "field 'mRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind() already ran, so the second call throws.
    AlertInfoListAdapter.ViewManageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeIcon = null;
    target.mTitle = null;
    target.mTitleLl = null;
    target.mLl = null;
    target.mOrder = null;
    target.mTime = null;
    target.mStatusHint = null;
    target.mStatus = null;
    target.mRead = null;
  }
}
