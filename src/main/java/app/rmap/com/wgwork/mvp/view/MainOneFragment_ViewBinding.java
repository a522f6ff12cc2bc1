/*
 * ButterKnife binding for MainOneFragment. The constructor looks up each annotated view in the
 * inflated root and writes it into the fragment's package-private fields, and unbind clears them
 * again. The binding keeps its fragment in target until unbind runs.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.NumberView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainOneFragment_ViewBinding implements Unbinder {
  private MainOneFragment target;

  /**
   * Each lookup throws at once if the id is missing from the layout or the view is not of the
   * stated class, and the quoted field name appears in that error. The lookups are independent of
   * each other, so their order does not matter.
   */
  @UiThread
  public MainOneFragment_ViewBinding(MainOneFragment target, View source) {
    this.target = target;

    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.m_ll_1, "field 'mLl1'", LinearLayout.class);
    target.mLl1Parent = Utils.findRequiredViewAsType(source, R.id.m_ll_1_parent, "field 'mLl1Parent'", LinearLayout.class);
    target.mLl4Parent = Utils.findRequiredViewAsType(source, R.id.m_ll_4_parent, "field 'mLl4Parent'", LinearLayout.class);
    target.mLl7Parent = Utils.findRequiredViewAsType(source, R.id.m_ll_7_parent, "field 'mLl7Parent'", LinearLayout.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.m_ll_2, "field 'mLl2'", LinearLayout.class);
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.m_ll_3, "field 'mLl3'", LinearLayout.class);
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.m_ll_4, "field 'mLl4'", LinearLayout.class);
    target.mLl5 = Utils.findRequiredViewAsType(source, R.id.m_ll_5, "field 'mLl5'", LinearLayout.class);
    target.mLl6 = Utils.findRequiredViewAsType(source, R.id.m_ll_6, "field 'mLl6'", LinearLayout.class);
    target.mLl7 = Utils.findRequiredViewAsType(source, R.id.m_ll_7, "field 'mLl7'", LinearLayout.class);
    target.mNum1 = Utils.findRequiredViewAsType(source, R.id.m_msg_num1, "field 'mNum1'", NumberView.class);
    target.mNum2 = Utils.findRequiredViewAsType(source, R.id.m_msg_num2, "field 'mNum2'", NumberView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and nulled before the fields, so unbind works only once: a repeated call sees
    // null and throws IllegalStateException. Nulling every field lets the views be released while
    // the fragment object lives on.
    MainOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl1 = null;
    target.mLl1Parent = null;
    target.mLl4Parent = null;
    target.mLl7Parent = null;
    target.mLl2 = null;
    target.mLl3 = null;
    target.mLl4 = null;
    target.mLl5 = null;
    target.mLl6 = null;
    target.mLl7 = null;
    target.mNum1 = null;
    target.mNum2 = null;
  }
}
