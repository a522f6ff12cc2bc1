/*
 * Finds each of the eight views the About activity uses and assigns them to its fields, then
 * clears them again in unbind. findRequiredViewAsType fails when an id is missing or the view has
 * another type, so the layout must contain every id listed, with the matching class.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutOurActivity_ViewBinding implements Unbinder {
  private AboutOurActivity target;

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target) {
    // Searching the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutOurActivity_ViewBinding(AboutOurActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", OkToolBar.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.m_version, "field 'mVersion'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.m_company, "field 'mCompany'", TextView.class);
    target.mDescribe = Utils.findRequiredViewAsType(source, R.id.m_describe, "field 'mDescribe'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.m_email, "field 'mEmail'", TextView.class);
    target.mUrl = Utils.findRequiredViewAsType(source, R.id.m_url, "field 'mUrl'", TextView.class);
    target.mFeedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'mFeedback'", LinearLayout.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutOurActivity target = this.target;
    // Unbind can run only once: target is nulled before the fields are cleared, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mVersion = null;
    target.mCompany = null;
    target.mDescribe = null;
    target.mEmail = null;
    target.mUrl = null;
    target.mFeedback = null;
    target.mStar = null;
  }
}
