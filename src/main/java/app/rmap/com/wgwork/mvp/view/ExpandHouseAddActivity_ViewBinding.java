/*
 * Assigns each view field of ExpandHouseAddActivity from the view with the matching id, and clears
 * all of them again in unbind. ButterKnife.bind in the activity's initLayout is what populates
 * these fields.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpandHouseAddActivity_ViewBinding implements Unbinder {
  private ExpandHouseAddActivity target;

  @UiThread
  public ExpandHouseAddActivity_ViewBinding(ExpandHouseAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandHouseAddActivity_ViewBinding(ExpandHouseAddActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", EditText.class);
    target.mProject = Utils.findRequiredViewAsType(source, R.id.m_project, "field 'mProject'", TextView.class);
    target.mRbRent = Utils.findRequiredViewAsType(source, R.id.m_rb_rent, "field 'mRbRent'", RadioButton.class);
    target.mRbSell = Utils.findRequiredViewAsType(source, R.id.m_rb_sell, "field 'mRbSell'", RadioButton.class);
    target.mRgRental = Utils.findRequiredViewAsType(source, R.id.m_rg_rental, "field 'mRgRental'", RadioGroup.class);
    target.mRent = Utils.findRequiredViewAsType(source, R.id.m_rent, "field 'mRent'", TextView.class);
    target.mRentEdit = Utils.findRequiredViewAsType(source, R.id.m_rent_edit, "field 'mRentEdit'", EditText.class);
    target.mRentExtra = Utils.findRequiredViewAsType(source, R.id.m_rent_extra, "field 'mRentExtra'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
    target.mPriceEdit = Utils.findRequiredViewAsType(source, R.id.m_price_edit, "field 'mPriceEdit'", EditText.class);
    target.mPriceExtra = Utils.findRequiredViewAsType(source, R.id.m_price_extra, "field 'mPriceExtra'", TextView.class);
    target.mPostNumber = Utils.findRequiredViewAsType(source, R.id.m_post_number, "field 'mPostNumber'", TextView.class);
    target.mPostArea = Utils.findRequiredViewAsType(source, R.id.m_post_area, "field 'mPostArea'", EditText.class);
    target.mPostOrien = Utils.findRequiredViewAsType(source, R.id.m_post_orien, "field 'mPostOrien'", TextView.class);
    target.mPostDes = Utils.findRequiredViewAsType(source, R.id.m_post_des, "field 'mPostDes'", EditText.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.m_user_name, "field 'mUserName'", EditText.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.m_user_phone, "field 'mUserPhone'", EditText.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once: the target reference is cleared before the fields are, and a second
    // call throws IllegalStateException. Afterwards every bound field on the activity is null, so
    // the view references must not be used after this call.
    ExpandHouseAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mTitle = null;
    target.mProject = null;
    target.mRbRent = null;
    target.mRbSell = null;
    target.mRgRental = null;
    target.mRent = null;
    target.mRentEdit = null;
    target.mRentExtra = null;
    target.mPrice = null;
    target.mPriceEdit = null;
    target.mPriceExtra = null;
    target.mPostNumber = null;
    target.mPostArea = null;
    target.mPostOrien = null;
    target.mPostDes = null;
    target.mRvImage = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mSave = null;
  }
}
