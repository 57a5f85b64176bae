/*
 * Attaches the views of the game list layout to the BtnBtGameSjwListActivity fields and clears
 * them again. Each lookup goes through Butter Knife's required-view helpers, which throw if the id
 * is missing or the view has another type, so the layout must contain all eight ids. content is
 * looked up by the com.mobile.auth R class id.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.widget.GameCateLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

public class BtnBtGameSjwListActivity_ViewBinding implements Unbinder {
  public BtnBtGameSjwListActivity target;

  public BtnBtGameSjwListActivity_ViewBinding(BtnBtGameSjwListActivity target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.content = Utils.findRequiredView(source, com.mobile.auth.R.id.content, "field 'content'");
    target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rgFilter, "field 'rgFilter'", GameCateLayout.class);
    target.llSize = Utils.findRequiredView(source, R.id.llSize, "field 'llSize'");
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
  }

  @Override
  public void unbind() {
    // Taking the target and clearing the field first makes unbind single-use: a second call finds
    // null and throws, and the first call nulls all eight view fields.
    BtnBtGameSjwListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.emptyLayout = null;
    target.content = null;
    target.rgFilter = null;
    target.llSize = null;
    target.tvSize = null;
    target.ivArrow = null;
    target.sizeFilter = null;
  }
}
