/*
 * Binds a FeeHouseListAdapter.ViewHolder to its item layout by looking up six views by id, and
 * releases them again in unbind.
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

public class FeeHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeeHouseListAdapter.ViewHolder target;

  @UiThread
  public FeeHouseListAdapter$ViewHolder_ViewBinding(FeeHouseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent from source or if the view
    // has another type.
    target.mHouseCode = Utils.findRequiredViewAsType(source, R.id.house_code, "field 'mHouseCode'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIvHouse = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'mIvHouse'", ImageView.class);
    target.mIvHoa = Utils.findRequiredViewAsType(source, R.id.iv_hoa, "field 'mIvHoa'", ImageView.class);
    target.mIvHotWater = Utils.findRequiredViewAsType(source, R.id.iv_hotwater, "field 'mIvHotWater'", ImageView.class);
    target.mIvWater = Utils.findRequiredViewAsType(source, R.id.iv_water, "field 'mIvWater'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeHouseListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind fails fast with
    // IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the item views.
    target.mHouseCode = null;
    target.mName = null;
    target.mIvHouse = null;
    target.mIvHoa = null;
    target.mIvHotWater = null;
    target.mIvWater = null;
  }
}
