/*
 * Binds the fragment's view fields from the inflated layout and routes taps on its four header
 * bars to the fragment's OnClick. Each required lookup fails when the id is missing from the
 * layout or has the wrong type. unbind may run only once; afterwards the fragment's view fields
 * are null and the four click listeners are detached.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.IxneLorTradeChooseType;
import com.a3733.gamebox.widget.IxneLorTradePlatformType;
import com.wxyx.gamebox.R;

public class BuyIxneLorFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  public BuyIxneLorFragment target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners, even though two
   * of them are not stored on the fragment.
   */
  public View chooseGameGreenView;

  public View latestReleaseView;

  public View chooseGameView;

  public View allPlatFormView;

  public BuyIxneLorFragment_ViewBinding(final BuyIxneLorFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
    target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
    chooseGameGreenView = view;
    // Butter Knife's debouncing listener ignores a click that follows another before the first is
    // handled. This comes on top of the fragment's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
    target.tvLatestRelease = Utils.findRequiredViewAsType(source, R.id.tvLatestRelease, "field 'tvLatestRelease'", TextView.class);
    // Looked up only to require that the view exists with this type; the result is discarded.
    Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llLatestRelease, "field 'llLatestRelease' and method 'OnClick'");
    // llLatestRelease is checked for type but not stored on the fragment; only this binding keeps
    // it, for its click listener.
    Utils.castView(view, R.id.llLatestRelease, "field 'llLatestRelease'", LinearLayout.class);
    latestReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Same presence-only check as tvChooseGame.
    Utils.findRequiredViewAsType(source, R.id.ivArrowRight, "field 'ivArrowRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llChooseGame, "field 'llChooseGame' and method 'OnClick'");
    target.llChooseGame = Utils.castView(view, R.id.llChooseGame, "field 'llChooseGame'", LinearLayout.class);
    chooseGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.flDataType = Utils.findRequiredViewAsType(source, R.id.flDataType, "field 'flDataType'", IxneLorTradeChooseType.class);
    target.tvAllPlatForm = Utils.findRequiredViewAsType(source, R.id.tvAllPlatForm, "field 'tvAllPlatForm'", TextView.class);
    target.ivArrowDownPlatForm = Utils.findRequiredViewAsType(source, R.id.ivArrowDownPlatForm, "field 'ivArrowDownPlatForm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llAllPlatForm, "field 'llAllPlatForm' and method 'OnClick'");
    // Like llLatestRelease, this view is kept here only so its listener can be detached.
    Utils.castView(view, R.id.llAllPlatForm, "field 'llAllPlatForm'", LinearLayout.class);
    allPlatFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.flPlatFormType = Utils.findRequiredViewAsType(source, R.id.flPlatFormType, "field 'flPlatFormType'", IxneLorTradePlatformType.class);
  }

  @Override
  public void unbind() {
    BuyIxneLorFragment target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind fails the check above.
    this.target = null;

    target.llChooseGameGreen = null;
    target.tvChooseGameGreen = null;
    target.tvLatestRelease = null;
    target.ivArrowDown = null;
    target.llChooseGame = null;
    target.flDataType = null;
    target.tvAllPlatForm = null;
    target.ivArrowDownPlatForm = null;
    target.flPlatFormType = null;

    // Each anonymous listener holds the fragment through target. Removing the listeners stops the
    // views from keeping the fragment reachable.
    chooseGameGreenView.setOnClickListener(null);
    chooseGameGreenView = null;
    latestReleaseView.setOnClickListener(null);
    latestReleaseView = null;
    chooseGameView.setOnClickListener(null);
    chooseGameView = null;
    allPlatFormView.setOnClickListener(null);
    allPlatFormView = null;
  }
}
