/*
 * Fills each ShopMineListAdapter.ViewHolder field with the row's view of the matching id when
 * constructed. unbind throws if the bindings are already cleared, and otherwise detaches the
 * holder and nulls the same nine fields.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShopMineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopMineListAdapter.ViewHolder target;

  @UiThread
  public ShopMineListAdapter$ViewHolder_ViewBinding(ShopMineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup: ButterKnife throws if the row lacks the id or the view has the wrong
    // class, and the quoted field name appears in the message.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mSumNumber = Utils.findRequiredViewAsType(source, R.id.m_sum_number, "field 'mSumNumber'", TextView.class);
    target.mSumMoney = Utils.findRequiredViewAsType(source, R.id.m_sum_money, "field 'mSumMoney'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mCloseContent = Utils.findRequiredViewAsType(source, R.id.m_close_content, "field 'mCloseContent'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMineListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeated unbind fails the check above; the resets below
    // then drop the holder's view references.
    this.target = null;

    target.mTime = null;
    target.mStatus = null;
    target.mName = null;
    target.mSumNumber = null;
    target.mSumMoney = null;
    target.mMoney = null;
    target.mCloseContent = null;
    target.mImage = null;
    target.mOrderNumber = null;
  }
}
