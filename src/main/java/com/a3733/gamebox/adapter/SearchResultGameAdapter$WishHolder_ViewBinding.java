/*
 * Binds the wish-prompt holder's message text and make-wish button from its inflated view, and
 * unbind clears both once; a lookup throws if its id is absent or the view is not a TextView, and
 * a second unbind throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class SearchResultGameAdapter$WishHolder_ViewBinding implements Unbinder {
  public SearchResultGameAdapter.WishHolder target;

  public SearchResultGameAdapter$WishHolder_ViewBinding(SearchResultGameAdapter.WishHolder target,
      View source) {
    this.target = target;

    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tvEmptyMsg, "field 'tvEmptyMsg'", TextView.class);
    target.btnMakeWish = Utils.findRequiredViewAsType(source, R.id.btnMakeWish, "field 'btnMakeWish'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultGameAdapter.WishHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw.
    this.target = null;

    target.tvEmptyMsg = null;
    target.btnMakeWish = null;
  }
}
