/*
 * Connects a QRCodeListApplyAdapter.ViewTagHolder to the five TextViews in its row layout, and
 * later releases them. The constructor looks up each view by id and stores it in the holder's
 * fields. unbind nulls those fields again, and it can run only once per binding.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QRCodeListApplyAdapter$ViewTagHolder_ViewBinding implements Unbinder {
    @UiThread
    public QRCodeListApplyAdapter$ViewTagHolder_ViewBinding(QRCodeListApplyAdapter.ViewTagHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or is not a TextView. The quoted
        // field name is what that error reports.
        target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
        target.mApplyAddress = Utils.findRequiredViewAsType(source, R.id.m_apply_address, "field 'mApplyAddress'", TextView.class);
        target.mApplyUsername = Utils.findRequiredViewAsType(source, R.id.m_apply_username, "field 'mApplyUsername'", TextView.class);
        target.mApplyUserSex = Utils.findRequiredViewAsType(source, R.id.m_apply_usersex, "field 'mApplyUserSex'", TextView.class);
        target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    }

    private QRCodeListApplyAdapter.ViewTagHolder target;

    @CallSuper
    @Override
    public void unbind() {
        QRCodeListApplyAdapter.ViewTagHolder target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTime = null;
        target.mApplyAddress = null;
        target.mApplyUsername = null;
        target.mApplyUserSex = null;
        target.mOrder = null;
    }
}
