/*
 * Binds the views of MainIxneLorNewFragment's layout into its fields and routes clicks on the info
 * icon, the "my trading" text and the sale button to its onClick. All lookups happen in the
 * constructor, and each required lookup throws if its view is missing or of the wrong type. The
 * sale button is looked up only for its click listener and gets no field. unbind clears the view
 * fields, detaches all three listeners and marks the binding released, and may run only once.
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

public class MainIxneLorNewFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already released.
   */
  public MainIxneLorNewFragment target;

  /**
   * Each clickable view is stored so unbind can remove its listener.
   */
  public View ivTradeToKnowView;

  public View tvMyTradingView;

  public View btnSaleAccountView;

  public MainIxneLorNewFragment_ViewBinding(final MainIxneLorNewFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // One lookup supplies both the field and the click target; the description string is used in
    // the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.ivTradeToKnow, "field 'ivTradeToKnow' and method 'onClick'");
    target.ivTradeToKnow = Utils.castView(view, R.id.ivTradeToKnow, "field 'ivTradeToKnow'", ImageView.class);
    ivTradeToKnowView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, then forwards to
    // onClick.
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
    // The message names only the method, since this view is bound for its click and not to a
    // field.
    view = Utils.findRequiredView(source, R.id.btnSaleAccount, "method 'onClick'");
    btnSaleAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainIxneLorNewFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.ivTradeToKnow = null;
    target.tvMyTrading = null;
    target.tvMainTrade = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    // Detaching the listeners keeps the views from calling into the fragment after unbinding.
    ivTradeToKnowView.setOnClickListener(null);
    ivTradeToKnowView = null;
    tvMyTradingView.setOnClickListener(null);
    tvMyTradingView = null;
    btnSaleAccountView.setOnClickListener(null);
    btnSaleAccountView = null;
  }
}
