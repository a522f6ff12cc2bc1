/*
 * Attaches the seven view fields of the household service adapter's row holder to the views with
 * matching ids in the row layout, and later detaches them. The constructor fills every field at
 * once. unbind nulls them all, and it may run only once per binding.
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

public class HouseHoldServerTwoFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind; a null value here marks the binding as
   * already cleared.
   */
  private HouseHoldServerTwoFragmentAdapter.ViewHolder target;

  @UiThread
  public HouseHoldServerTwoFragmentAdapter$ViewHolder_ViewBinding(
      HouseHoldServerTwoFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and raises an error if the view is absent or is not of the
    // given class; the quoted text only names the field in that error.
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
    target.mApplyPhTwo = Utils.findRequiredViewAsType(source, R.id.m_apply_phone, "field 'mApplyPhTwo'", TextView.class);
    target.mAddressDet = Utils.findRequiredViewAsType(source, R.id.m_address_det, "field 'mAddressDet'", TextView.class);
    target.mServerName = Utils.findRequiredViewAsType(source, R.id.m_server_name, "field 'mServerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseHoldServerTwoFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are nulled, so a repeated unbind fails at
    // the check above rather than running twice.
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
