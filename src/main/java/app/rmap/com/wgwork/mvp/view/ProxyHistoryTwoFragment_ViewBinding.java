/*
 * Binds the fragment's three radio fields from the inflated view. On unbind it clears them, so the
 * fragment stops holding those views.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProxyHistoryTwoFragment_ViewBinding implements Unbinder {
    private ProxyHistoryTwoFragment target;

    @UiThread
    public ProxyHistoryTwoFragment_ViewBinding(ProxyHistoryTwoFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type, so a layout without these views fails at bind time.
        target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
        target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
        target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProxyHistoryTwoFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbOne = null;
        target.mRbTwo = null;
        target.mRgGroup = null;
    }
}
