/*
 * Connects the settings screen's layout to SettingsOldActivity using ButterKnife. The constructor
 * looks up each row by id, stores it in the activity's fields, and gives the clickable rows a
 * debounced listener that forwards every tap to the one target.onClick. The viewX fields keep
 * their own reference to each clickable view, so unbind can remove those listeners after it has
 * cleared the activity's fields. The constructor must run once against the inflated layout, and
 * unbind may be called only once after that.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.SettingItem;
import com.wxyx.gamebox.R;

public class SettingsOldActivity_ViewBinding implements Unbinder {
  public SettingsOldActivity target;

  /**
   * Each of these ten fields holds a view with a click listener. Some of them, such as the
   * download-directory or privacy rows, have no matching field on the activity, so this reference
   * is the only way unbind can reach them to detach the listener.
   */
  public View viewClearDownloadDir;

  public View viewClearCache;

  public View viewCheckUpdate;

  public View viewLogout;

  public View viewSetDownloadDir;

  public View viewNotification;

  public View viewUserAgreement;

  public View viewPrivacy;

  public View viewFeedback;

  public View viewAboutUs;

  /**
   * Lookups run in the order written. If an id is missing from source, the lookup throws and the
   * constructor stops there, leaving any fields already assigned on the target set and all later
   * fields unset.
   */
  public SettingsOldActivity_ViewBinding(final SettingsOldActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.itemWifi = Utils.findRequiredViewAsType(source, R.id.itemWifi, "field 'itemWifi'", SettingItem.class);
    target.itemAutoInstall = Utils.findRequiredViewAsType(source, R.id.itemAutoInstall, "field 'itemAutoInstall'", SettingItem.class);
    target.itemAutoPlayVideo = Utils.findRequiredViewAsType(source, R.id.itemAutoPlayVideo, "field 'itemAutoPlayVideo'", SettingItem.class);
    target.itemAutoDelApk = Utils.findRequiredViewAsType(source, R.id.itemAutoDelApk, "field 'itemAutoDelApk'", SettingItem.class);
    // The view is fetched once and used both for the field and for the listener. castView then
    // fails with an exception naming the field if the view under this id is not a SettingItem.
    view = Utils.findRequiredView(source, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir' and method 'onClick'");
    target.itemClearDownloadDir = Utils.castView(view, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir'", SettingItem.class);
    viewClearDownloadDir = view;
    // A DebouncingOnClickListener drops a second click that comes before the main thread turns
    // clicks back on, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same target.onClick, so only the view passed in tells it
        // which row was tapped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemClearCache, "field 'itemClearCache' and method 'onClick'");
    target.itemClearCache = Utils.castView(view, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate' and method 'onClick'");
    target.itemCheckUpdate = Utils.castView(view, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
    viewCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.itemH5KeepScreenOn = Utils.findRequiredViewAsType(source, R.id.itemH5KeepScreenOn, "field 'itemH5KeepScreenOn'", SettingItem.class);
    target.itemAutoCheckGameUpdate = Utils.findRequiredViewAsType(source, R.id.itemAutoCheckGameUpdate, "field 'itemAutoCheckGameUpdate'", SettingItem.class);
    target.itemAutoRotateBitmap = Utils.findRequiredViewAsType(source, R.id.itemAutoRotateBitmap, "field 'itemAutoRotateBitmap'", SettingItem.class);
    // The logout button is stored as a plain View with no cast, so any widget type under this id
    // is accepted.
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = view;
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, the rows are bound only for clicks: a missing id still throws, but no activity
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.itemSetDownloadDir, "method 'onClick'");
    viewSetDownloadDir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemNotification, "method 'onClick'");
    viewNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemUserAgreement, "method 'onClick'");
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemPrivacy, "method 'onClick'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemFeedback, "method 'onClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemAboutUs, "method 'onClick'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsOldActivity target = this.target;
    // this.target is cleared right after the check, so a second unbind call hits the null check
    // and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWifi = null;
    target.itemAutoInstall = null;
    target.itemAutoPlayVideo = null;
    target.itemAutoDelApk = null;
    target.itemClearDownloadDir = null;
    target.itemClearCache = null;
    target.itemCheckUpdate = null;
    target.itemH5KeepScreenOn = null;
    target.itemAutoCheckGameUpdate = null;
    target.itemAutoRotateBitmap = null;
    target.btnLogout = null;

    // Each listener is removed before its reference is dropped. Otherwise, a click on a view that
    // is still attached after unbind would reach onClick on an activity whose fields are now null.
    viewClearDownloadDir.setOnClickListener(null);
    viewClearDownloadDir = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewCheckUpdate.setOnClickListener(null);
    viewCheckUpdate = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewSetDownloadDir.setOnClickListener(null);
    viewSetDownloadDir = null;
    viewNotification.setOnClickListener(null);
    viewNotification = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
  }
}
