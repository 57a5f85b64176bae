/*
 * Binds the views of MainIxneLorFragment's layout into its fields and routes clicks on the info
 * icon and the "my trading" text to its onClick. The constructor does all lookups at once, and
 * each required lookup throws if the view is missing or of the wrong type. unbind reverses this:
 * it clears the view fields, removes the two click listeners and marks the binding as released,
 * and may be called only once.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MainIxneLorFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have been released.
   */
  public MainIxneLorFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  public View ivTradeToKnowView;
  public View tvMyTradingView;

  public MainIxneLorFragment_ViewBinding(final MainIxneLorFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // One lookup feeds both the field and the click listener; the description string appears in
    // the exception message if the view is absent.
    view = Utils.findRequiredView(source, R.id.ivTradeToKnow, "field 'ivTradeToKnow' and method 'onClick'");
    target.ivTradeToKnow = Utils.castView(view, R.id.ivTradeToKnow, "field 'ivTradeToKnow'", ImageView.class);
    ivTradeToKnowView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after a previous one before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyTrading, "field 'tvMyTrading' and method 'onClick'");
    target.tvMyTrading = Utils.castView(view, R.id.tvMyTrading, "field 'tvMyTrading'", TextView.class);
    tvMyTradingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMainTrade = Utils.findRequiredViewAsType(source, R.id.tvMainTrade, "field 'tvMainTrade'", TextView.class);
    target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainIxneLorFragment target = this.target;
    // A second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.ivTradeToKnow = null;
    target.tvMyTrading = null;
    target.tvMainTrade = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    ivTradeToKnowView.setOnClickListener(null);
    ivTradeToKnowView = null;
    tvMyTradingView.setOnClickListener(null);
    tvMyTradingView = null;
  }
}
