/*
 * Binds CheckRebateActivity's views from a root view and routes clicks on seven of them to the
 * activity's single onCLick handler. The constructor looks up each required view by id, checks its
 * type and stores it on the activity; each clickable view is also kept in this binding's own
 * fields so unbind can later detach its listener. unbind reverses the constructor's work, must be
 * called once after construction, and throws if called again.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class CheckRebateActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null and uses that null to detect a
   * repeat call.
   */
  public CheckRebateActivity target;

  /**
   * Clickable views are held here as well as on the activity, because btnGetQQ and btnHelp have no
   * activity field and unbind still needs them to remove their listeners.
   */
  public View inputGameView;
  public View inputTimeView;
  public View tvFanliContentView;
  public View btnSubmitView;
  public View btnGetQQView;
  public View btnHelpView;
  public View inputGameIxneLorView;

  public CheckRebateActivity_ViewBinding(CheckRebateActivity activity, View view) {
    this.target = activity;

    // Throws if the id is missing from the layout or the view has another type; the description
    // string names the field in that error.
    activity.tvService = Utils.findRequiredViewAsType(view, R.id.tvService, "field 'tvService'", TextView.class);
    View view1 = Utils.findRequiredView(view, R.id.inputGame, "field 'inputGame' and method 'onCLick'");
    activity.inputGame = Utils.castView(view1, R.id.inputGame, "field 'inputGame'", InputLayout.class);
    inputGameView = view1;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // released on the main thread, so a rapid double tap reaches onCLick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view shares this one handler, so onCLick must tell the views apart by
        // the view it receives.
        activity.onCLick(clickedView);
      }
    });
    activity.inputAccount = Utils.findRequiredViewAsType(view, R.id.inputAccount, "field 'inputAccount'", InputLayout.class);
    View view2 = Utils.findRequiredView(view, R.id.inputTime, "field 'inputTime' and method 'onCLick'");
    activity.inputTime = Utils.castView(view2, R.id.inputTime, "field 'inputTime'", InputLayout.class);
    inputTimeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onCLick(clickedView);
      }
    });
    activity.inputQQ = Utils.findRequiredViewAsType(view, R.id.inputQQ, "field 'inputQQ'", InputLayout.class);
    activity.tvAmount = Utils.findRequiredViewAsType(view, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    View view3 = Utils.findRequiredView(view, R.id.tvFanliContent, "field 'tvFanliContent' and method 'onCLick'");
    activity.tvFanliContent = Utils.castView(view3, R.id.tvFanliContent, "field 'tvFanliContent'", TextView.class);
    tvFanliContentView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onCLick(clickedView);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.btnSubmit, "field 'btnSubmit' and method 'onCLick'");
    activity.btnSubmit = Utils.castView(view4, R.id.btnSubmit, "field 'btnSubmit'", RadiusTextView.class);
    btnSubmitView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onCLick(clickedView);
      }
    });
    activity.tvTip = Utils.findRequiredViewAsType(view, R.id.tvTip, "field 'tvTip'", TextView.class);
    View view5 = Utils.findRequiredView(view, R.id.btnGetQQ, "field 'btnGetQQ' and method 'onCLick'");
    // Type-checked only; the activity keeps no field for this view
    Utils.castView(view5, R.id.btnGetQQ, "field 'btnGetQQ'", TextView.class);
    btnGetQQView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onCLick(clickedView);
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.btnHelp, "field 'btnHelp' and method 'onCLick'");
    // Type-checked only; the activity keeps no field for this view
    Utils.castView(view6, R.id.btnHelp, "field 'btnHelp'", TextView.class);
    btnHelpView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onCLick(clickedView);
      }
    });
    View view7 = Utils.findRequiredView(view, R.id.inputGameIxneLor, "field 'inputGameIxneLor' and method 'onCLick'");
    activity.inputGameIxneLor = Utils.castView(view7, R.id.inputGameIxneLor, "field 'inputGameIxneLor'", InputLayout.class);
    inputGameIxneLorView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onCLick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CheckRebateActivity activity = target;
    // A second unbind fails here instead of calling setOnClickListener on view fields that are
    // already null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later call is detected as a repeat.
    target = null;

    activity.tvService = null;
    activity.inputGame = null;
    activity.inputAccount = null;
    activity.inputTime = null;
    activity.inputQQ = null;
    activity.tvAmount = null;
    activity.tvFanliContent = null;
    activity.btnSubmit = null;
    activity.tvTip = null;
    activity.inputGameIxneLor = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // handlers, so the activity can be collected after unbind.
    inputGameView.setOnClickListener(null);
    inputGameView = null;
    inputTimeView.setOnClickListener(null);
    inputTimeView = null;
    tvFanliContentView.setOnClickListener(null);
    tvFanliContentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnGetQQView.setOnClickListener(null);
    btnGetQQView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    inputGameIxneLorView.setOnClickListener(null);
    inputGameIxneLorView = null;
  }
}
