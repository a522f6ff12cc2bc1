/*
 * Looks up the toolbar, ten LinearLayout rows and ten plain hint Views of an AleartManageActivity
 * layout and stores them in that activity's fields, then sets all of them back to null on unbind.
 * Binding happens once, in the constructor. unbind may be called at most once after that, because
 * a second call throws.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AleartManageActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled. It is set back to null on unbind, and that null
     * marks the bindings as already cleared.
     */
    private AleartManageActivity target;

    @UiThread
    public AleartManageActivity_ViewBinding(AleartManageActivity target) {
        // Binds against the window's decor view, so the activity must have set its content view
        // before this runs, or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an error if the id is absent from the source view or has the
     * wrong type. The quoted text names the field in that error. If any lookup fails, no later
     * field is filled.
     */
    @UiThread
    public AleartManageActivity_ViewBinding(AleartManageActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OkToolBar.class);
        target.aleartLlRepair = Utils.findRequiredViewAsType(source, R.id.aleart_ll_repair, "field 'aleartLlRepair'", LinearLayout.class);
        target.aleartLlHelp = Utils.findRequiredViewAsType(source, R.id.aleart_ll_help, "field 'aleartLlHelp'", LinearLayout.class);
        target.aleartLlComplain = Utils.findRequiredViewAsType(source, R.id.aleart_ll_complain, "field 'aleartLlComplain'", LinearLayout.class);
        target.aleartLlHousehold = Utils.findRequiredViewAsType(source, R.id.aleart_ll_household, "field 'aleartLlHousehold'", LinearLayout.class);
        target.aleartLlSpace = Utils.findRequiredViewAsType(source, R.id.aleart_ll_space, "field 'aleartLlSpace'", LinearLayout.class);
        target.aleartLlProxyhouse = Utils.findRequiredViewAsType(source, R.id.aleart_ll_proxyhouse, "field 'aleartLlProxyhouse'", LinearLayout.class);
        target.aleartLlProxycar = Utils.findRequiredViewAsType(source, R.id.aleart_ll_proxycar, "field 'aleartLlProxycar'", LinearLayout.class);
        target.aleartLlProxyshop = Utils.findRequiredViewAsType(source, R.id.aleart_ll_proxyshop, "field 'aleartLlProxyshop'", LinearLayout.class);
        target.aleartLlUser = Utils.findRequiredViewAsType(source, R.id.aleart_ll_user, "field 'aleartLlUser'", LinearLayout.class);
        target.aleartLlDec = Utils.findRequiredViewAsType(source, R.id.aleart_ll_dec, "field 'aleartLlDec'", LinearLayout.class);
        // The hint views are stored as plain View, with no cast, so any view type with these ids
        // is accepted.
        target.repairHint = Utils.findRequiredView(source, R.id.repair_hint, "field 'repairHint'");
        target.helpHint = Utils.findRequiredView(source, R.id.help_hint, "field 'helpHint'");
        target.comHint = Utils.findRequiredView(source, R.id.com_hint, "field 'comHint'");
        target.householdHint = Utils.findRequiredView(source, R.id.household_hint, "field 'householdHint'");
        target.spaceHint = Utils.findRequiredView(source, R.id.space_hint, "field 'spaceHint'");
        target.proxyhouseHint = Utils.findRequiredView(source, R.id.proxyhouse_hint, "field 'proxyhouseHint'");
        target.proxycarHint = Utils.findRequiredView(source, R.id.proxycar_hint, "field 'proxycarHint'");
        target.proxyshopHint = Utils.findRequiredView(source, R.id.proxyshop_hint, "field 'proxyshopHint'");
        target.userHint = Utils.findRequiredView(source, R.id.user_hint, "field 'userHint'");
        target.decHint = Utils.findRequiredView(source, R.id.dec_hint, "field 'decHint'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local and clears the field before clearing the views. A repeated
        // unbind then finds null and throws instead of touching the activity again.
        AleartManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the activity's views be collected once the bindings are
        // released.
        target.toolbar = null;
        target.aleartLlRepair = null;
        target.aleartLlHelp = null;
        target.aleartLlComplain = null;
        target.aleartLlHousehold = null;
        target.aleartLlSpace = null;
        target.aleartLlProxyhouse = null;
        target.aleartLlProxycar = null;
        target.aleartLlProxyshop = null;
        target.aleartLlUser = null;
        target.aleartLlDec = null;
        target.repairHint = null;
        target.helpHint = null;
        target.comHint = null;
        target.householdHint = null;
        target.spaceHint = null;
        target.proxyhouseHint = null;
        target.proxycarHint = null;
        target.proxyshopHint = null;
        target.userHint = null;
        target.decHint = null;
    }
}
