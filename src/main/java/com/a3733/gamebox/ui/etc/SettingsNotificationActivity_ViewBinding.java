/*
 * Binds SettingsNotificationActivity's views. The two items and tvDND are looked up and typed in
 * one step each. btnDND is stored both on the activity and in viewDnd, and gets a debounced
 * listener that calls the activity's no-argument onClick. unbind clears those fields and detaches
 * that listener, and it throws if called a second time.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.SettingItem;
import com.wxyx.gamebox.R;

public class SettingsNotificationActivity_ViewBinding implements Unbinder {
  public SettingsNotificationActivity target;

  /**
   * Held only so unbind can remove btnDND's listener after the activity field is cleared.
   */
  public View viewDnd;

  public SettingsNotificationActivity_ViewBinding(final SettingsNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.itemNotification = Utils.findRequiredViewAsType(source, R.id.itemNotification, "field 'itemNotification'", SettingItem.class);
    target.itemDND = Utils.findRequiredViewAsType(source, R.id.itemDND, "field 'itemDND'", SettingItem.class);
    target.tvDND = Utils.findRequiredViewAsType(source, R.id.tvDND, "field 'tvDND'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDND, "field 'btnDND' and method 'onClick'");
    target.btnDND = view;
    viewDnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNotification = null;
    target.itemDND = null;
    target.tvDND = null;
    target.btnDND = null;

    viewDnd.setOnClickListener(null);
    viewDnd = null;
  }
}
