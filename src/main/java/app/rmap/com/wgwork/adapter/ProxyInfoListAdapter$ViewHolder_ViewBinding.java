/*
 * Finds the seven row views of a ProxyInfoListAdapter.ViewHolder by id inside the source view,
 * stores them in the holder's fields, and clears them in unbind. All lookups happen in the
 * constructor, so the holder is ready when it returns. unbind may succeed only once; a second call
 * throws IllegalStateException.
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

public class ProxyInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set to null by unbind so that a repeated unbind is rejected.
     */
    private ProxyInfoListAdapter.ViewHolder target;

    @UiThread
    public ProxyInfoListAdapter$ViewHolder_ViewBinding(ProxyInfoListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view has another class; the quoted field
        // name only labels that error.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
        target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before its views so any later call fails the null check.
        ProxyInfoListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTime = null;
        target.mStatus = null;
        target.mName = null;
        target.mAddress = null;
        target.mIcon = null;
        target.mOrderNumber = null;
    }
}
