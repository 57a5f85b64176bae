/*
 * ButterKnife binding for GameInformationLayout: the constructor fills four text views and the two
 * LinearLayout click areas from the source view, and unbind sets all six back to null.
 * findRequiredViewAsType throws when an id is missing or its view has a different type.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameInformationLayout_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards means the bindings are cleared.
   */
  public GameInformationLayout target;

  public GameInformationLayout_ViewBinding(GameInformationLayout target, View source) {
    this.target = target;

    target.tvShowCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tvShowCurrentVersion, "field 'tvShowCurrentVersion'", TextView.class);
    target.tvShowFileSize = Utils.findRequiredViewAsType(source, R.id.tvShowFileSize, "field 'tvShowFileSize'", TextView.class);
    target.tvShowOnlineTime = Utils.findRequiredViewAsType(source, R.id.tvShowOnlineTime, "field 'tvShowOnlineTime'", TextView.class);
    target.tvShowCompanyName = Utils.findRequiredViewAsType(source, R.id.tvShowCompanyName, "field 'tvShowCompanyName'", TextView.class);
    target.llPrivacy = Utils.findRequiredViewAsType(source, R.id.llPrivacy, "field 'llPrivacy'", LinearLayout.class);
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.llPermission, "field 'llPermission'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GameInformationLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of nulling the fields again.
    this.target = null;

    target.tvShowCurrentVersion = null;
    target.tvShowFileSize = null;
    target.tvShowOnlineTime = null;
    target.tvShowCompanyName = null;
    target.llPrivacy = null;
    target.llPermission = null;
  }
}
