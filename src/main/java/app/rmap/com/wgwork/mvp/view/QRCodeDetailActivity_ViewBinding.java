/*
 * Binds the QR code detail screen's views to fields of QRCodeDetailActivity and clears them again.
 * The one-argument constructor searches under the activity window's decor view, while the
 * two-argument one searches any given root. Each lookup casts the view to the declared type and
 * throws if the id is absent or the type differs. unbind() works once: it drops its own reference
 * first and then nulls every bound field, so a second call throws IllegalStateException.
 * Construction must follow setting the content view, because the lookups read the live view
 * hierarchy.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QRCodeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind(); null afterwards marks the bindings as already
   * cleared.
   */
  private QRCodeDetailActivity target;

  @UiThread
  public QRCodeDetailActivity_ViewBinding(QRCodeDetailActivity target) {
    // Delegates with the decor view as root, so every view in the window can be found by id,
    // including the toolbar and the bottom sheet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeDetailActivity_ViewBinding(QRCodeDetailActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the exception message raised when this id is
    // missing or has another view type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
    target.mWxSheet = Utils.findRequiredViewAsType(source, R.id.m_wx_sheet, "field 'mWxSheet'", ImageView.class);
    target.mFriendsSheet = Utils.findRequiredViewAsType(source, R.id.m_friends_sheet, "field 'mFriendsSheet'", ImageView.class);
    target.mQQSheet = Utils.findRequiredViewAsType(source, R.id.m_qq_sheet, "field 'mQQSheet'", ImageView.class);
    target.mQQspaceSheet = Utils.findRequiredViewAsType(source, R.id.m_qqspace_sheet, "field 'mQQspaceSheet'", ImageView.class);
    target.mCancelSheet = Utils.findRequiredViewAsType(source, R.id.m_cancel_sheet, "field 'mCancelSheet'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    target.mApplyUsername = Utils.findRequiredViewAsType(source, R.id.m_apply_username, "field 'mApplyUsername'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mApplyUsersex = Utils.findRequiredViewAsType(source, R.id.m_apply_usersex, "field 'mApplyUsersex'", TextView.class);
    target.mApplyAddress = Utils.findRequiredViewAsType(source, R.id.m_apply_address, "field 'mApplyAddress'", TextView.class);
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.m_start_date, "field 'mStartDate'", TextView.class);
    target.mLlStartTime = Utils.findRequiredViewAsType(source, R.id.m_ll_start_time, "field 'mLlStartTime'", LinearLayout.class);
    target.mEndDate = Utils.findRequiredViewAsType(source, R.id.m_end_date, "field 'mEndDate'", TextView.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.m_ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mShareSave = Utils.findRequiredViewAsType(source, R.id.m_share_save, "field 'mShareSave'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.m_ll, "field 'mLl'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeDetailActivity target = this.target;
    // The local copy keeps the activity reachable for clearing its fields after this.target is set
    // to null, and the null check makes a repeated call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping the old views after unbinding.
    target.mToolbar = null;
    target.mParent = null;
    target.llBottomSheet = null;
    target.mWxSheet = null;
    target.mFriendsSheet = null;
    target.mQQSheet = null;
    target.mQQspaceSheet = null;
    target.mCancelSheet = null;
    target.mOrder = null;
    target.mApplyUsername = null;
    target.mTime = null;
    target.mApplyUsersex = null;
    target.mApplyAddress = null;
    target.mStartDate = null;
    target.mLlStartTime = null;
    target.mEndDate = null;
    target.mLlEndTime = null;
    target.mContent = null;
    target.mShareSave = null;
    target.mLl = null;
  }
}
