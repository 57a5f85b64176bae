/*
 * Attaches a GridGameHolder to its layout. The constructor stores five required views from source
 * in the holder, and unbind clears them and the target, throwing if it is called twice.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSubscribeSjwLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.wxyx.gamebox.R;

public class IndexSjwAdapter$GridGameHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.GridGameHolder target;

  public IndexSjwAdapter$GridGameHolder_ViewBinding(IndexSjwAdapter.GridGameHolder target,
      View source) {
    this.target = target;

    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // btnMore is looked up as a plain View, so its id may belong to any view type; the holder only
    // changes its visibility.
    target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeSjwLayout.class);
  }

  @Override
  public void unbind() {
    IndexSjwAdapter.GridGameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHeader = null;
    target.tvHeaderTag = null;
    target.line = null;
    target.btnMore = null;
    target.subscribeLayout = null;
  }
}
