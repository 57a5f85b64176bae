/*
 * Binds HomePageGameCateLayout's tvTitle and tagGroup fields to views in the source view and nulls
 * both in unbind. Each lookup throws if its id is absent or the view has the wrong type, so the
 * layout must provide both.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.wxyx.gamebox.R;

public class HomePageGameCateLayout_ViewBinding implements Unbinder {
  public HomePageGameCateLayout target;

  public HomePageGameCateLayout_ViewBinding(HomePageGameCateLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  public void unbind() {
    HomePageGameCateLayout target = this.target;
    // Calling unbind twice fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tagGroup = null;
  }
}
