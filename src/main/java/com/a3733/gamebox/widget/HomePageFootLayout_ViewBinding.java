/*
 * Binds HomePageFootLayout's rootLayout field to the view with that id in the source view and
 * clears it in unbind. The lookup throws if the view is absent or is not a LinearLayout.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class HomePageFootLayout_ViewBinding implements Unbinder {
  public HomePageFootLayout target;

  public HomePageFootLayout_ViewBinding(HomePageFootLayout target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePageFootLayout target = this.target;
    // A repeated unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
  }
}
