/*
 * Binds each view field of QRCodeActivity to its view in the layout, and later clears those
 * fields. The one-argument constructor uses the activity's window decor view as the search root.
 * The two-argument constructor does every lookup under the root it is given, so the content view
 * must already be set before either constructor runs. unbind reverses the work, and a binding can
 * be cleared only once.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. A null value marks the binding as cleared,
   * which is how unbind rejects a second call.
   */
  private QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // Delegates with the decor view, which holds the whole window content, so ids set through
    // setContentView can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    // Each lookup searches the source tree by id and casts the view to the named class.
    // Utils.findRequiredViewAsType throws, with the quoted field description in its message, when
    // the id is absent or the view has another class. A layout that lacks any of these ids
    // therefore fails here rather than leaving a null field for later.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.m_et_username, "field 'mEtUsername'", EditText.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    target.mUserinfoTvSex = Utils.findRequiredViewAsType(source, R.id.m_userinfo_tv_sex, "field 'mUserinfoTvSex'", TextView.class);
    target.mImgSexHint = Utils.findRequiredViewAsType(source, R.id.m_img_sex_hint, "field 'mImgSexHint'", ImageView.class);
    target.mLlSex = Utils.findRequiredViewAsType(source, R.id.m_ll_sex, "field 'mLlSex'", LinearLayout.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.m_ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
    target.mLlStartTime = Utils.findRequiredViewAsType(source, R.id.m_ll_start_time, "field 'mLlStartTime'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.m_et_phone, "field 'mEtPhone'", EditText.class);
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'mTextView4'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mStartDate = Utils.findRequiredViewAsType(source, R.id.m_start_date, "field 'mStartDate'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
    target.mEndDate = Utils.findRequiredViewAsType(source, R.id.m_end_date, "field 'mEndDate'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
    // The scroll container is cast to NestedScrollView, so changing the class of the m_ll element
    // in the layout makes this lookup throw.
    target.mLl = Utils.findRequiredViewAsType(source, R.id.m_ll, "field 'mLl'", NestedScrollView.class);
    target.mShareLl = Utils.findRequiredViewAsType(source, R.id.m_share_ll, "field 'mShareLl'", LinearLayout.class);
    target.mShareQrcode = Utils.findRequiredViewAsType(source, R.id.m_share_qrcode, "field 'mShareQrcode'", ImageView.class);
    target.mShareSave = Utils.findRequiredViewAsType(source, R.id.m_share_save, "field 'mShareSave'", TextView.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
    target.mWxSheet = Utils.findRequiredViewAsType(source, R.id.m_wx_sheet, "field 'mWxSheet'", ImageView.class);
    target.mFriendsSheet = Utils.findRequiredViewAsType(source, R.id.m_friends_sheet, "field 'mFriendsSheet'", ImageView.class);
    target.mQQSheet = Utils.findRequiredViewAsType(source, R.id.m_qq_sheet, "field 'mQQSheet'", ImageView.class);
    target.mQQspaceSheet = Utils.findRequiredViewAsType(source, R.id.m_qqspace_sheet, "field 'mQQspaceSheet'", ImageView.class);
    target.mCancelSheet = Utils.findRequiredViewAsType(source, R.id.m_cancel_sheet, "field 'mCancelSheet'", TextView.class);
  }

  /**
   * CallSuper tells lint that any subclass overriding unbind must call this version, so these
   * fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the resets below still reach
    // the activity after this.target is null.
    QRCodeActivity target = this.target;
    // A second call finds null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting every bound field drops the activity's references to the old view tree. Any use of
    // these fields after unbind sees null.
    target.mToolbar = null;
    target.mParent = null;
    target.mEtUsername = null;
    target.mTextView3 = null;
    target.mUserinfoTvSex = null;
    target.mImgSexHint = null;
    target.mLlSex = null;
    target.mLlEndTime = null;
    target.mLlStartTime = null;
    target.mEtPhone = null;
    target.mTextView4 = null;
    target.mAddress = null;
    target.mStartDate = null;
    target.mStartTime = null;
    target.mEndDate = null;
    target.mEndTime = null;
    target.mContent = null;
    target.mSave = null;
    target.mLl = null;
    target.mShareLl = null;
    target.mShareQrcode = null;
    target.mShareSave = null;
    target.llBottomSheet = null;
    target.mWxSheet = null;
    target.mFriendsSheet = null;
    target.mQQSheet = null;
    target.mQQspaceSheet = null;
    target.mCancelSheet = null;
  }
}
