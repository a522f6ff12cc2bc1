/*
 * Wires the views of one SmartSpaceListAdapter row into its ViewHolder and later releases them.
 * ButterKnife.bind in the holder's constructor creates this binder. Its constructor looks up seven
 * views in the inflated row by id and stores each in the matching holder field. unbind then drops
 * those references and can run only once per binder.
 */
package app.rmap.com.wgwork.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmartSpaceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmartSpaceListAdapter.ViewHolder target;

  @UiThread
  public SmartSpaceListAdapter$ViewHolder_ViewBinding(SmartSpaceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id or the view is not of the
    // stated type, and the quoted field name appears in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.m_contact, "field 'mContact'", TextView.class);
    target.mContactPhone = Utils.findRequiredViewAsType(source, R.id.m_contact_phone, "field 'mContactPhone'", TextView.class);
    target.smatSpaceLl = Utils.findRequiredViewAsType(source, R.id.smat_space_ll, "field 'smatSpaceLl'", LinearLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartSpaceListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMoney = null;
    target.mTime = null;
    target.mContact = null;
    target.mContactPhone = null;
    target.smatSpaceLl = null;
    target.mIcon = null;
  }
}
