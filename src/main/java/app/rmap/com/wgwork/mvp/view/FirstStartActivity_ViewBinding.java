/*
 * Assigns FirstStartActivity's six bound fields (pager, four radio buttons and the group) from
 * views found by id, and clears them on unbind. Every lookup requires the id to exist with the
 * stated view type, or it fails with an error naming the field.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FirstStartActivity_ViewBinding implements Unbinder {
  private FirstStartActivity target;

  @UiThread
  public FirstStartActivity_ViewBinding(FirstStartActivity target) {
    // Uses the activity window's decor view as the root to search when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstStartActivity_ViewBinding(FirstStartActivity target, View source) {
    this.target = target;

    // The fields are assigned directly, which works because the activity declares them without
    // private access.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_middle_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_middle_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_middle_three, "field 'mRbThree'", RadioButton.class);
    target.mRbFour = Utils.findRequiredViewAsType(source, R.id.rb_middle_four, "field 'mRbFour'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.m_radiogroup, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstStartActivity target = this.target;
    // A second unbind throws, since target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbFour = null;
    target.mRadioGroup = null;
  }
}
