/*
 * Binds six view fields of MainLorvoTraFragment by id from the inflated layout and clears them
 * again in unbind. The binding must be built after inflation, and unbind can succeed only once.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MainLorvoTraFragment_ViewBinding implements Unbinder {
  public MainLorvoTraFragment target;

  public MainLorvoTraFragment_ViewBinding(MainLorvoTraFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the error message
    // names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    target.ivGameChoose = Utils.findRequiredViewAsType(source, R.id.ivGameChoose, "field 'ivGameChoose'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainLorvoTraFragment target = this.target;
    // Checking target first makes a second unbind throw rather than clear fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivSearch = null;
    target.downloadBadgeView = null;
    target.ivGameChoose = null;
    target.rootLayout = null;
  }
}
