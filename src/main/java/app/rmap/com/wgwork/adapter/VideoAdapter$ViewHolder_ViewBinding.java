/*
 * Wires a VideoAdapter.ViewHolder to the two image views of one row and detaches them again.
 * unbind may run only once, because clearing the target field marks the binding as done.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.ViewHolder target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks the id or the view is not an ImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImageView'", ImageView.class);
    target.mHintView = Utils.findRequiredViewAsType(source, R.id.m_hint, "field 'mHintView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mHintView = null;
  }
}
