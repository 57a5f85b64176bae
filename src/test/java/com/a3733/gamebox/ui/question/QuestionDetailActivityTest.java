/*
 * Opens a question's detail page for game 1001 from a plain host activity, using beans parsed from
 * the backend store's rows. For question 6001, the page must list its one answer with the answer's
 * text and the author's nickname. For a question id with no row, the page must show the server's
 * error message and retry hint in its empty layout instead of the list.
 */
package com.a3733.gamebox.ui.question;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.question.BeanAnswerDetail;
import com.a3733.gamebox.bean.question.BeanQuestion;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;

/** A19: a question's page lists its answers with their authors (api/game/gameQaDetail). */
public class QuestionDetailActivityTest extends AppTestBase {

    @Test
    public void answersOfTheQuestion() throws Exception {
        BeanGame game = new Gson().fromJson(BackendServer.store().find("games", "id", "1001"), BeanGame.class);
        // Question 6001 is read from the same store the backend answers from, so the page shows
        // that row's answers.
        BeanQuestion question = new Gson().fromJson(BackendServer.store().find("game_qa", "id", "6001"), BeanQuestion.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionDetailActivity.start(host, game, question);
        QuestionDetailActivity page = Robolectric.buildActivity(QuestionDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The answer list loads after setup, so the test polls until the adapter holds the one
        // answer before checking the totals line.
        waitFor(() -> page.adapter.getItems().size() == 1);
        assertEquals("共1个回答", page.tvAnswerNum.getText().toString());
        BeanAnswerDetail answer = (BeanAnswerDetail) page.adapter.getItems().get(0);
        assertEquals("有的，在礼包页面领取", answer.getContent());
        assertEquals("攻略达人", answer.getUserInfo().getNickname());
        showScreen("question", page.getWindow().getDecorView());
    }

    /** A19: a question that is gone shows the server's message instead of loading for ever. */
    @Test
    public void goneQuestionShowsError() throws Exception {
        BeanGame game = new Gson().fromJson(BackendServer.store().find("games", "id", "1001"), BeanGame.class);
        // deepCopy keeps the store's row for 6001 unchanged when the id is rewritten on the copy.
        JsonObject gone = BackendServer.store().find("game_qa", "id", "6001").deepCopy();
        // The test expects no game_qa row with id 6999, so the detail request comes back with an
        // error.
        gone.addProperty("id", "6999");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionDetailActivity.start(host, game, new Gson().fromJson(gone, BeanQuestion.class));
        QuestionDetailActivity page = Robolectric.buildActivity(QuestionDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Child 1 of emptyLayout is the text view that shows the server's message, with the retry
        // hint on the next line.
        waitFor(() -> page.emptyLayout.getChildAt(1).getVisibility() == View.VISIBLE);
        assertEquals("问题不存在\n点击重试", ((TextView) page.emptyLayout.getChildAt(1)).getText().toString());
    }
}
