/*
 * Connects the ImageView with id m_image in a small-photo row to a PhotoSmallAdapter.ViewHolder,
 * and detaches it on unbind.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * target is nulled at the start of unbind, so a repeated unbind call hits the guard and throws.
 */
public class PhotoSmallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoSmallAdapter.ViewHolder target;

  @UiThread
  public PhotoSmallAdapter$ViewHolder_ViewBinding(PhotoSmallAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks m_image or that view is not an ImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSmallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
