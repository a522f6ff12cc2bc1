/*
 * Connects a QRCodeReviewDetailActivity's view fields to the views in its layout and later
 * disconnects them. The constructor looks up the toolbar, the icon and six text views by id under
 * a root view and stores each one in the activity's matching field; unbind sets those fields back
 * to null and can succeed only once per binding.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QRCodeReviewDetailActivity_ViewBinding implements Unbinder {
  private QRCodeReviewDetailActivity target;

  @UiThread
  public QRCodeReviewDetailActivity_ViewBinding(QRCodeReviewDetailActivity target) {
    // Searches from the window's decor view, so each id may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeReviewDetailActivity_ViewBinding(QRCodeReviewDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, Utils throws
    // instead of leaving the field null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mGuestName = Utils.findRequiredViewAsType(source, R.id.m_guest_name, "field 'mGuestName'", TextView.class);
    target.mGuestPhone = Utils.findRequiredViewAsType(source, R.id.m_guest_phone, "field 'mGuestPhone'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeReviewDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call fails the check above with
    // IllegalStateException.
    this.target = null;

    target.mToolbar = null;
    target.mIcon = null;
    target.mName = null;
    target.mAddress = null;
    target.mGuestName = null;
    target.mGuestPhone = null;
    target.mStartTime = null;
    target.mEndTime = null;
  }
}
