/*
 * Binds each annotated view field of ExpandRealAddActivity to the view with the matching id under
 * a root view, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. Each lookup must find a view of the stated type, and
 * the quoted field name identifies the field in the failure message. unbind can run only once,
 * because it sets target to null and a second call throws.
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

public class ExpandRealAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null after that marks the bindings as cleared.
   */
  private ExpandRealAddActivity target;

  @UiThread
  public ExpandRealAddActivity_ViewBinding(ExpandRealAddActivity target) {
    // Looks up views under the whole window, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpandRealAddActivity_ViewBinding(ExpandRealAddActivity target, View source) {
    this.target = target;

    // Any id that is missing, or a view of the wrong class, stops binding at that field, so the
    // fields after it stay unset.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", EditText.class);
    target.mProject = Utils.findRequiredViewAsType(source, R.id.m_project, "field 'mProject'", TextView.class);
    target.mRbRent = Utils.findRequiredViewAsType(source, R.id.m_rb_rent, "field 'mRbRent'", RadioButton.class);
    target.mRbSell = Utils.findRequiredViewAsType(source, R.id.m_rb_sell, "field 'mRbSell'", RadioButton.class);
    target.mRgRental = Utils.findRequiredViewAsType(source, R.id.m_rg_rental, "field 'mRgRental'", RadioGroup.class);
    target.mMode = Utils.findRequiredViewAsType(source, R.id.m_mode, "field 'mMode'", TextView.class);
    target.mRbMonth = Utils.findRequiredViewAsType(source, R.id.m_rb_month, "field 'mRbMonth'", RadioButton.class);
    target.mRbDay = Utils.findRequiredViewAsType(source, R.id.m_rb_day, "field 'mRbDay'", RadioButton.class);
    target.mRbHour = Utils.findRequiredViewAsType(source, R.id.m_rb_hour, "field 'mRbHour'", RadioButton.class);
    target.mRgMode = Utils.findRequiredViewAsType(source, R.id.m_rg_mode, "field 'mRgMode'", RadioGroup.class);
    target.mRent = Utils.findRequiredViewAsType(source, R.id.m_rent, "field 'mRent'", TextView.class);
    target.mRentEdit = Utils.findRequiredViewAsType(source, R.id.m_rent_edit, "field 'mRentEdit'", EditText.class);
    target.mRentExtra = Utils.findRequiredViewAsType(source, R.id.m_rent_extra, "field 'mRentExtra'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
    target.mPriceEdit = Utils.findRequiredViewAsType(source, R.id.m_price_edit, "field 'mPriceEdit'", EditText.class);
    target.mPriceExtra = Utils.findRequiredViewAsType(source, R.id.m_price_extra, "field 'mPriceExtra'", TextView.class);
    target.mPostNumber = Utils.findRequiredViewAsType(source, R.id.m_post_number, "field 'mPostNumber'", EditText.class);
    target.mPostArea = Utils.findRequiredViewAsType(source, R.id.m_post_area, "field 'mPostArea'", EditText.class);
    target.mPostDes = Utils.findRequiredViewAsType(source, R.id.m_post_des, "field 'mPostDes'", EditText.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.m_user_name, "field 'mUserName'", EditText.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.m_user_phone, "field 'mUserPhone'", EditText.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandRealAddActivity target = this.target;
    // Detects a repeated unbind by checking whether target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the views, and any later use of these fields in the
    // activity will fail.
    target.mToolbar = null;
    target.mTitle = null;
    target.mProject = null;
    target.mRbRent = null;
    target.mRbSell = null;
    target.mRgRental = null;
    target.mMode = null;
    target.mRbMonth = null;
    target.mRbDay = null;
    target.mRbHour = null;
    target.mRgMode = null;
    target.mRent = null;
    target.mRentEdit = null;
    target.mRentExtra = null;
    target.mPrice = null;
    target.mPriceEdit = null;
    target.mPriceExtra = null;
    target.mPostNumber = null;
    target.mPostArea = null;
    target.mPostDes = null;
    target.mRvImage = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mSave = null;
    target.mParent = null;
  }
}
