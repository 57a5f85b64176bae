/*
 * Binds QuestionActivity's view fields to views found by id in source.
 * Utils.findRequiredViewAsType fails when a required view is missing or has the wrong type. unbind
 * clears the fields again.
 */
package com.a3733.gamebox.ui.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.wxyx.gamebox.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs. After that, null marks the binding as cleared.
   */
  public QuestionActivity target;

  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view is of the given class before
    // assigning the activity field.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.tvGamePlayPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvGamePlayPeopleNum, "field 'tvGamePlayPeopleNum'", TextView.class);
    target.tvQuestionAndAnswerNum = Utils.findRequiredViewAsType(source, R.id.tvQuestionAndAnswerNum, "field 'tvQuestionAndAnswerNum'", TextView.class);
    // llContentLayout is required in the layout but has no field
    Utils.findRequiredViewAsType(source, R.id.llContentLayout, "field 'llContentLayout'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tvAsk, "field 'tvAsk'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity drops its view references. llContentLayout has no
    // field, so it needs no clearing.
    target.ivGameIcon = null;
    target.tvGameTitle = null;
    target.tvGamePlayPeopleNum = null;
    target.tvQuestionAndAnswerNum = null;
    target.header = null;
    target.tvAsk = null;
  }
}
