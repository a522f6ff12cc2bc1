/*
 * Binds MainTwoFragment's view fields to the views under a given root by id, following
 * ButterKnife's Unbinder contract. The constructor looks up each field by id and type, and unbind
 * sets the same fields back to null so the fragment no longer holds the views. Calls must come in
 * order: construct once, then unbind at most once, because a second unbind throws.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.NumberView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainTwoFragment_ViewBinding implements Unbinder {
  /**
   * Held only from construction until unbind; null marks the binding as already cleared.
   */
  private MainTwoFragment target;

  @UiThread
  public MainTwoFragment_ViewBinding(MainTwoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when source lacks
    // the id or the view has another type, so the layout must contain every id below.
    target.mNum1 = Utils.findRequiredViewAsType(source, R.id.m_msg_num1, "field 'mNum1'", NumberView.class);
    target.mLl1Parent = Utils.findRequiredViewAsType(source, R.id.m_ll_1_parent, "field 'mLl1Parent'", LinearLayout.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.m_ll_1, "field 'mLl1'", LinearLayout.class);
    target.mNum2 = Utils.findRequiredViewAsType(source, R.id.m_msg_num2, "field 'mNum2'", NumberView.class);
    target.mLl2 = Utils.findRequiredViewAsType(source, R.id.m_ll_2, "field 'mLl2'", LinearLayout.class);
    target.mNum3 = Utils.findRequiredViewAsType(source, R.id.m_msg_num3, "field 'mNum3'", NumberView.class);
    target.mLl3 = Utils.findRequiredViewAsType(source, R.id.m_ll_3, "field 'mLl3'", LinearLayout.class);
    target.mNum4 = Utils.findRequiredViewAsType(source, R.id.m_msg_num4, "field 'mNum4'", NumberView.class);
    target.mLl4Parent = Utils.findRequiredViewAsType(source, R.id.m_ll_4_parent, "field 'mLl4Parent'", LinearLayout.class);
    target.mLl6Parent = Utils.findRequiredViewAsType(source, R.id.m_ll_6_parent, "field 'mLl6Parent'", LinearLayout.class);
    target.mLl4 = Utils.findRequiredViewAsType(source, R.id.m_ll_4, "field 'mLl4'", LinearLayout.class);
    target.mNum5 = Utils.findRequiredViewAsType(source, R.id.m_msg_num5, "field 'mNum5'", NumberView.class);
    target.mLl5 = Utils.findRequiredViewAsType(source, R.id.m_ll_5, "field 'mLl5'", LinearLayout.class);
    target.mNum7 = Utils.findRequiredViewAsType(source, R.id.m_msg_num7, "field 'mNum7'", NumberView.class);
    target.mNum8 = Utils.findRequiredViewAsType(source, R.id.m_msg_num8, "field 'mNum8'", NumberView.class);
    target.mNum9 = Utils.findRequiredViewAsType(source, R.id.m_msg_num9, "field 'mNum9'", NumberView.class);
    target.mLl7 = Utils.findRequiredViewAsType(source, R.id.m_ll_7, "field 'mLl7'", LinearLayout.class);
    target.mLl6 = Utils.findRequiredViewAsType(source, R.id.m_ll_6, "field 'mLl6'", LinearLayout.class);
    target.mLl8 = Utils.findRequiredViewAsType(source, R.id.m_ll_8, "field 'mLl8'", LinearLayout.class);
    target.mLl9 = Utils.findRequiredViewAsType(source, R.id.m_ll_9, "field 'mLl9'", LinearLayout.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.m_parent, "field 'mParent'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTwoFragment target = this.target;
    // Reading target into a local and nulling the field first means a second unbind finds null and
    // throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the old view tree be released while the fragment object itself
    // stays alive.
    target.mNum1 = null;
    target.mLl1Parent = null;
    target.mLl1 = null;
    target.mNum2 = null;
    target.mLl2 = null;
    target.mNum3 = null;
    target.mLl3 = null;
    target.mNum4 = null;
    target.mLl4Parent = null;
    target.mLl6Parent = null;
    target.mLl4 = null;
    target.mNum5 = null;
    target.mLl5 = null;
    target.mNum7 = null;
    target.mNum8 = null;
    target.mNum9 = null;
    target.mLl7 = null;
    target.mLl6 = null;
    target.mLl8 = null;
    target.mLl9 = null;
    target.mParent = null;
  }
}
