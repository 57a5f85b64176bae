/*
 * Rx click consumer that ignores the emitted value and passes the detail activity plus its answer
 * text view to the static answer-click handler.
 */
package app.question.callback;

import com.a3733.gamebox.ui.question.QuestionDetailActivity;

import io.reactivex.functions.Consumer;

public class QuestionAnswerConsumer implements Consumer<Object> {
    public final QuestionDetailActivity activity;
    public QuestionAnswerConsumer(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        QuestionDetailActivity.handleAnswerClick(activity, activity.tvAnswer);
    }
}
