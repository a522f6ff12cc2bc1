/*
 * Looks up each view of a HouseHoldMineListAdapter row by id and stores it in the matching field
 * of a HouseHoldMineListAdapter.ViewHolder. The constructor fills all seven fields, and unbind
 * sets them back to null, at most once per instance.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HouseHoldMineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseHoldMineListAdapter.ViewHolder target;

  @UiThread
  public HouseHoldMineListAdapter$ViewHolder_ViewBinding(HouseHoldMineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view has another
    // type, and its message names the field given here.
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
    // The field mApplyPhTwo takes the view whose id is m_apply_phone.
    target.mApplyPhTwo = Utils.findRequiredViewAsType(source, R.id.m_apply_phone, "field 'mApplyPhTwo'", TextView.class);
    target.mAddressDet = Utils.findRequiredViewAsType(source, R.id.m_address_det, "field 'mAddressDet'", TextView.class);
    target.mServerName = Utils.findRequiredViewAsType(source, R.id.m_server_name, "field 'mServerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseHoldMineListAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrder = null;
    target.mTime = null;
    target.mIcon = null;
    target.mApplyName = null;
    target.mApplyPhTwo = null;
    target.mAddressDet = null;
    target.mServerName = null;
  }
}
