/*
 * Connects each @BindView field of UserInfoActivity to its view in the layout and clears them
 * again on unbind. ButterKnife.bind(this) in UserInfoActivity's initLayout finds this class by its
 * name and calls the one-argument constructor. That constructor searches the window's decor view,
 * the second one does the lookups, and unbind nulls the fields so the views can be released. The
 * field list here must match the @BindView fields and ids in UserInfoActivity.
 */
package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the whole window's decor view as the search root, so the layout must already be set
    // with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the view by id and casts it to the given class, and
    // throws if the view is absent. The quoted field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OkToolBar.class);
    target.mUserinfoIvIcon = Utils.findRequiredViewAsType(source, R.id.m_userinfo_iv_icon, "field 'mUserinfoIvIcon'", ImageView.class);
    target.mUserinfoLlIcon = Utils.findRequiredViewAsType(source, R.id.m_userinfo_ll_icon, "field 'mUserinfoLlIcon'", LinearLayout.class);
    target.mUserinfoTvAccount = Utils.findRequiredViewAsType(source, R.id.m_userinfo_tv_account, "field 'mUserinfoTvAccount'", TextView.class);
    target.mUserinfoLlAccount = Utils.findRequiredViewAsType(source, R.id.m_userinfo_ll_account, "field 'mUserinfoLlAccount'", LinearLayout.class);
    target.mUserinfoTvChangePassword = Utils.findRequiredViewAsType(source, R.id.m_userinfo_tv_change_password, "field 'mUserinfoTvChangePassword'", TextView.class);
    target.mUserinfoLlChangePassword = Utils.findRequiredViewAsType(source, R.id.m_userinfo_ll_change_password, "field 'mUserinfoLlChangePassword'", LinearLayout.class);
    target.mUserinfoTvName = Utils.findRequiredViewAsType(source, R.id.m_userinfo_tv_name, "field 'mUserinfoTvName'", TextView.class);
    target.mUserinfoLlName = Utils.findRequiredViewAsType(source, R.id.m_userinfo_ll_name, "field 'mUserinfoLlName'", LinearLayout.class);
    target.mUserinfoTvSex = Utils.findRequiredViewAsType(source, R.id.m_userinfo_tv_sex, "field 'mUserinfoTvSex'", TextView.class);
    target.mUserinfoLlSex = Utils.findRequiredViewAsType(source, R.id.m_userinfo_ll_sex, "field 'mUserinfoLlSex'", LinearLayout.class);
    target.mUserinfoTvJob = Utils.findRequiredViewAsType(source, R.id.m_userinfo_tv_job, "field 'mUserinfoTvJob'", TextView.class);
    target.mUserinfoLlJob = Utils.findRequiredViewAsType(source, R.id.m_userinfo_ll_job, "field 'mUserinfoLlJob'", LinearLayout.class);
    target.mUserinfoTvPhone = Utils.findRequiredViewAsType(source, R.id.m_userinfo_tv_phone, "field 'mUserinfoTvPhone'", TextView.class);
    target.mUserinfoLlPhone = Utils.findRequiredViewAsType(source, R.id.m_userinfo_ll_phone, "field 'mUserinfoLlPhone'", LinearLayout.class);
    target.mUserinfoTvProject = Utils.findRequiredViewAsType(source, R.id.m_userinfo_tv_project, "field 'mUserinfoTvProject'", TextView.class);
    target.mUserinfoLlProject = Utils.findRequiredViewAsType(source, R.id.m_userinfo_ll_project, "field 'mUserinfoLlProject'", LinearLayout.class);
    target.mUserinfoLlUser = Utils.findRequiredViewAsType(source, R.id.m_userinfo_ll_user, "field 'mUserinfoLlUser'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so the activity no longer holds the views, and any code that touches
    // them afterwards sees null.
    target.toolbar = null;
    target.mUserinfoIvIcon = null;
    target.mUserinfoLlIcon = null;
    target.mUserinfoTvAccount = null;
    target.mUserinfoLlAccount = null;
    target.mUserinfoTvChangePassword = null;
    target.mUserinfoLlChangePassword = null;
    target.mUserinfoTvName = null;
    target.mUserinfoLlName = null;
    target.mUserinfoTvSex = null;
    target.mUserinfoLlSex = null;
    target.mUserinfoTvJob = null;
    target.mUserinfoLlJob = null;
    target.mUserinfoTvPhone = null;
    target.mUserinfoLlPhone = null;
    target.mUserinfoTvProject = null;
    target.mUserinfoLlProject = null;
    target.mUserinfoLlUser = null;
  }
}
