/*
 * Connects a ShopHistoryOneFragmentAdapter.ViewHolder to the fourteen views of one shop history
 * row. The constructor finds each view by id in the row and assigns it to the holder field of the
 * same name. unbind drops the holder reference and then clears all fourteen fields. Between the
 * two calls the binding keeps the holder so that unbind knows what to clear.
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

public class ShopHistoryOneFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, and that null marks the binding as already
   * cleared.
   */
  private ShopHistoryOneFragmentAdapter.ViewHolder target;

  @UiThread
  public ShopHistoryOneFragmentAdapter$ViewHolder_ViewBinding(ShopHistoryOneFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the found view is not of the stated
    // class, and the quoted field name appears in the message. Such a failure stops the
    // constructor before the later fields are set.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mSumNumber = Utils.findRequiredViewAsType(source, R.id.m_sum_number, "field 'mSumNumber'", TextView.class);
    target.mSumMoney = Utils.findRequiredViewAsType(source, R.id.m_sum_money, "field 'mSumMoney'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mCloseContent = Utils.findRequiredViewAsType(source, R.id.m_close_content, "field 'mCloseContent'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.m_app_icon, "field 'mAppIcon'", ImageView.class);
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.m_app_name, "field 'mAppName'", TextView.class);
    target.mAppPhone = Utils.findRequiredViewAsType(source, R.id.m_app_phone, "field 'mAppPhone'", TextView.class);
    target.mAppAddress = Utils.findRequiredViewAsType(source, R.id.m_app_address, "field 'mAppAddress'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mDisposeName = Utils.findRequiredViewAsType(source, R.id.m_dispose_name, "field 'mDisposeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHistoryOneFragmentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mStatus = null;
    target.mName = null;
    target.mSumNumber = null;
    target.mSumMoney = null;
    target.mMoney = null;
    target.mCloseContent = null;
    target.mImage = null;
    target.mAppIcon = null;
    target.mAppName = null;
    target.mAppPhone = null;
    target.mAppAddress = null;
    target.mOrderNumber = null;
    target.mDisposeName = null;
  }
}
