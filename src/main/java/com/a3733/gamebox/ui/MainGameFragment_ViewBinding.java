/*
 * Connects MainGameFragment's view fields and click handler to the inflated layout, and undoes
 * this in unbind. The constructor looks up each id in the source view and casts it to its field
 * type. It routes clicks on six views to target.onClick and keeps each of those views in its own
 * field, so unbind can later remove their listeners. unbind nulls the target's fields and the
 * stored views. It may run only once per binding.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MainGameFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  public MainGameFragment target;

  /**
   * Each of these six fields holds a clickable view, kept so unbind can detach its listener.
   */
  public View viewDownloadBadge;
  public View viewTimeLimitWelfare;
  public View viewLimitWelfareCertification;
  public View viewFirstReceiveCoupon;
  public View viewSearch;
  public View viewQrCode;

  public MainGameFragment_ViewBinding(final MainGameFragment target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException if the id is missing from the layout. The
    // quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
    // castView throws if the view is not the declared type, so layout and field types must match.
    target.downloadBadgeView = Utils.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    viewDownloadBadge = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset is posted on
    // the main thread. Every wired view shares this guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeLimitWelfare, "field 'tvTimeLimitWelfare' and method 'onClick'");
    target.tvTimeLimitWelfare = Utils.castView(view, R.id.tvTimeLimitWelfare, "field 'tvTimeLimitWelfare'", TextView.class);
    viewTimeLimitWelfare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llWelfareEnter = Utils.findRequiredViewAsType(source, R.id.llWelfareEnter, "field 'llWelfareEnter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivLimitWelfareCertification, "field 'ivLimitWelfareCertification' and method 'onClick'");
    target.ivLimitWelfareCertification = Utils.castView(view, R.id.ivLimitWelfareCertification, "field 'ivLimitWelfareCertification'", ImageView.class);
    viewLimitWelfareCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon' and method 'onClick'");
    target.ivFirstReceiveCoupon = Utils.castView(view, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
    viewFirstReceiveCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
    // ivQrCode has no field in the fragment; it is looked up only to route its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.ivQrCode, "method 'onClick'");
    viewQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MainGameFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields sees null. This is why the fragment's
    // posted runnable and event handlers check for null.
    target.tabLayout = null;
    target.downloadBadgeView = null;
    target.tvTimeLimitWelfare = null;
    target.llWelfareEnter = null;
    target.ivLimitWelfareCertification = null;
    target.ivFirstReceiveCoupon = null;
    target.btnSearch = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    // Removing the listeners ends the views' references to the anonymous listeners, which capture
    // target.
    viewDownloadBadge.setOnClickListener(null);
    viewDownloadBadge = null;
    viewTimeLimitWelfare.setOnClickListener(null);
    viewTimeLimitWelfare = null;
    viewLimitWelfareCertification.setOnClickListener(null);
    viewLimitWelfareCertification = null;
    viewFirstReceiveCoupon.setOnClickListener(null);
    viewFirstReceiveCoupon = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
  }
}
