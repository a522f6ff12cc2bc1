/*
 * Connects a RegisterActivity's view fields to the views in its layout and later disconnects them.
 * The constructor looks up the toolbar, the address and hint text, the picker rows, the input
 * fields and the save button by id under a root view, and it stores each one in the activity's
 * field. Unbind sets all of them back to null and can succeed only once per binding.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes Utils throw here, so no field is left null
    // after construction.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_address, "field 'mTvAddress'", TextView.class);
    target.mLlCity = Utils.findRequiredViewAsType(source, R.id.m_ll_city, "field 'mLlCity'", LinearLayout.class);
    target.mLlProject = Utils.findRequiredViewAsType(source, R.id.m_ll_project, "field 'mLlProject'", LinearLayout.class);
    target.mLlBuilding = Utils.findRequiredViewAsType(source, R.id.m_ll_building, "field 'mLlBuilding'", LinearLayout.class);
    target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.m_ll_number, "field 'mLlNumber'", LinearLayout.class);
    target.mEtOwner = Utils.findRequiredViewAsType(source, R.id.m_et_owner, "field 'mEtOwner'", EditText.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.m_tv_hint, "field 'mTvHint'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.m_ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlRealName = Utils.findRequiredViewAsType(source, R.id.m_ll_realName, "field 'mLlRealName'", LinearLayout.class);
    // The field is a plain View, so the untyped lookup is enough and no cast check is made.
    target.mLineRealName = Utils.findRequiredView(source, R.id.m_line_realName, "field 'mLineRealName'");
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.m_et_name, "field 'mEtName'", EditText.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.m_et_username, "field 'mEtUsername'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.m_et_password, "field 'mEtPassword'", EditText.class);
    target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.m_et_password2, "field 'mEtPassword2'", EditText.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.m_tv_save, "field 'mTvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the check above and throws
    // IllegalStateException instead of clearing the fields twice.
    this.target = null;

    target.mToolbar = null;
    target.mTvAddress = null;
    target.mLlCity = null;
    target.mLlProject = null;
    target.mLlBuilding = null;
    target.mLlNumber = null;
    target.mEtOwner = null;
    target.mTvHint = null;
    target.mLlBottom = null;
    target.mLlRealName = null;
    target.mLineRealName = null;
    target.mEtName = null;
    target.mEtUsername = null;
    target.mEtPassword = null;
    target.mEtPassword2 = null;
    target.mTvSave = null;
  }
}
