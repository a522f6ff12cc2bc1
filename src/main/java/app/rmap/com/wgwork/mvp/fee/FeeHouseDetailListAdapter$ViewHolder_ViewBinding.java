/*
 * Fills the seven view fields of a fee-detail list ViewHolder from its row layout, and clears them
 * again. The constructor does one required, typed lookup per field under the source view, and
 * unbind nulls the same fields. ButterKnife.bind in the ViewHolder constructor reaches this class
 * through the holder's nested class name.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeeHouseDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value marks the bindings as cleared.
   */
  private FeeHouseDetailListAdapter.ViewHolder target;

  @UiThread
  public FeeHouseDetailListAdapter$ViewHolder_ViewBinding(FeeHouseDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view is not of the given type, so the row layout must keep these ids and types.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvStatusButton = Utils.findRequiredViewAsType(source, R.id.tv_status_button, "field 'mTvStatusButton'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeHouseDetailListAdapter.ViewHolder target = this.target;
    // A second unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mTvMoney = null;
    target.mName = null;
    target.mTvStatus = null;
    target.mTvStatusButton = null;
    target.mTvTime = null;
    target.mIvType = null;
  }
}
