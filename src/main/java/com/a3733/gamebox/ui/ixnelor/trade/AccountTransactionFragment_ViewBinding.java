/*
 * Binds AccountTransactionFragment's views and routes its clickable views to OnClick. The
 * constructor looks up each required view in the inflated layout and assigns the typed ones to the
 * fragment's fields. It also gives the eight clickable views debounced listeners, which forward
 * the clicked view to target.OnClick, where the view's id picks the branch. Each clickable view is
 * kept in a field here, including the six row views the fragment never holds, so unbind can detach
 * their listeners. unbind may run only once: it nulls the target and its view fields, then removes
 * every listener; a second call throws IllegalStateException.
 */
package com.a3733.gamebox.ui.ixnelor.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.widget.IxneLorTradeChooseType;
import com.wxyx.gamebox.R;

public class AccountTransactionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  public AccountTransactionFragment target;

  public View viewSearchGame;

  public View viewPutOn;

  public View viewChooseGameGreen;

  public View viewFilter;

  public View viewSell;

  public View viewDynamic;

  public View viewRecord;

  public View viewKnow;

  public AccountTransactionFragment_ViewBinding(final AccountTransactionFragment target,
      View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // tvSearchGame is both a field and a click target: castView checks that it is a TextView, and
    // the local view keeps the same object for attaching the listener.
    target.tvSearchGame = Utils.castView(view = Utils.findRequiredView(source, R.id.tvSearchGame, "field 'tvSearchGame' and method 'OnClick'"), R.id.tvSearchGame, "field 'tvSearchGame'", TextView.class);
    viewSearchGame = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, on top of OnClick's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvPutOn = Utils.findRequiredViewAsType(source, R.id.tvPutOn, "field 'tvPutOn'", TextView.class);
    target.ivPutOnArrowDown = Utils.findRequiredViewAsType(source, R.id.ivPutOnArrowDown, "field 'ivPutOnArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llPutOn, "field 'llPutOn' and method 'OnClick'");
    // llPutOn is cast only to check its type and is not stored on the fragment, so viewPutOn is
    // the only reference used later to unbind it.
    Utils.castView(view, R.id.llPutOn, "field 'llPutOn'", LinearLayout.class);
    viewPutOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
    target.llChooseGameGreen = Utils.castView(view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'"), R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
    viewChooseGameGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.flPutOnType = Utils.findRequiredViewAsType(source, R.id.flPutOnType, "field 'flPutOnType'", IxneLorTradeChooseType.class);
    target.ivTradeChangeView = Utils.findRequiredViewAsType(source, R.id.ivTradeChangeView, "field 'ivTradeChangeView'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    // llFilter and the views after it are bound for clicks only, which is why the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.llFilter, "method 'OnClick'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSell, "method 'OnClick'");
    viewSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDynamic, "method 'OnClick'");
    viewDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRecord, "method 'OnClick'");
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llKnow, "method 'OnClick'");
    viewKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AccountTransactionFragment target = this.target;
    // Guards against a second unbind, which would otherwise find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first, then listeners are removed from the retained views,
    // so after unbind no click reaches the fragment.
    target.rootLayout = null;
    target.toolbar = null;
    target.tvSearchGame = null;
    target.tvPutOn = null;
    target.ivPutOnArrowDown = null;
    target.tvChooseGameGreen = null;
    target.llChooseGameGreen = null;
    target.emptyLayout = null;
    target.flPutOnType = null;
    target.ivTradeChangeView = null;
    target.ivFilter = null;
    target.tvFilter = null;

    viewSearchGame.setOnClickListener(null);
    viewSearchGame = null;
    viewPutOn.setOnClickListener(null);
    viewPutOn = null;
    viewChooseGameGreen.setOnClickListener(null);
    viewChooseGameGreen = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewSell.setOnClickListener(null);
    viewSell = null;
    viewDynamic.setOnClickListener(null);
    viewDynamic = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewKnow.setOnClickListener(null);
    viewKnow = null;
  }
}
