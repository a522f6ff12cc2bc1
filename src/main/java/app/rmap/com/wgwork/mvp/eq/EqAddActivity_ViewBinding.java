/*
 * Links EqAddActivity's view fields to the views in its layout: the constructor finds each view by
 * id under a source view and assigns it to the target, and unbind clears them again.
 * ButterKnife.bind(this) in EqAddActivity.initLayout resolves to this class, so it must run after
 * setContentView has inflated the layout.
 */
package app.rmap.com.wgwork.mvp.eq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EqAddActivity_ViewBinding implements Unbinder {
  private EqAddActivity target;

  @UiThread
  public EqAddActivity_ViewBinding(EqAddActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EqAddActivity_ViewBinding(EqAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.m_tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.m_tv_name, "field 'mTvName'", TextView.class);
    target.mLlStatusParent = Utils.findRequiredViewAsType(source, R.id.m_ll_status_parent, "field 'mLlStatusParent'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.m_tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvStatusIcon = Utils.findRequiredViewAsType(source, R.id.m_iv_status_icon, "field 'mIvStatusIcon'", ImageView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.m_tv_save, "field 'mTvSave'", TextView.class);
    target.mLlError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLlError'", LinearLayout.class);
    target.mRvImave = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImave'", RecyclerView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.m_tv_type, "field 'mTvType'", TextView.class);
    target.mIvTypeIcon = Utils.findRequiredViewAsType(source, R.id.m_iv_type_icon, "field 'mIvTypeIcon'", ImageView.class);
    target.mLlTypeParent = Utils.findRequiredViewAsType(source, R.id.m_ll_type_parent, "field 'mLlTypeParent'", LinearLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.m_et_content, "field 'mEtContent'", EditText.class);
    target.mTvTypeHint = Utils.findRequiredViewAsType(source, R.id.m_tv_type_hint, "field 'mTvTypeHint'", TextView.class);
    target.mTvContentHint = Utils.findRequiredViewAsType(source, R.id.m_tv_content_hint, "field 'mTvContentHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EqAddActivity target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its views; any later use of them in
    // EqAddActivity would meet null.
    target.mToolbar = null;
    target.mTvAddress = null;
    target.mTvName = null;
    target.mLlStatusParent = null;
    target.mTvStatus = null;
    target.mIvStatusIcon = null;
    target.mTvSave = null;
    target.mLlError = null;
    target.mRvImave = null;
    target.mTvType = null;
    target.mIvTypeIcon = null;
    target.mLlTypeParent = null;
    target.mEtContent = null;
    target.mTvTypeHint = null;
    target.mTvContentHint = null;
  }
}
