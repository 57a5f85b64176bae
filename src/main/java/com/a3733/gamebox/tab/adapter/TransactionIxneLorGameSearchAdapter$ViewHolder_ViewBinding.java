/*
 * Connects a search-history row's ViewHolder to its layout views and later releases them. The
 * constructor finds the title text and the delete icon in the row by id and stores them in the
 * holder, and unbind sets both fields back to null.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TransactionIxneLorGameSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TransactionIxneLorGameSearchAdapter.ViewHolder target;

  public TransactionIxneLorGameSearchAdapter$ViewHolder_ViewBinding(
      TransactionIxneLorGameSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransactionIxneLorGameSearchAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDelete = null;
  }
}
