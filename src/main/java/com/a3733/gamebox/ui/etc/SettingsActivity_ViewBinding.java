/*
 * Binds the views of SettingsActivity's layout and routes their clicks, as a ButterKnife Unbinder.
 * The constructor looks up each required view in source and stores some of them in fields of the
 * target activity. Every clickable view gets a debounced listener that calls target.onClick(v)
 * with the clicked view, so one activity method handles all of them by id. Each clickable view is
 * also held in a view* field here so that unbind can detach its listener. unbind may run once: it
 * clears the activity's fields, then the listeners and the references held here.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.SettingItem;
import com.wxyx.gamebox.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  public SettingsActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The same holds for each view* field
   * below.
   */
  public View viewAccountSafe;

  public View viewAppSetting;

  public View viewAppPermission;

  public View viewAppManager;

  public View viewClearCache;

  public View viewCheckUpdate;

  public View viewClearDownloadDir;

  public View viewUserAgreement;

  public View viewPrivacy;

  public View viewAboutUs;

  public View viewDisclaimer;

  public View viewLicense;

  public View viewCustody;

  public View viewLogout;

  /**
   * source is the root searched for each id. A missing id or a wrong view type makes the
   * ButterKnife lookup throw an IllegalStateException naming the field given in the description
   * string. A layout change that drops or retypes one of these ids therefore fails here, at bind
   * time.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // rootLayout needs no listener, so it is looked up and cast in one call.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    // The description names both the field and the method because this view is bound for both. The
    // string only appears in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.itemAccountSafe, "field 'itemAccountSafe' and method 'onClick'");
    // Type check only; the activity keeps no field for this view
    Utils.castView(view, R.id.itemAccountSafe, "field 'itemAccountSafe'", SettingItem.class);
    viewAccountSafe = view;
    // DebouncingOnClickListener shares its pending state across all such listeners. A click that
    // arrives while an earlier debounced click is still pending is dropped, so of two quick taps
    // only the first reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemAppSetting, "field 'itemAppSetting' and method 'onClick'");
    // As with itemAccountSafe, this cast only checks the type. itemAppSetting, itemAppPermission
    // and itemAboutUs all get no activity field.
    Utils.castView(view, R.id.itemAppSetting, "field 'itemAppSetting'", SettingItem.class);
    viewAppSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemAppPermission, "field 'itemAppPermission' and method 'onClick'");
    Utils.castView(view, R.id.itemAppPermission, "field 'itemAppPermission'", SettingItem.class);
    viewAppPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemAppManager, "field 'itemAppManager' and method 'onClick'");
    // From here on the cast result is also stored on the activity, so the activity's code can
    // reach the item after binding.
    target.itemAppManager = Utils.castView(view, R.id.itemAppManager, "field 'itemAppManager'", SettingItem.class);
    viewAppManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    view = Utils.findRequiredView(source, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir' and method 'onClick'");
    target.itemClearDownloadDir = Utils.castView(view, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir'", SettingItem.class);
    viewClearDownloadDir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemUserAgreement, "field 'itemUserAgreement' and method 'onClick'");
    target.itemUserAgreement = Utils.castView(view, R.id.itemUserAgreement, "field 'itemUserAgreement'", SettingItem.class);
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemPrivacy, "field 'itemPrivacy' and method 'onClick'");
    target.itemPrivacy = Utils.castView(view, R.id.itemPrivacy, "field 'itemPrivacy'", SettingItem.class);
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemAboutUs, "field 'itemAboutUs' and method 'onClick'");
    Utils.castView(view, R.id.itemAboutUs, "field 'itemAboutUs'", SettingItem.class);
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemDisclaimer, "field 'itemDisclaimer' and method 'onClick'");
    target.itemDisclaimer = Utils.castView(view, R.id.itemDisclaimer, "field 'itemDisclaimer'", SettingItem.class);
    viewDisclaimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemLicense, "field 'itemLicense' and method 'onClick'");
    target.itemLicense = Utils.castView(view, R.id.itemLicense, "field 'itemLicense'", SettingItem.class);
    viewLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemCustody, "field 'itemCustody' and method 'onClick'");
    target.itemCustody = Utils.castView(view, R.id.itemCustody, "field 'itemCustody'", SettingItem.class);
    viewCustody = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btnLogout is bound as a plain View, so no cast is made.
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = view;
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.itemAppManager = null;
    target.itemClearCache = null;
    target.itemCheckUpdate = null;
    target.itemClearDownloadDir = null;
    target.itemUserAgreement = null;
    target.itemPrivacy = null;
    target.itemDisclaimer = null;
    target.itemLicense = null;
    target.itemCustody = null;
    target.btnLogout = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // referencing it.
    viewAccountSafe.setOnClickListener(null);
    viewAccountSafe = null;
    viewAppSetting.setOnClickListener(null);
    viewAppSetting = null;
    viewAppPermission.setOnClickListener(null);
    viewAppPermission = null;
    viewAppManager.setOnClickListener(null);
    viewAppManager = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewCheckUpdate.setOnClickListener(null);
    viewCheckUpdate = null;
    viewClearDownloadDir.setOnClickListener(null);
    viewClearDownloadDir = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewDisclaimer.setOnClickListener(null);
    viewDisclaimer = null;
    viewLicense.setOnClickListener(null);
    viewLicense = null;
    viewCustody.setOnClickListener(null);
    viewCustody = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
