/*
 * ButterKnife binding for ComplainReplyActivity. The constructor looks up the seven @BindView
 * views by id under a root view and assigns them to the activity's fields, and unbind sets the
 * same fields back to null. ButterKnife.bind(this) in the activity's initLayout creates it, before
 * setupUI or any other code reads those fields.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ComplainReplyActivity_ViewBinding implements Unbinder {
  private ComplainReplyActivity target;

  @UiThread
  public ComplainReplyActivity_ViewBinding(ComplainReplyActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainReplyActivity_ViewBinding(ComplainReplyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class. The quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.m_text, "field 'mText'", EditText.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mTypeIcon = Utils.findRequiredViewAsType(source, R.id.m_type_icon, "field 'mTypeIcon'", ImageView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.m_type_text, "field 'mTypeText'", TextView.class);
    target.mTypeParent = Utils.findRequiredViewAsType(source, R.id.m_type_parent, "field 'mTypeParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainReplyActivity target = this.target;
    // A second unbind throws instead of doing nothing. target is cleared before the fields, so the
    // binding keeps no reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mText = null;
    target.mSave = null;
    target.mParent = null;
    target.mTypeIcon = null;
    target.mTypeText = null;
    target.mTypeParent = null;
  }
}
