/*
 * Connects a ShopListAdapter.ViewHolder to the views of one inflated row. The constructor looks up
 * each id under the given source view and stores the view in the matching holder field, and unbind
 * later clears those same fields. The holder's constructor reaches this class through
 * ButterKnife.bind, so the fields are filled before the adapter binds any data to them.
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

public class ShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private ShopListAdapter.ViewHolder target;

  @UiThread
  public ShopListAdapter$ViewHolder_ViewBinding(ShopListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the row layout lacks the id or the view is
    // not of the given class, and the quoted field name appears in its message.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mStatusYes = Utils.findRequiredViewAsType(source, R.id.m_status_yes, "field 'mStatusYes'", TextView.class);
    target.mStatusNo = Utils.findRequiredViewAsType(source, R.id.m_status_no, "field 'mStatusNo'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the check above instead of
    // running twice.
    this.target = null;

    // Dropping the view references lets the holder be kept without also keeping the row's views.
    target.mTime = null;
    target.mStatusYes = null;
    target.mStatusNo = null;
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
  }
}
