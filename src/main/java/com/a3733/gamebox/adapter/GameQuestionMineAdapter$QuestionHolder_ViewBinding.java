/*
 * Follows the same pattern for a question row holder, with five views: icon, game name, question,
 * answer tip and time. There is no answer text view, matching the question layout. The constructor
 * fills the holder's fields from the row, and unbind nulls them once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class GameQuestionMineAdapter$QuestionHolder_ViewBinding implements Unbinder {
    public GameQuestionMineAdapter.QuestionHolder target;

    /**
     * Construction fails if any of the five ids is missing from the inflated row or names a view
     * of another class.
     */
    public GameQuestionMineAdapter$QuestionHolder_ViewBinding(GameQuestionMineAdapter.QuestionHolder questionHolder, View view) {
        this.target = questionHolder;
        questionHolder.ivGameIcon = Utils.findRequiredViewAsType(view, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        questionHolder.tvGameName = Utils.findRequiredViewAsType(view, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        questionHolder.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        questionHolder.tvAnswerTips = Utils.findRequiredViewAsType(view, R.id.tvAnswerTips, "field 'tvAnswerTips'", TextView.class);
        questionHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        GameQuestionMineAdapter.QuestionHolder questionHolder = this.target;
        if (questionHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means any later call hits the null check above and
        // throws.
        this.target = null;
        questionHolder.ivGameIcon = null;
        questionHolder.tvGameName = null;
        questionHolder.tvQuestion = null;
        questionHolder.tvAnswerTips = null;
        questionHolder.tvTime = null;
    }
}
