/*
 * Looks up the detail screen's views and stores them in the matching fields of an
 * EqDetailActivity, then clears those fields again on unbind. The constructor fills thirteen
 * fields from resource ids found under the source view, and unbind nulls the same thirteen so the
 * activity stops holding the views. Binding must run before the activity reads any of these
 * fields, and unbind may run only once per binding.
 */
package app.rmap.com.wgwork.mvp.eq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EqDetailActivity_ViewBinding implements Unbinder {
  private EqDetailActivity target;

  @UiThread
  public EqDetailActivity_ViewBinding(EqDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EqDetailActivity_ViewBinding(EqDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when its id is absent under source or the view
    // found is not of the given class. A successful constructor therefore leaves none of these
    // fields null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.m_tv_name, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.m_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.m_tv_user, "field 'mTvUser'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.m_tv_status, "field 'mTvStatus'", TextView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.m_tv_type, "field 'mTvType'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.m_tv_content, "field 'mTvContent'", TextView.class);
    target.mLlError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLlError'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.m_tv_save, "field 'mTvSave'", TextView.class);
    target.mTvTypeHint = Utils.findRequiredViewAsType(source, R.id.m_tv_type_hint, "field 'mTvTypeHint'", TextView.class);
    target.mTvContentHint = Utils.findRequiredViewAsType(source, R.id.m_tv_content_hint, "field 'mTvContentHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EqDetailActivity target = this.target;
    // Because target is nulled before the fields are cleared, any later unbind on this binding
    // stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvTime = null;
    target.mTvUser = null;
    target.mTvStatus = null;
    target.mRvImage = null;
    target.mTvType = null;
    target.mTvContent = null;
    target.mLlError = null;
    target.mTvSave = null;
    target.mTvTypeHint = null;
    target.mTvContentHint = null;
  }
}
