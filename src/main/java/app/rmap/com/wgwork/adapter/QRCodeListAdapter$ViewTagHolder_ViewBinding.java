/*
 * Finds five text views of a QRCodeListAdapter.ViewTagHolder by id inside the source view and
 * stores them in the holder's fields, then clears them in unbind. All lookups run in the
 * constructor. unbind can succeed once; a second call throws IllegalStateException because the
 * target is gone.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QRCodeListAdapter$ViewTagHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is null after unbind, which marks the bindings as cleared.
     */
    private QRCodeListAdapter.ViewTagHolder target;

    @UiThread
    public QRCodeListAdapter$ViewTagHolder_ViewBinding(QRCodeListAdapter.ViewTagHolder target, View source) {
        this.target = target;

        // Throws when the id is missing or the view is not a TextView; the quoted name only labels
        // that error.
        target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
        target.mApplyAddress = Utils.findRequiredViewAsType(source, R.id.m_apply_address, "field 'mApplyAddress'", TextView.class);
        target.mApplyUsername = Utils.findRequiredViewAsType(source, R.id.m_apply_username, "field 'mApplyUsername'", TextView.class);
        target.mApplyUserSex = Utils.findRequiredViewAsType(source, R.id.m_apply_usersex, "field 'mApplyUserSex'", TextView.class);
        target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first so the null check rejects any repeat call.
        QRCodeListAdapter.ViewTagHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTime = null;
        target.mApplyAddress = null;
        target.mApplyUsername = null;
        target.mApplyUserSex = null;
        target.mOrder = null;
    }
}
