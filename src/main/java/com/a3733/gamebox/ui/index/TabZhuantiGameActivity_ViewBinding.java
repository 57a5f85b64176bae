/*
 * Binds TabZhuantiGameActivity's views from a source view by id and clears them again on unbind.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.wxyx.gamebox.R;

public class TabZhuantiGameActivity_ViewBinding implements Unbinder {
  public TabZhuantiGameActivity target;

  public TabZhuantiGameActivity_ViewBinding(TabZhuantiGameActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or, for the typed lookups, if the view is of the
    // wrong type; the string names the field in that error.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.ivHeaderPic = Utils.findRequiredViewAsType(source, R.id.ivHeaderPic, "field 'ivHeaderPic'", ImageView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderSubTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderSubTitle, "field 'tvHeaderSubTitle'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // vHeaderShadow is required to exist but is not stored on the activity.
    Utils.findRequiredView(source, R.id.vHeaderShadow, "field 'vHeaderShadow'");
    target.lineHeader = Utils.findRequiredView(source, R.id.lineHeader, "field 'lineHeader'");
  }

  @Override
  public void unbind() {
    TabZhuantiGameActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity's own null checks, such as the one in loadHeaderImage, skip
    // work after unbind.
    target.ivHeaderPic = null;
    target.tvHeaderTitle = null;
    target.tvHeaderSubTitle = null;
    target.header = null;
    target.toolbar = null;
    target.lineHeader = null;
  }
}
