/*
 * Connects the game-question row holder to its layout. The constructor finds five views by id,
 * each checked against its expected class, and unbind clears them. A layout that lacks any of
 * these ids fails when the binding is built. target keeps the holder until unbind sets it to null,
 * after which a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameQuestionAdapter.ViewHolder target;

  public GameQuestionAdapter$ViewHolder_ViewBinding(GameQuestionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tvAnswerNum, "field 'tvAnswerNum'", TextView.class);
    target.llLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.llLayoutAnswer, "field 'llLayoutAnswer'", LinearLayout.class);
    target.tvNoAnswer = Utils.findRequiredViewAsType(source, R.id.tvNoAnswer, "field 'tvNoAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    GameQuestionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the question, answer and count views.
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.tvAnswerNum = null;
    target.llLayoutAnswer = null;
    target.tvNoAnswer = null;
  }
}
