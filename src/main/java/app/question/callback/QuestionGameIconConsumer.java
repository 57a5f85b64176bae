/*
 * Opens the game detail screen for the question's game when its icon is tapped, passing the icon
 * view along with the activity and game bean.
 */
package app.question.callback;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.question.QuestionDetailActivity;

import io.reactivex.functions.Consumer;

public class QuestionGameIconConsumer implements Consumer<Object> {

    public final QuestionDetailActivity activity;

    public QuestionGameIconConsumer(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        GameDetailActivity.start(activity.activity, activity.game, activity.ivGameIcon);
    }
}
