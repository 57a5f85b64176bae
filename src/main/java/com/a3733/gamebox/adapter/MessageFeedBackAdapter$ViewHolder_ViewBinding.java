/*
 * Connects the views of a feedback row to MessageFeedBackAdapter.ViewHolder fields by id and later
 * clears them, keeping the holder in target only until unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MessageFeedBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MessageFeedBackAdapter.ViewHolder target;

  public MessageFeedBackAdapter$ViewHolder_ViewBinding(MessageFeedBackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in field order, and the first id missing from source, or a view of the wrong
    // class, stops construction with an exception.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.llGameName = Utils.findRequiredView(source, R.id.llGameName, "field 'llGameName'");
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    target.llOfficialReply = Utils.findRequiredView(source, R.id.llOfficialReply, "field 'llOfficialReply'");
    target.tvOfficialReply = Utils.findRequiredViewAsType(source, R.id.tvOfficialReply, "field 'tvOfficialReply'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageFeedBackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the check above and throws.
    this.target = null;

    target.tvType = null;
    target.llGameName = null;
    target.tvGameName = null;
    target.tvExplain = null;
    target.llOfficialReply = null;
    target.tvOfficialReply = null;
  }
}
