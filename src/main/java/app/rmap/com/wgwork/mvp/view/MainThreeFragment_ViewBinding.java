/*
 * ButterKnife binding for MainThreeFragment. The constructor resolves the two banners, the refresh
 * layout, the recycler view and four text views from the inflated root into the fragment's fields,
 * and unbind sets them back to null.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MainThreeFragment_ViewBinding implements Unbinder {
  private MainThreeFragment target;

  /**
   * A missing id or a mismatched view class makes the lookup throw at bind time, naming the field
   * in the message, instead of leaving a null for later code such as setupViews.
   */
  @UiThread
  public MainThreeFragment_ViewBinding(MainThreeFragment target, View source) {
    this.target = target;

    target.mConvenientTopBanner = Utils.findRequiredViewAsType(source, R.id.convenientTopBanner, "field 'mConvenientTopBanner'", ConvenientBanner.class);
    target.mConvenientCenterBanner = Utils.findRequiredViewAsType(source, R.id.convenientCenterBanner, "field 'mConvenientCenterBanner'", ConvenientBanner.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvHousekeeping = Utils.findRequiredViewAsType(source, R.id.m_tv_housekeeping, "field 'mTvHousekeeping'", TextView.class);
    target.mTvSmartSpace = Utils.findRequiredViewAsType(source, R.id.m_tv_smart_space, "field 'mTvSmartSpace'", TextView.class);
    target.mTvShoppingCenter = Utils.findRequiredViewAsType(source, R.id.m_tv_shopping_center, "field 'mTvShoppingCenter'", TextView.class);
    target.mTvPropertyManaged = Utils.findRequiredViewAsType(source, R.id.m_tv_property_managed, "field 'mTvPropertyManaged'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before the fields, so unbind works only once and a second call
    // throws IllegalStateException. After unbinding, the fragment's view fields are null, so
    // methods that read the banners, such as onResume and onPause, would then see null.
    MainThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConvenientTopBanner = null;
    target.mConvenientCenterBanner = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvHousekeeping = null;
    target.mTvSmartSpace = null;
    target.mTvShoppingCenter = null;
    target.mTvPropertyManaged = null;
  }
}
