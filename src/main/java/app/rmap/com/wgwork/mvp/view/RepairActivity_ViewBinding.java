/*
 * Connects a RepairActivity to the views of its layout. The constructor looks up 21 views by
 * resource id under a root view and stores each one in the matching activity field. unbind later
 * sets all of those fields back to null. The fields are usable only between construction and
 * unbind. unbind may run once, because it clears the stored activity reference and rejects a
 * second call.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RepairActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It stays non-null until unbind, and null is what marks
     * the bindings as already cleared.
     */
    private RepairActivity target;

    @UiThread
    public RepairActivity_ViewBinding(RepairActivity target) {
        // Searches from the window's decor view, so the layout must already be set on the
        // activity. Otherwise the lookups below find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairActivity_ViewBinding(RepairActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field in the given text if the id is
        // absent under source or the view is not of the requested class. So every listed id must
        // exist in the layout with a matching type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", EditText.class);
        target.mVoice = Utils.findRequiredViewAsType(source, R.id.m_voice, "field 'mVoice'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
        target.mStartTime = Utils.findRequiredViewAsType(source, R.id.m_start_time, "field 'mStartTime'", TextView.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.m_end_time, "field 'mEndTime'", TextView.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.m_save, "field 'mSave'", TextView.class);
        target.mRvImave = Utils.findRequiredViewAsType(source, R.id.m_rv_image, "field 'mRvImave'", RecyclerView.class);
        target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.m_rv_video, "field 'mRvVideo'", RecyclerView.class);
        target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.m_voice_icon, "field 'mVoiceIcon'", ImageView.class);
        target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.m_voice_time, "field 'mVoiceTime'", TextView.class);
        target.mVoiceLl = Utils.findRequiredViewAsType(source, R.id.m_voice_ll, "field 'mVoiceLl'", RelativeLayout.class);
        target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", CoordinatorLayout.class);
        target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'mRadioButton'", RadioButton.class);
        target.mRadioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'mRadioButton2'", RadioButton.class);
        target.mPublicLl = Utils.findRequiredViewAsType(source, R.id.m_public_ll, "field 'mPublicLl'", LinearLayout.class);
        target.mPrivateLl = Utils.findRequiredViewAsType(source, R.id.m_private_ll, "field 'mPrivateLl'", LinearLayout.class);
        target.mRadiogroup = Utils.findRequiredViewAsType(source, R.id.m_radiogroup, "field 'mRadiogroup'", RadioGroup.class);
        target.mLlBuilding = Utils.findRequiredViewAsType(source, R.id.m_ll_building, "field 'mLlBuilding'", LinearLayout.class);
        target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.m_ll_number, "field 'mLlNumber'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairActivity target = this.target;
        // Guards against a second unbind. The first call nulls target, so any later call throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references stops the activity from holding its views. Any use of these
        // fields after this point sees null.
        target.mToolbar = null;
        target.mAddress = null;
        target.mVoice = null;
        target.mContent = null;
        target.mDate = null;
        target.mStartTime = null;
        target.mEndTime = null;
        target.mSave = null;
        target.mRvImave = null;
        target.mRvVideo = null;
        target.mVoiceIcon = null;
        target.mVoiceTime = null;
        target.mVoiceLl = null;
        target.mParent = null;
        target.mRadioButton = null;
        target.mRadioButton2 = null;
        target.mPublicLl = null;
        target.mPrivateLl = null;
        target.mRadiogroup = null;
        target.mLlBuilding = null;
        target.mLlNumber = null;
    }
}
