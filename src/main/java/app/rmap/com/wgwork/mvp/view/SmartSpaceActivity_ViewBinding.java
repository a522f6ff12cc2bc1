/*
 * Binds each view field of SmartSpaceActivity by looking up its id under a source view and casting
 * it to the field's type. findRequiredViewAsType throws if a view is missing or has another type,
 * and the quoted field name only serves its error message. unbind reverses the binding by nulling
 * every field, and a second call throws.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartSpaceActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses this to detect a repeated call.
     */
    private SmartSpaceActivity target;

    @UiThread
    public SmartSpaceActivity_ViewBinding(SmartSpaceActivity target) {

        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set; initLayout calls ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartSpaceActivity_ViewBinding(SmartSpaceActivity target, View source) {

        this.target = target;

        // Every lookup is required, so a layout lacking any of these ids fails here, during
        // binding, instead of failing later on first use.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
        target.mSpaceName = Utils.findRequiredViewAsType(source, R.id.m_space_name, "field 'mSpaceName'", EditText.class);
        target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", EditText.class);
        target.mPeopleMax = Utils.findRequiredViewAsType(source, R.id.m_people_max, "field 'mPeopleMax'", EditText.class);
        target.mContact = Utils.findRequiredViewAsType(source, R.id.m_contact, "field 'mContact'", EditText.class);
        target.mContactPhone = Utils.findRequiredViewAsType(source, R.id.m_contact_phone, "field 'mContactPhone'", EditText.class);
        target.mImage1 = Utils.findRequiredViewAsType(source, R.id.m_image_1, "field 'mImage1'", ImageView.class);
        target.mFl1 = Utils.findRequiredViewAsType(source, R.id.m_fl_1, "field 'mFl1'", FrameLayout.class);
        target.mImage2 = Utils.findRequiredViewAsType(source, R.id.m_image_2, "field 'mImage2'", ImageView.class);
        target.mFl2 = Utils.findRequiredViewAsType(source, R.id.m_fl_2, "field 'mFl2'", FrameLayout.class);
        target.mImage3 = Utils.findRequiredViewAsType(source, R.id.m_image_3, "field 'mImage3'", ImageView.class);
        target.mFl3 = Utils.findRequiredViewAsType(source, R.id.m_fl_3, "field 'mFl3'", FrameLayout.class);
        target.mImage4 = Utils.findRequiredViewAsType(source, R.id.m_image_4, "field 'mImage4'", ImageView.class);
        target.mImage4Bottom = Utils.findRequiredViewAsType(source, R.id.m_image_4_bottom, "field 'mImage4Bottom'", ImageView.class);
        target.mImage4BottomHint = Utils.findRequiredViewAsType(source, R.id.m_image_4_bottom_hint, "field 'mImage4BottomHint'", LinearLayout.class);
        target.mFl4 = Utils.findRequiredViewAsType(source, R.id.m_fl_4, "field 'mFl4'", FrameLayout.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
        target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
    }

    @CallSuper

    @Override
    public void unbind() {

        SmartSpaceActivity target = this.target;
        // Makes a second unbind fail loudly instead of silently nulling fields on a target it no
        // longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views; any use of them
        // afterwards gets a NullPointerException.
        target.mToolbar = null;
        target.mSpaceName = null;
        target.mStartTime = null;
        target.mEndTime = null;
        target.mMoney = null;
        target.mPeopleMax = null;
        target.mContact = null;
        target.mContactPhone = null;
        target.mImage1 = null;
        target.mFl1 = null;
        target.mImage2 = null;
        target.mFl2 = null;
        target.mImage3 = null;
        target.mFl3 = null;
        target.mImage4 = null;
        target.mImage4Bottom = null;
        target.mImage4BottomHint = null;
        target.mFl4 = null;
        target.mSave = null;
        target.mParent = null;
    }
}
