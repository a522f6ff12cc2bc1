/*
 * Binds FactorSpreadInfoActivity's ten view fields by id and clears them on unbind. The
 * one-argument constructor searches from the window's decor view, so setContentView in initLayout
 * must come before ButterKnife.bind in initView. Each lookup fails at bind time if its id is
 * absent from the layout or the view has a different class. unbind nulls every field and throws
 * IllegalStateException when called a second time.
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

public class FactorSpreadInfoActivity_ViewBinding implements Unbinder {
  private FactorSpreadInfoActivity target;

  @UiThread
  public FactorSpreadInfoActivity_ViewBinding(FactorSpreadInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactorSpreadInfoActivity_ViewBinding(FactorSpreadInfoActivity target, View source) {
    this.target = target;

    // The quoted field-name strings appear only in the error message raised when a lookup fails.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ObservableScrollView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tvBody'", TextView.class);
    target.headerLayoutLeftviewContainer = Utils.findRequiredViewAsType(source, R.id.header_layout_leftview_container, "field 'headerLayoutLeftviewContainer'", RelativeLayout.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactorSpreadInfoActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of silently
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mConvenientBanner = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvLinkman = null;
    target.tvPhone = null;
    target.tvBody = null;
    target.headerLayoutLeftviewContainer = null;
    target.textview = null;
    target.mToolbar = null;
  }
}
