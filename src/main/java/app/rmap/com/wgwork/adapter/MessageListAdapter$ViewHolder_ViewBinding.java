/*
 * Attaches the icon, name, text, date and time views of the message list row holder by id, and
 * clears them again on unbind. A second unbind call raises an error because the holder reference
 * is already gone.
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

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder target;

  @UiThread
  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist under its id with the given class; the quoted text only labels the
    // field in the error raised otherwise.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.m_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.m_text, "field 'mText'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.m_date, "field 'mDate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first is what lets a repeated unbind be detected above.
    this.target = null;

    target.mIcon = null;
    target.mName = null;
    target.mText = null;
    target.mDate = null;
    target.mTime = null;
  }
}
