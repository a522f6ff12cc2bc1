/*
 * Fills ProSpreadInfoActivity's @BindView fields with their views when ButterKnife.bind runs in
 * initView, and clears them again on unbind. The one-argument constructor searches the activity's
 * decor view, and the two-argument one searches any given root. unbind drops the reference to the
 * activity and nulls every field, so the views are no longer held. It may run only once.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.ObservableScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class ProSpreadInfoActivity_ViewBinding implements Unbinder {
  private ProSpreadInfoActivity target;

  @UiThread
  public ProSpreadInfoActivity_ViewBinding(ProSpreadInfoActivity target) {
    // Searching from the decor view covers the whole window, including the toolbar, the scroll
    // view and the banner.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProSpreadInfoActivity_ViewBinding(ProSpreadInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has another type. The layout and the field types must therefore stay in step.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvfacing = Utils.findRequiredViewAsType(source, R.id.tv_facing, "field 'mTvfacing'", TextView.class);
    target.mTvRentsell = Utils.findRequiredViewAsType(source, R.id.tv_rentsell, "field 'mTvRentsell'", TextView.class);
    target.mTvRentway = Utils.findRequiredViewAsType(source, R.id.tv_rentway, "field 'mTvRentway'", TextView.class);
    target.mTitleOne = Utils.findRequiredViewAsType(source, R.id.m_title_one, "field 'mTitleOne'", TextView.class);
    target.mTitleTwo = Utils.findRequiredViewAsType(source, R.id.m_title_two, "field 'mTitleTwo'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'mTvLinkman'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'mTvBody'", TextView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.header_layout_leftview_container, "field 'mLeft'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ObservableScrollView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProSpreadInfoActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must be
    // added to the other as well.
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvType = null;
    target.mTvArea = null;
    target.mTvfacing = null;
    target.mTvRentsell = null;
    target.mTvRentway = null;
    target.mTitleOne = null;
    target.mTitleTwo = null;
    target.mTvMoney = null;
    target.mTvAddress = null;
    target.mTvLinkman = null;
    target.mTvPhone = null;
    target.mTvBody = null;
    target.mLeft = null;
    target.textView = null;
    target.mScrollView = null;
    target.mConvenientBanner = null;
  }
}
