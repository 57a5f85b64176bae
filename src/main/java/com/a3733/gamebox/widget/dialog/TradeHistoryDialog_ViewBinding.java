/*
 * Wires the five layout fields of TradeHistoryDialog and routes clicks on the close icon to its
 * onClick. The close view is kept in viewIvClose so that unbind() can remove its listener; the
 * other views only need their fields nulled.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TradeHistoryDialog_ViewBinding implements Unbinder {
  public TradeHistoryDialog target;

  public View viewIvClose;

  public TradeHistoryDialog_ViewBinding(final TradeHistoryDialog target, View source) {
    this.target = target;

    View view;
    target.llTrade = Utils.findRequiredViewAsType(source, R.id.llTrade, "field 'llTrade'", LinearLayout.class);
    target.llPickUp = Utils.findRequiredViewAsType(source, R.id.llPickUp, "field 'llPickUp'", LinearLayout.class);
    target.layoutContainerTrade = Utils.findRequiredViewAsType(source, R.id.layoutContainerTrade, "field 'layoutContainerTrade'", LinearLayout.class);
    target.layoutContainerPickUp = Utils.findRequiredViewAsType(source, R.id.layoutContainerPickUp, "field 'layoutContainerPickUp'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The description names the target method for the error thrown when ivClose is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    viewIvClose = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks in quick succession before
    // passing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TradeHistoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTrade = null;
    target.llPickUp = null;
    target.layoutContainerTrade = null;
    target.layoutContainerPickUp = null;
    target.line = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
