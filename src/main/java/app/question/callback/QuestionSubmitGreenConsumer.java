/*
 * Routes a tap on the green submit-reply view to the detail activity's static answer-click
 * handler, passing the green view rather than the gray one.
 */
package app.question.callback;

import com.a3733.gamebox.ui.question.QuestionDetailActivity;

import io.reactivex.functions.Consumer;

public class QuestionSubmitGreenConsumer implements Consumer<Object> {
    public final QuestionDetailActivity activity;
    public QuestionSubmitGreenConsumer(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        QuestionDetailActivity.handleAnswerClick(activity, activity.tvSubmitReplyGreen);
    }
}
