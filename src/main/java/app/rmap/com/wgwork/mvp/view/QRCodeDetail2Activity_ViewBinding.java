/*
 * Binds the thirteen view fields of QRCodeDetail2Activity to views found by id, and sets them back
 * to null on unbind. The one-argument constructor searches the activity's decor view. The
 * two-argument constructor does the lookups under any root it is given, so the content view must
 * be set first. A binding can be unbound once; a second call throws IllegalStateException.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QRCodeDetail2Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private QRCodeDetail2Activity target;

  @UiThread
  public QRCodeDetail2Activity_ViewBinding(QRCodeDetail2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeDetail2Activity_ViewBinding(QRCodeDetail2Activity target, View source) {
    this.target = target;

    // If any id is missing from the layout, or maps to a view of another class,
    // Utils.findRequiredViewAsType throws with the quoted field name. The activity then fails at
    // bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    // m_apply_username fills mApplyUsername1, while m_apply_user_name below fills mApplyUserName.
    // These are two separate views with similar names.
    target.mApplyUsername1 = Utils.findRequiredViewAsType(source, R.id.m_apply_username, "field 'mApplyUsername1'", TextView.class);
    target.mApplyUsersex = Utils.findRequiredViewAsType(source, R.id.m_apply_usersex, "field 'mApplyUsersex'", TextView.class);
    target.mApplyUphone = Utils.findRequiredViewAsType(source, R.id.m_apply_uphone, "field 'mApplyUphone'", TextView.class);
    target.mApplyAddress = Utils.findRequiredViewAsType(source, R.id.m_apply_address, "field 'mApplyAddress'", TextView.class);
    target.mOpenTime = Utils.findRequiredViewAsType(source, R.id.m_open_time, "field 'mOpenTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mApplyUserName = Utils.findRequiredViewAsType(source, R.id.m_apply_user_name, "field 'mApplyUserName'", TextView.class);
    target.mApplyUserPhone = Utils.findRequiredViewAsType(source, R.id.m_apply_user_phone, "field 'mApplyUserPhone'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.m_ll, "field 'mLl'", NestedScrollView.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the fields can still be cleared after the stored
    // reference is dropped.
    QRCodeDetail2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mParent = null;
    target.mOrder = null;
    target.mApplyUsername1 = null;
    target.mApplyUsersex = null;
    target.mApplyUphone = null;
    target.mApplyAddress = null;
    target.mOpenTime = null;
    target.mContent = null;
    target.mApplyUserName = null;
    target.mApplyUserPhone = null;
    target.mLl = null;
    target.mSave = null;
  }
}
