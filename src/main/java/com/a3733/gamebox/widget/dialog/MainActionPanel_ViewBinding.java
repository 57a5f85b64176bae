/*
 * Binds MainActionPanel's fields and click handling to views in its inflated layout, and later
 * removes that binding. The constructor finds each required id in source, casts it to the field's
 * type and stores it on the target. For the nine clickable views it also keeps its own reference
 * and sets a DebouncingOnClickListener that forwards to target.onClick. unbind clears the target
 * fields and the listeners and works once; a second call throws IllegalStateException.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class MainActionPanel_ViewBinding implements Unbinder {
  public MainActionPanel target;

  /**
   * These references are kept so unbind can detach the listeners after it has already nulled the
   * target's fields.
   */
  public View ivCloseView;
  public View itemRebateView;
  public View itemTransformView;
  public View itemMissionView;
  public View itemServiceView;
  public View itemInviteView;
  public View itemServerView;
  public View itemRecycleView;
  public View btnClockInView;

  public MainActionPanel_ViewBinding(final MainActionPanel target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method in that error. castView then checks the view against the field's type.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // A debounced listener forwards the click with the clicked view, so target.onClick can switch
    // on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutClockIn is only looked up: no cast beyond View and no click handler.
    target.layoutClockIn = Utils.findRequiredView(source, R.id.layoutClockIn, "field 'layoutClockIn'");
    view = Utils.findRequiredView(source, R.id.itemRebate, "field 'itemRebate' and method 'onClick'");
    target.itemRebate = Utils.castView(view, R.id.itemRebate, "field 'itemRebate'", LinearLayout.class);
    itemRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemTransform, "field 'itemTransform' and method 'onClick'");
    target.itemTransform = Utils.castView(view, R.id.itemTransform, "field 'itemTransform'", LinearLayout.class);
    itemTransformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemMission, "field 'itemMission' and method 'onClick'");
    target.itemMission = Utils.castView(view, R.id.itemMission, "field 'itemMission'", LinearLayout.class);
    itemMissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemService, "field 'itemService' and method 'onClick'");
    target.itemService = Utils.castView(view, R.id.itemService, "field 'itemService'", LinearLayout.class);
    itemServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemInvite, "field 'itemInvite' and method 'onClick'");
    target.itemInvite = Utils.castView(view, R.id.itemInvite, "field 'itemInvite'", LinearLayout.class);
    itemInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemServer, "field 'itemServer' and method 'onClick'");
    target.itemServer = Utils.castView(view, R.id.itemServer, "field 'itemServer'", LinearLayout.class);
    itemServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemRecycle, "field 'itemRecycle' and method 'onClick'");
    target.itemRecycle = Utils.castView(view, R.id.itemRecycle, "field 'itemRecycle'", LinearLayout.class);
    itemRecycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lookup and cast happen in one call because tvClockIn gets no listener.
    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tvClockIn, "field 'tvClockIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClockIn, "field 'btnClockIn' and method 'onClick'");
    target.btnClockIn = Utils.castView(view, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
    btnClockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActionPanel target = this.target;
    // A second unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The panel's bound fields are nulled so it no longer holds the layout's views through them.
    target.ivClose = null;
    target.layoutClockIn = null;
    target.itemRebate = null;
    target.itemTransform = null;
    target.itemMission = null;
    target.itemService = null;
    target.itemInvite = null;
    target.itemServer = null;
    target.itemRecycle = null;
    target.tvClockIn = null;
    target.btnClockIn = null;

    // Removing each listener stops the views from calling back into the panel after unbinding.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    itemRebateView.setOnClickListener(null);
    itemRebateView = null;
    itemTransformView.setOnClickListener(null);
    itemTransformView = null;
    itemMissionView.setOnClickListener(null);
    itemMissionView = null;
    itemServiceView.setOnClickListener(null);
    itemServiceView = null;
    itemInviteView.setOnClickListener(null);
    itemInviteView = null;
    itemServerView.setOnClickListener(null);
    itemServerView = null;
    itemRecycleView.setOnClickListener(null);
    itemRecycleView = null;
    btnClockInView.setOnClickListener(null);
    btnClockInView = null;
  }
}
