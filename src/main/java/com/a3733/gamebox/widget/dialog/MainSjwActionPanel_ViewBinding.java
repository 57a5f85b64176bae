/*
 * Binds MainSjwActionPanel's view fields from an inflated layout in the ButterKnife binding style.
 * The constructor looks up each id in the source view, checks its type and stores it on the
 * target. The seven clickable views are also kept here and given listeners that pass each click to
 * target.onClick. unbind reverses this, nulling the target's fields and removing the listeners,
 * and may be called only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.ShadowLayout;
import com.wxyx.gamebox.R;

public class MainSjwActionPanel_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  public MainSjwActionPanel target;

  public View btnClockInView;
  public View itemRebateView;
  public View itemTransformView;
  public View itemRecycleView;
  public View itemServerView;
  public View itemServiceView;
  public View ivCloseView;

  public MainSjwActionPanel_ViewBinding(final MainSjwActionPanel target, View source) {
    this.target = target;

    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tvClockIn,
        "field 'tvClockIn'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnClockIn,
        "field 'btnClockIn' and method 'onClick'");
    // castView throws if the view found is not a TextView.
    target.btnClockIn = Utils.castView(view, R.id.btnClockIn,
        "field 'btnClockIn'", TextView.class);
    // Kept so unbind can remove the listener later.
    btnClockInView = view;
    // DebouncingOnClickListener drops further clicks, on any view using it, until the current
    // click has been handled on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutClockIn = Utils.findRequiredViewAsType(source, R.id.layoutClockIn,
        "field 'layoutClockIn'", ShadowLayout.class);
    view = Utils.findRequiredView(source, R.id.itemRebate,
        "field 'itemRebate' and method 'onClick'");
    target.itemRebate = Utils.castView(view, R.id.itemRebate,
        "field 'itemRebate'", LinearLayout.class);
    itemRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemTransform,
        "field 'itemTransform' and method 'onClick'");
    target.itemTransform = Utils.castView(view, R.id.itemTransform,
        "field 'itemTransform'", LinearLayout.class);
    itemTransformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemRecycle,
        "field 'itemRecycle' and method 'onClick'");
    target.itemRecycle = Utils.castView(view, R.id.itemRecycle,
        "field 'itemRecycle'", LinearLayout.class);
    itemRecycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemServer,
        "field 'itemServer' and method 'onClick'");
    target.itemServer = Utils.castView(view, R.id.itemServer,
        "field 'itemServer'", LinearLayout.class);
    itemServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemService,
        "field 'itemService' and method 'onClick'");
    target.itemService = Utils.castView(view, R.id.itemService,
        "field 'itemService'", LinearLayout.class);
    itemServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose,
        "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose,
        "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Throws if the bindings were already cleared. Otherwise it drops the target reference first,
   * then nulls every bound field and detaches all seven click listeners so the views no longer
   * hold the panel.
   */
  @Override
  public void unbind() {
    MainSjwActionPanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClockIn = null;
    target.btnClockIn = null;
    target.layoutClockIn = null;
    target.itemRebate = null;
    target.itemTransform = null;
    target.itemRecycle = null;
    target.itemServer = null;
    target.itemService = null;
    target.ivClose = null;

    btnClockInView.setOnClickListener(null);
    btnClockInView = null;
    itemRebateView.setOnClickListener(null);
    itemRebateView = null;
    itemTransformView.setOnClickListener(null);
    itemTransformView = null;
    itemRecycleView.setOnClickListener(null);
    itemRecycleView = null;
    itemServerView.setOnClickListener(null);
    itemServerView = null;
    itemServiceView.setOnClickListener(null);
    itemServiceView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
