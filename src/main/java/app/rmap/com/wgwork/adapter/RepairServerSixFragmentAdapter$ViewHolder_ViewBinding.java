/*
 * Binds the fourteen views of one repair-order row holder to their layout ids, and later clears
 * them again. The constructor looks each view up in the given row view and stores it in the
 * holder's matching field. unbind nulls the holder reference and every field, so it may be called
 * only once per binding.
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

public class RepairServerSixFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; unbind sets this to null, which is how a second unbind call
     * is detected.
     */
    private RepairServerSixFragmentAdapter.ViewHolder target;

    @UiThread
    public RepairServerSixFragmentAdapter$ViewHolder_ViewBinding(RepairServerSixFragmentAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType looks the id up in source and casts the view to the given class.
        // It throws IllegalStateException naming the field when the id is missing, so a layout
        // lacking any of these ids fails here rather than on first use.
        target.mOrder = Utils.findRequiredViewAsType(source, R.id.m_order, "field 'mOrder'", TextView.class);
        target.mApplyNameHint = Utils.findRequiredViewAsType(source, R.id.m_apply_name_hint, "field 'mApplyNameHint'", TextView.class);
        target.mApplyName = Utils.findRequiredViewAsType(source, R.id.m_apply_name, "field 'mApplyName'", TextView.class);
        target.mAddressDet = Utils.findRequiredViewAsType(source, R.id.m_address_det, "field 'mAddressDet'", TextView.class);
        target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
        target.mYes = Utils.findRequiredViewAsType(source, R.id.m_yes, "field 'mYes'", TextView.class);
        target.mClose = Utils.findRequiredViewAsType(source, R.id.m_close, "field 'mClose'", TextView.class);
        target.mSurvey = Utils.findRequiredViewAsType(source, R.id.m_survey, "field 'mSurvey'", TextView.class);
        target.mReassign = Utils.findRequiredViewAsType(source, R.id.m_reassign, "field 'mReassign'", TextView.class);
        target.mReassignManage = Utils.findRequiredViewAsType(source, R.id.m_reassign_manage, "field 'mReassignManage'", TextView.class);
        target.mArea = Utils.findRequiredViewAsType(source, R.id.m_area, "field 'mArea'", TextView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
        // The timeout marker is the only view cast to ImageView; all the others are TextView.
        target.mTimeout = Utils.findRequiredViewAsType(source, R.id.m_timeout, "field 'mTimeout'", ImageView.class);
    }

    /**
     * Subclasses that override unbind must call this version so the holder's fields are still
     * cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        RepairServerSixFragmentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference here makes any later call fail the null check above instead of
        // running twice.
        this.target = null;

        target.mOrder = null;
        target.mApplyNameHint = null;
        target.mApplyName = null;
        target.mAddressDet = null;
        target.mStartTime = null;
        target.mEndTime = null;
        target.mYes = null;
        target.mClose = null;
        target.mSurvey = null;
        target.mReassign = null;
        target.mReassignManage = null;
        target.mArea = null;
        target.mType = null;
        target.mTimeout = null;
    }
}
