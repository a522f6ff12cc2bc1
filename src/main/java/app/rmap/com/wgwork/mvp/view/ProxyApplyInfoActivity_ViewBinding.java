/*
 * Connects each view field of ProxyApplyInfoActivity to the view with the matching id, and clears
 * those fields again. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. The two-argument constructor searches whatever source view it
 * is given. unbind nulls every field and the stored target, and a second call throws
 * IllegalStateException.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProxyApplyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held between binding and unbind, and null afterwards; that is how unbind detects a repeat
   * call.
   */
  private ProxyApplyInfoActivity target;

  @UiThread
  public ProxyApplyInfoActivity_ViewBinding(ProxyApplyInfoActivity target) {
    // The decor view holds the layout set by setContentView, so binding before that call finds no
    // views and fails on the first required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProxyApplyInfoActivity_ViewBinding(ProxyApplyInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from source or the view is
    // not of the given class, using the quoted field name in the message. After the constructor
    // returns, no bound field is null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvfacing = Utils.findRequiredViewAsType(source, R.id.tv_facing, "field 'mTvfacing'", TextView.class);
    target.mTvRentsell = Utils.findRequiredViewAsType(source, R.id.tv_rentsell, "field 'mTvRentsell'", TextView.class);
    target.mTvRentway = Utils.findRequiredViewAsType(source, R.id.tv_rentway, "field 'mTvRentway'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'mTvLinkman'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'mTvBody'", TextView.class);
    target.mLlImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'mLlImages'", LinearLayout.class);
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.m_ll_button, "field 'mLlButton'", LinearLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mNo = Utils.findRequiredViewAsType(source, R.id.m_no, "field 'mNo'", TextView.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.m_yes, "field 'mYes'", TextView.class);
    target.mApplyIcon = Utils.findRequiredViewAsType(source, R.id.m_apply_icon, "field 'mApplyIcon'", ImageView.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
    target.mApplyTime = Utils.findRequiredViewAsType(source, R.id.m_apply_time, "field 'mApplyTime'", TextView.class);
    target.mApplyPhone = Utils.findRequiredViewAsType(source, R.id.m_apply_phone, "field 'mApplyPhone'", TextView.class);
    // The m_status id feeds mApplyStatus, the status badge that submitProxyApply colours; the id
    // and the field name differ.
    target.mApplyStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mApplyStatus'", TextView.class);
    target.mApplyAddress = Utils.findRequiredViewAsType(source, R.id.m_apply_address, "field 'mApplyAddress'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", TextView.class);
    target.mShopAddressLL = Utils.findRequiredViewAsType(source, R.id.m_shopaddress_ll, "field 'mShopAddressLL'", LinearLayout.class);
    target.mShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopaddress, "field 'mShopAddress'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.m_order_number2, "field 'mOrderNumber2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyApplyInfoActivity target = this.target;
    // A repeat call finds target null and throws, instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference marks this binding as used, so the check above catches any later
    // call.
    this.target = null;

    // From here on the activity's view fields are null, so any later use of them, such as in
    // submitProxyApply or a Glide callback, meets null.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvArea = null;
    target.mTvfacing = null;
    target.mTvRentsell = null;
    target.mTvRentway = null;
    target.mTvMoney = null;
    target.mTvLinkman = null;
    target.mTvPhone = null;
    target.mTvBody = null;
    target.mLlImages = null;
    target.mLlButton = null;
    target.mIcon = null;
    target.mName = null;
    target.mTime = null;
    target.mAddress = null;
    target.mNo = null;
    target.mYes = null;
    target.mApplyIcon = null;
    target.mApplyName = null;
    target.mApplyTime = null;
    target.mApplyPhone = null;
    target.mApplyStatus = null;
    target.mApplyAddress = null;
    target.mPhone = null;
    target.mShopAddressLL = null;
    target.mShopAddress = null;
    target.mOrderNumber = null;
    target.mOrderNumber2 = null;
  }
}
