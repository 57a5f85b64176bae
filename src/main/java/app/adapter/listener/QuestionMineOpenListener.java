/*
 * Opens QuestionDetailActivity for a question from the user's own question list when a click
 * reaches this Consumer. accept copies the question's game fields into a fresh BeanGame, so the
 * detail screen receives both the game and the question.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.GameQuestionMineAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.a3733.gamebox.ui.question.QuestionDetailActivity;

import io.reactivex.functions.Consumer;

public class QuestionMineOpenListener implements Consumer<Object> {

    public final GameQuestionMineAdapter adapter;
    public final BeanQuestion question;

    public QuestionMineOpenListener(GameQuestionMineAdapter adapter, BeanQuestion question) {
        this.adapter = adapter;
        this.question = question;
    }

    @Override
    public void accept(Object o) throws Exception {
        int gameId = question.getGameId();
        BeanGame beanGame = new BeanGame();
        // The int game id is stored as text, so 42 becomes "42".
        beanGame.setId(String.valueOf(gameId));
        beanGame.setTitle(question.getGameName());
        beanGame.setTitlepic(question.getTitlepic());
        beanGame.setAppTag(question.getAppTag());
        beanGame.setTotaldown(question.getTotaldown());
        beanGame.setRating(question.getRating());
        QuestionDetailActivity.start(adapter.activity, beanGame, question);
    }
}
