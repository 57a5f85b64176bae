/*
 * Wires MainIxneLorSjwFragment's view fields and click handling to the inflated layout through
 * ButterKnife's helpers. The constructor looks up each required view, failing with a message that
 * names the field if an id is missing. Clicks on the info icon and the my-trades text are routed
 * to the fragment's onClick. unbind reverses this: it nulls every field and detaches both
 * listeners, and it may run only once.
 */
package com.a3733.gamebox.sjw.tabfragment;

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

public class MainIxneLorSjwFragment_ViewBinding implements Unbinder {
  public MainIxneLorSjwFragment target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  public View ivTradeToKnowClickView;

  public View tvMyTradingClickView;

  public MainIxneLorSjwFragment_ViewBinding(final MainIxneLorSjwFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.ivTradeToKnow, "field 'ivTradeToKnow' and method 'onClick'");
    target.ivTradeToKnow = Utils.castView(view, R.id.ivTradeToKnow, "field 'ivTradeToKnow'", ImageView.class);
    ivTradeToKnowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyTrading, "field 'tvMyTrading' and method 'onClick'");
    target.tvMyTrading = Utils.castView(view, R.id.tvMyTrading, "field 'tvMyTrading'", TextView.class);
    tvMyTradingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMainTrade = Utils.findRequiredViewAsType(source, R.id.tvMainTrade, "field 'tvMainTrade'", TextView.class);
    target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainIxneLorSjwFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.ivTradeToKnow = null;
    target.tvMyTrading = null;
    target.tvMainTrade = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    // Detaching the listeners stops these views from keeping a reference to the fragment after
    // unbinding.
    ivTradeToKnowClickView.setOnClickListener(null);
    ivTradeToKnowClickView = null;
    tvMyTradingClickView.setOnClickListener(null);
    tvMyTradingClickView = null;
  }
}
