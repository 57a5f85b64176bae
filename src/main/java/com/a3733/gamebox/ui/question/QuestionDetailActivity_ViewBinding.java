/*
 * Binds the question detail screen's view fields to views inside an inflated layout, and later
 * releases them. The constructor looks up each view by resource id under the given root and
 * assigns it to the matching field on the target activity. Where the field needs a specific widget
 * class, a typed lookup is used. unbind clears the same fields and the stored target, so the
 * activity stops holding view references. Calling unbind a second time throws.
 */
package com.a3733.gamebox.ui.question;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.widget.RadiusTextView;
import com.wxyx.gamebox.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the same activity. It is set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  public QuestionDetailActivity target;

  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or, for typed lookups, if the view is of another class. A layout change therefore
    // fails as soon as the screen binds instead of leaving a null field.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tvAnswerNum, "field 'tvAnswerNum'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.tvSubmitReplyGray = Utils.findRequiredViewAsType(source, R.id.tvSubmitReplyGray, "field 'tvSubmitReplyGray'", RadiusTextView.class);
    target.tvSubmitReplyGreen = Utils.findRequiredViewAsType(source, R.id.tvSubmitReplyGreen, "field 'tvSubmitReplyGreen'", RadiusTextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tvUserCount, "field 'tvUserCount'", TextView.class);
    target.tvGoal = Utils.findRequiredViewAsType(source, R.id.tvGoal, "field 'tvGoal'", TextView.class);
    target.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", HorizontalScrollView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    // These three are bound as plain View, so any widget type carrying these ids is accepted.
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.itemGoal = Utils.findRequiredView(source, R.id.itemGoal, "field 'itemGoal'");
    target.rlGame = Utils.findRequiredView(source, R.id.rlGame, "field 'rlGame'");
  }

  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped before the fields are nulled, so this binding no longer
    // references the activity once unbind returns.
    this.target = null;

    target.tvQuestion = null;
    target.tvAnswer = null;
    target.tvAnswerNum = null;
    target.header = null;
    target.tvSubmitReplyGray = null;
    target.tvSubmitReplyGreen = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvUserCount = null;
    target.tvGoal = null;
    target.scrollViewTag = null;
    target.layoutTag = null;
    target.cardView = null;
    target.itemGoal = null;
    target.rlGame = null;
  }
}
