/*
 * Binds HelpShareUserList's rootLayout and tagGroup fields to views found in the given source view
 * and releases them in unbind. findRequiredViewAsType throws when an id is absent or the view has
 * the wrong type, so the inflated layout must contain both views.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.wxyx.gamebox.R;

public class HelpShareUserList_ViewBinding implements Unbinder {
  public HelpShareUserList target;

  public HelpShareUserList_ViewBinding(HelpShareUserList target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  public void unbind() {
    HelpShareUserList target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagGroup = null;
  }
}
