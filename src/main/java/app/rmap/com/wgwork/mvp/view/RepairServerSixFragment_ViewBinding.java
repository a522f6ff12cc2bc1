/*
 * Binds the five @BindView fields of RepairServerSixFragment to views in the inflated layout,
 * looked up by id, and unbind sets those fields back to null.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairServerSixFragment_ViewBinding implements Unbinder {
  private RepairServerSixFragment target;

  @UiThread
  public RepairServerSixFragment_ViewBinding(RepairServerSixFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes the call throw with
    // the quoted field name in the message.
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'llBottomSheet'", LinearLayout.class);
    target.mListTitle = Utils.findRequiredViewAsType(source, R.id.m_list_title, "field 'mListTitle'", TextView.class);
    target.mListBody = Utils.findRequiredViewAsType(source, R.id.m_list_body, "field 'mListBody'", RecyclerView.class);
    target.mContentNotDataText = Utils.findRequiredViewAsType(source, R.id.content_not_data_text, "field 'mContentNotDataText'", TextView.class);
    target.mContentNotData = Utils.findRequiredViewAsType(source, R.id.content_not_data, "field 'mContentNotData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairServerSixFragment target = this.target;
    // A second unbind throws because the first one cleared target; target is cleared before the
    // fields, so the binding can be used only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottomSheet = null;
    target.mListTitle = null;
    target.mListBody = null;
    target.mContentNotDataText = null;
    target.mContentNotData = null;
  }
}
