/*
 * Connects FeeDetailActivity's annotated fields to their views under a root view, and later clears
 * them. The one-argument constructor uses the activity window's decor view as that root. The
 * two-argument constructor looks up each id and assigns the matching field, failing if a view is
 * missing or has the wrong type. unbind nulls every field and may run only once per binding.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as already cleared.
   */
  private FeeDetailActivity target;

  @UiThread
  public FeeDetailActivity_ViewBinding(FeeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeDetailActivity_ViewBinding(FeeDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the failure message, so a missing or mistyped view in
    // feedetail_activity reports which field failed. The divider lines and the invoice line are
    // fetched as plain View, so no type check is made for them.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mHouseCode = Utils.findRequiredViewAsType(source, R.id.house_code, "field 'mHouseCode'", TextView.class);
    target.mHouseName = Utils.findRequiredViewAsType(source, R.id.house_name, "field 'mHouseName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mMeter = Utils.findRequiredViewAsType(source, R.id.meter, "field 'mMeter'", TextView.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'mTotalAmount'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'mOrder'", TextView.class);
    target.mRecordDate = Utils.findRequiredViewAsType(source, R.id.record_date, "field 'mRecordDate'", TextView.class);
    target.mDisposeCompany = Utils.findRequiredViewAsType(source, R.id.dispose_company, "field 'mDisposeCompany'", TextView.class);
    target.mRecordName = Utils.findRequiredViewAsType(source, R.id.record_name, "field 'mRecordName'", TextView.class);
    target.mLineTotal = Utils.findRequiredView(source, R.id.line_total, "field 'mLineTotal'");
    target.mLineMeter = Utils.findRequiredView(source, R.id.line_meter, "field 'mLineMeter'");
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.m_submit, "field 'mSubmit'", TextView.class);
    target.mInvoiceLine = Utils.findRequiredView(source, R.id.invoice_line, "field 'mInvoiceLine'");
    target.mInvoiceLl = Utils.findRequiredViewAsType(source, R.id.invoice_ll, "field 'mInvoiceLl'", LinearLayout.class);
    target.mInvoice = Utils.findRequiredViewAsType(source, R.id.invoice, "field 'mInvoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeDetailActivity target = this.target;
    // target was nulled by the first call, so a second unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so any later callback that touches them,
    // such as showFeeInfo, would throw.
    target.mToolbar = null;
    target.mMoney = null;
    target.mStatus = null;
    target.mHouseCode = null;
    target.mHouseName = null;
    target.mType = null;
    target.mMeter = null;
    target.mTotalAmount = null;
    target.mOrder = null;
    target.mRecordDate = null;
    target.mDisposeCompany = null;
    target.mRecordName = null;
    target.mLineTotal = null;
    target.mLineMeter = null;
    target.mSubmit = null;
    target.mInvoiceLine = null;
    target.mInvoiceLl = null;
    target.mInvoice = null;
  }
}
