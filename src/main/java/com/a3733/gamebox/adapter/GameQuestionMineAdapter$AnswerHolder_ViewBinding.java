/*
 * Wires an answer row holder to its views. The constructor looks up six views by id inside the row
 * and stores them in the holder's fields. unbind later clears those fields so the holder no longer
 * references the row's views. Construction must come first, and unbind may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameQuestionMineAdapter$AnswerHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    public GameQuestionMineAdapter.AnswerHolder target;

    public GameQuestionMineAdapter$AnswerHolder_ViewBinding(GameQuestionMineAdapter.AnswerHolder answerHolder, View view) {
        this.target = answerHolder;
        // Each lookup fails at once if the id is missing from the row or the view is not of the
        // expected class; the quoted field name is used in that failure message.
        answerHolder.ivGameIcon = Utils.findRequiredViewAsType(view, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        answerHolder.tvGameName = Utils.findRequiredViewAsType(view, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        answerHolder.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        answerHolder.tvAnswer = Utils.findRequiredViewAsType(view, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        answerHolder.tvAnswerTips = Utils.findRequiredViewAsType(view, R.id.tvAnswerTips, "field 'tvAnswerTips'", TextView.class);
        answerHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        GameQuestionMineAdapter.AnswerHolder answerHolder = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // again.
        if (answerHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        answerHolder.ivGameIcon = null;
        answerHolder.tvGameName = null;
        answerHolder.tvQuestion = null;
        answerHolder.tvAnswer = null;
        answerHolder.tvAnswerTips = null;
        answerHolder.tvTime = null;
    }
}
