/*
 * Copies the ten views from the fragment's inflated root into its bound fields, five images and
 * the five containers that hold them, and unbind clears them again. Unlike the activity binder,
 * there is only a constructor that takes an explicit root, since a fragment has no window of its
 * own.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExpandThreeFragment_ViewBinding implements Unbinder {
  private ExpandThreeFragment target;

  @UiThread
  public ExpandThreeFragment_ViewBinding(ExpandThreeFragment target, View source) {
    // Kept so unbind can clear the same fragment's fields later.
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the expected
    // class, naming the field in the message.
    target.mImageTop = Utils.findRequiredViewAsType(source, R.id.m_image_top, "field 'mImageTop'", ImageView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.m_ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mImageMid = Utils.findRequiredViewAsType(source, R.id.m_image_mid, "field 'mImageMid'", ImageView.class);
    target.mLlMid = Utils.findRequiredViewAsType(source, R.id.m_ll_mid, "field 'mLlMid'", LinearLayout.class);
    target.mImageHot = Utils.findRequiredViewAsType(source, R.id.m_image_hot, "field 'mImageHot'", ImageView.class);
    target.mLlHot = Utils.findRequiredViewAsType(source, R.id.m_ll_hot, "field 'mLlHot'", LinearLayout.class);
    target.mImageInfobanner = Utils.findRequiredViewAsType(source, R.id.m_image_infobanner, "field 'mImageInfobanner'", ImageView.class);
    target.mLlInfobanner = Utils.findRequiredViewAsType(source, R.id.m_ll_infobanner, "field 'mLlInfobanner'", LinearLayout.class);
    target.mImageServerbanner = Utils.findRequiredViewAsType(source, R.id.m_image_serverbanner, "field 'mImageServerbanner'", ImageView.class);
    target.mLlServerbanner = Utils.findRequiredViewAsType(source, R.id.m_ll_serverbanner, "field 'mLlServerbanner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandThreeFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are cleared in the same order they were bound, and none is read after this.
    target.mImageTop = null;
    target.mLlTop = null;
    target.mImageMid = null;
    target.mLlMid = null;
    target.mImageHot = null;
    target.mLlHot = null;
    target.mImageInfobanner = null;
    target.mLlInfobanner = null;
    target.mImageServerbanner = null;
    target.mLlServerbanner = null;
  }
}
