/*
 * Wires SellIxneLorFragment to its layout, storing the found views in the fragment's fields and
 * sending clicks on four views to its single onClick. The constructor must run before the fragment
 * reads those fields. unbind clears the fields and removes the listeners, after which any further
 * unbind throws.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class SellIxneLorFragment_ViewBinding implements Unbinder {
  public SellIxneLorFragment target;

  /**
   * The clickable views are kept here, even where the fragment has no field for them, so unbind
   * can remove their listeners.
   */
  public View rlChooseGameView;

  public View llVipTipView;

  public View rlChooseIxneLorView;

  public View btnBuyView;

  public SellIxneLorFragment_ViewBinding(final SellIxneLorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or has a different view
    // type, so a layout change fails at bind time rather than later.
    target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlChooseGame, "field 'rlChooseGame' and method 'onClick'");
    target.rlChooseGame = view;
    rlChooseGameView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap produces a single
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the fragment has to tell the views apart by
        // id.
        target.onClick(p0);
      }
    });
    target.tvChooseIxneLor = Utils.findRequiredViewAsType(source, R.id.tvChooseIxneLor, "field 'tvChooseIxneLor'", TextView.class);
    target.etChooseGameArea = Utils.findRequiredViewAsType(source, R.id.etChooseGameArea, "field 'etChooseGameArea'", EditText.class);
    target.etRoleName = Utils.findRequiredViewAsType(source, R.id.etRoleName, "field 'etRoleName'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
    target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
    target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
    target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
    target.etDesignatedUser = Utils.findRequiredViewAsType(source, R.id.etDesignatedUser, "field 'etDesignatedUser'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    // The label names 'llSvipTip' while the id is llVipTip; the label only appears in the error if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.llVipTip, "field 'llSvipTip' and method 'onClick'");
    // Only checks that the view is a LinearLayout and throws otherwise; the result isn't assigned
    // to the fragment.
    Utils.castView(view, R.id.llVipTip, "field 'llSvipTip'", LinearLayout.class);
    llVipTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlChooseIxneLor and btnBuy are bound for clicks only, so the fragment keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.rlChooseIxneLor, "method 'onClick'");
    rlChooseIxneLorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onClick'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellIxneLorFragment target = this.target;
    // Guards against a second unbind, which would otherwise act on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseGame = null;
    target.rlChooseGame = null;
    target.tvChooseIxneLor = null;
    target.etChooseGameArea = null;
    target.etRoleName = null;
    target.etPrice = null;
    target.tvPriceTips = null;
    target.etGameTitle = null;
    target.etGameDetail = null;
    target.etGamePassWord = null;
    target.etDesignatedUser = null;
    target.rvImages = null;
    target.tvPaySum = null;
    target.rvVideo = null;

    // Removing the listeners stops clicks from reaching a fragment whose views are already null.
    rlChooseGameView.setOnClickListener(null);
    rlChooseGameView = null;
    llVipTipView.setOnClickListener(null);
    llVipTipView = null;
    rlChooseIxneLorView.setOnClickListener(null);
    rlChooseIxneLorView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
