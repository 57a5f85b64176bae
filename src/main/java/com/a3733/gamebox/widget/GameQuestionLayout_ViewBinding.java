/*
 * Links GameQuestionLayout's six view fields to views in an inflated hierarchy and clears them
 * again. The constructor fills each field with ButterKnife's findRequiredViewAsType, which throws
 * when an id is missing or has the wrong type instead of leaving the field null. unbind sets them
 * all back to null and can succeed only once.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameQuestionLayout_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null here marks bindings that are already cleared.
   */
  public GameQuestionLayout target;

  public GameQuestionLayout_ViewBinding(GameQuestionLayout target, View source) {
    this.target = target;

    target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rlTopLayout, "field 'rlTopLayout'", RelativeLayout.class);
    target.flContentLayout = Utils.findRequiredViewAsType(source, R.id.flContentLayout, "field 'flContentLayout'", FrameLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tvQuestionCount, "field 'tvQuestionCount'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.tvQuestionDescribe = Utils.findRequiredViewAsType(source, R.id.tvQuestionDescribe, "field 'tvQuestionDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    GameQuestionLayout target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTopLayout = null;
    target.flContentLayout = null;
    target.rootLayout = null;
    target.tvQuestionCount = null;
    target.layoutContainer = null;
    target.tvQuestionDescribe = null;
  }
}
