/*
 * Binds the sell fragment's views by id and wires four click targets to its onClick through
 * debouncing listeners, and unbind undoes this. Every lookup is required, so the constructor
 * throws if the inflated layout lacks one of the ids. unbind may run only once; it clears the
 * fragment's view fields and detaches each listener.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class HomeSellIxneLorFragment_ViewBinding implements Unbinder {
  public HomeSellIxneLorFragment target;

  public View rlChooseGameView;
  public View rlChooseIxneLorView;
  public View btnBuyView;
  public View ivTradeToKnowView;

  /**
   * Looks up each view in source and assigns it to the fragment's field, checking the declared
   * type for the typed lookups.
   */
  public HomeSellIxneLorFragment_ViewBinding(final HomeSellIxneLorFragment target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
    // rlChooseGame is both a field and a click target, so the view goes to the fragment and is
    // also kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.rlChooseGame, "field 'rlChooseGame' and method 'onClick'");
    target.rlChooseGame = view;
    rlChooseGameView = view;
    // Each listener forwards to the fragment's single onClick, which tells the targets apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvChooseIxneLor = Utils.findRequiredViewAsType(source, R.id.tvChooseIxneLor, "field 'tvChooseIxneLor'", TextView.class);
    target.etChooseGameArea = Utils.findRequiredViewAsType(source, R.id.etChooseGameArea, "field 'etChooseGameArea'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
    target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
    target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
    target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    // rlChooseIxneLor, btnBuy and ivTradeToKnow have no fragment field; only the local reference
    // is kept, so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.rlChooseIxneLor, "method 'onClick'");
    rlChooseIxneLorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onClick'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTradeToKnow, "method 'onClick'");
    ivTradeToKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeSellIxneLorFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tvChooseGame = null;
    target.rlChooseGame = null;
    target.tvChooseIxneLor = null;
    target.etChooseGameArea = null;
    target.etPrice = null;
    target.tvPriceTips = null;
    target.etGameTitle = null;
    target.etGameDetail = null;
    target.etGamePassWord = null;
    target.rvImages = null;
    target.tvPaySum = null;
    target.rvVideo = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    rlChooseGameView.setOnClickListener(null);
    rlChooseGameView = null;
    rlChooseIxneLorView.setOnClickListener(null);
    rlChooseIxneLorView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    ivTradeToKnowView.setOnClickListener(null);
    ivTradeToKnowView = null;
  }
}
