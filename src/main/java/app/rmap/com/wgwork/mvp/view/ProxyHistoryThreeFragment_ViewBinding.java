/*
 * Binds the fragment's two radio buttons and its radio group from the inflated view at
 * construction. Utils.findRequiredViewAsType fails if a view is missing or has another type.
 * unbind sets those three fields back to null and drops the fragment reference.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProxyHistoryThreeFragment_ViewBinding implements Unbinder {
  private ProxyHistoryThreeFragment target;

  @UiThread
  public ProxyHistoryThreeFragment_ViewBinding(ProxyHistoryThreeFragment target, View source) {
    this.target = target;

    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyHistoryThreeFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRgGroup = null;
  }
}
