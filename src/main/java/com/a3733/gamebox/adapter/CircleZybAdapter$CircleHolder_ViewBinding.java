/*
 * Connects each view field of a CircleZybAdapter.CircleHolder to its widget in an inflated row
 * layout, and later releases those fields. The constructor looks up all seven widgets by resource
 * id and casts each to its field's type, and unbind clears the same seven fields. unbind may run
 * only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.wxyx.gamebox.R;

public class CircleZybAdapter$CircleHolder_ViewBinding implements Unbinder {
  public CircleZybAdapter.CircleHolder target;

  public CircleZybAdapter$CircleHolder_ViewBinding(CircleZybAdapter.CircleHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another class. Binding then stops at that field instead of leaving it silently
    // null.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tvGoodCount, "field 'tvGoodCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleZybAdapter.CircleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call fail the check above.
    this.target = null;

    target.ivUser = null;
    target.tvUserNickname = null;
    target.tvTime = null;
    target.tvContent = null;
    target.nineView = null;
    target.tvGoodCount = null;
    target.tvCommentCount = null;
  }
}
