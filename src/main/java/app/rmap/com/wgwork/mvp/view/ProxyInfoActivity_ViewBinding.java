/*
 * Binds the views of a ProxyInfoActivity to its fields and releases them again. The constructor
 * looks up each view by resource id under a root view, casts it to the expected widget class and
 * stores it straight into the activity's field. unbind later nulls those same fields. The binding
 * can be cleared only once, and the target field being null is what marks it as cleared. Every id
 * listed must exist in the activity's layout with a matching view class, or binding fails.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.ObservableScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class ProxyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; a null value means the bindings were
   * already cleared.
   */
  private ProxyInfoActivity target;

  @UiThread
  public ProxyInfoActivity_ViewBinding(ProxyInfoActivity target) {
    // Uses the window's decor view as the lookup root, so this only works after the activity has
    // set its content view; earlier, the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProxyInfoActivity_ViewBinding(ProxyInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws an exception whose
    // message names the quoted field. Fields assigned before the failing line stay set.
    target.mNo = Utils.findRequiredViewAsType(source, R.id.m_no, "field 'mNo'", TextView.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.m_yes, "field 'mYes'", TextView.class);
    target.mLlButton = Utils.findRequiredViewAsType(source, R.id.m_ll_button, "field 'mLlButton'", LinearLayout.class);
    // The view with id toolbar is bound as a LinearLayout, so the layout's view under that id must
    // be a LinearLayout or a subclass of it.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mShopAddressLL = Utils.findRequiredViewAsType(source, R.id.ll_addressshop, "field 'mShopAddressLL'", LinearLayout.class);
    target.mShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_addressshop, "field 'mShopAddress'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvfacing = Utils.findRequiredViewAsType(source, R.id.tv_facing, "field 'mTvfacing'", TextView.class);
    target.mTvRentsell = Utils.findRequiredViewAsType(source, R.id.tv_rentsell, "field 'mTvRentsell'", TextView.class);
    target.mTvRentway = Utils.findRequiredViewAsType(source, R.id.tv_rentway, "field 'mTvRentway'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAddressll = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mTvAddressll'", LinearLayout.class);
    target.mTitleOne = Utils.findRequiredViewAsType(source, R.id.m_title_one, "field 'mTitleOne'", TextView.class);
    target.mTitleTwo = Utils.findRequiredViewAsType(source, R.id.m_title_two, "field 'mTitleTwo'", TextView.class);
    target.mTvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'mTvLinkman'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'mTvBody'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
    // The scroll view and the banner are bound as the project's ObservableScrollView and the
    // library's ConvenientBanner, so the layout must declare exactly those classes under these
    // ids.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ObservableScrollView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    // mLeft is the left container of the shared header layout, bound as a RelativeLayout.
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.header_layout_leftview_container, "field 'mLeft'", RelativeLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is cleared before any view is nulled, so a
    // second call to unbind throws IllegalStateException instead of clearing twice.
    ProxyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbinding. This list
    // has to name the same fields the constructor assigns, or some views stay referenced.
    target.mNo = null;
    target.mYes = null;
    target.mLlButton = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mShopAddressLL = null;
    target.mShopAddress = null;
    target.mTvType = null;
    target.mTvArea = null;
    target.mTvfacing = null;
    target.mTvRentsell = null;
    target.mTvRentway = null;
    target.mTvMoney = null;
    target.mTvAddress = null;
    target.mTvAddressll = null;
    target.mTitleOne = null;
    target.mTitleTwo = null;
    target.mTvLinkman = null;
    target.mTvPhone = null;
    target.mTvBody = null;
    target.textView = null;
    target.mScrollView = null;
    target.mConvenientBanner = null;
    target.mLeft = null;
    target.mTime = null;
    target.mStatus = null;
    target.mName = null;
    target.mAddress = null;
    target.mIcon = null;
    target.mOrderNumber = null;
  }
}
