/*
 * Connects FeeAddActivity's annotated view fields to views looked up by ID. The constructors fetch
 * each view and assign it to the activity's field. unbind clears those fields again and may be
 * called only once.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeeAddActivity_ViewBinding implements Unbinder {
  private FeeAddActivity target;

  @UiThread
  public FeeAddActivity_ViewBinding(FeeAddActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeAddActivity_ViewBinding(FeeAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType takes the field name as a label for its error when an ID is absent or
    // has the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_address, "field 'mTvAddress'", TextView.class);
    target.mEtFee = Utils.findRequiredViewAsType(source, R.id.m_et_fee, "field 'mEtFee'", EditText.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.m_tv_save, "field 'mTvSave'", TextView.class);
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeAddActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvAddress = null;
    target.mEtFee = null;
    target.mTvSave = null;
    target.mRgGroup = null;
    target.mRbOne = null;
    target.mRbTwo = null;
  }
}
