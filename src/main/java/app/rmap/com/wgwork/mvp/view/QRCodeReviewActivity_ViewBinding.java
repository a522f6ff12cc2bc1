/*
 * Looks up the scan screen's toolbar, back container, mode radio group and its two buttons, and
 * stores them in QRCodeReviewActivity fields; unbind() nulls them all and throws
 * IllegalStateException if called a second time. ButterKnife.bind in initLayout creates this
 * binding, so the fields are set before initListener registers listeners on mRgGroup and mLeft.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QRCodeReviewActivity_ViewBinding implements Unbinder {
  private QRCodeReviewActivity target;

  @UiThread
  public QRCodeReviewActivity_ViewBinding(QRCodeReviewActivity target) {
    // Uses the window's decor view as root, so views are found across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeReviewActivity_ViewBinding(QRCodeReviewActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    // mLeft is the toolbar's left container, whose id the activity's onClick compares against to
    // finish.
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.header_layout_leftview_container, "field 'mLeft'", RelativeLayout.class);
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeReviewActivity target = this.target;
    // A second unbind() throws because the reference was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLeft = null;
    target.mRgGroup = null;
    target.mRbOne = null;
    target.mRbTwo = null;
  }
}
