/*
 * Attaches each view field of a FeeHouseDetailHistoryListAdapter.ViewHolder to its child view
 * under the row's root view, and later releases those references. The constructor looks up seven
 * ids under source and assigns them to the holder. unbind nulls the same fields and the stored
 * target, so each binding can be released only once.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeeHouseDetailHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FeeHouseDetailHistoryListAdapter.ViewHolder target;

    @UiThread
    public FeeHouseDetailHistoryListAdapter$ViewHolder_ViewBinding(FeeHouseDetailHistoryListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is absent under source
        // or the view is not of the given class. The row layout must therefore contain all seven
        // ids.
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvStatusButton = Utils.findRequiredViewAsType(source, R.id.tv_status_button, "field 'mTvStatusButton'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FeeHouseDetailHistoryListAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call on the same binding takes this
        // branch and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvType = null;
        target.mTvMoney = null;
        target.mName = null;
        target.mTvStatus = null;
        target.mTvStatusButton = null;
        target.mTvTime = null;
        target.mIvType = null;
    }
}
