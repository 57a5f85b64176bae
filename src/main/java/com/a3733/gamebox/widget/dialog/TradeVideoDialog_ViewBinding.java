/*
 * Connects the seven views of TradeVideoDialog to the inflated layout and drops them on unbind:
 * the paged list, its swipe-refresh, empty and scroll-to-top companions, the close icon, the tip
 * text and the confirm button. ButterKnife.bind in the dialog's constructor creates this class, so
 * later calls such as recyclerView.attach depend on these lookups having succeeded.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class TradeVideoDialog_ViewBinding implements Unbinder {
  public TradeVideoDialog target;

  public TradeVideoDialog_ViewBinding(TradeVideoDialog target, View source) {
    this.target = target;

    // The library widget types and RadiusTextView are checked as well, so a layout that puts a
    // plain view under one of these ids fails here.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
    target.tvUserVideo = Utils.findRequiredViewAsType(source, R.id.tvUserVideo, "field 'tvUserVideo'", RadiusTextView.class);
  }

  @Override
  public void unbind() {
    TradeVideoDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.btnScrollToTop = null;
    target.swipeRefreshLayout = null;
    target.ivClose = null;
    target.tvTips = null;
    target.recyclerView = null;
    target.tvUserVideo = null;
  }
}
