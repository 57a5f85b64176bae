/*
 * Signs in and opens the Q&A screen for game 1001, built from that game's row in the backend
 * store. It checks the totals line and that the first question's row shows its answer. It then
 * asks a question: an empty one is refused by toast, and a filled one is stored. The stored
 * question must be the third row of game_qa with pid "0".
 */
package com.a3733.gamebox.ui.question;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.dialog.QuestionDialog;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** A19 (Q&A): a game's questions with their totals; an empty question is refused, a question is filed. */
public class QuestionActivityTest extends AppTestBase {

    @Test
    public void listAndAsk() throws Exception {
        loginAs("tester", "test123");
        // The game bean is parsed with Gson from the store's own JSON row, so the screen gets the
        // same fields the backend holds.
        BeanGame game = new Gson().fromJson(BackendServer.store().find("games", "id", "1001"), BeanGame.class);
        // A plain Activity serves only as the host that start queues the Q&A intent on.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionActivity.start(host, game);
        QuestionActivity qa = Robolectric.buildActivity(QuestionActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> qa.adapter.getItems().size() == 1);
        // The totals line shows one question and one answer.
        assertEquals("共1条问题,收到1条回答，去逛逛吧！", qa.tvQuestionAndAnswerNum.getText().toString());
        // the question's row shows its first answer
        waitFor(() -> qa.recyclerView.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = qa.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The answer block llLayoutAnswer must be visible in the row bound for the first question.
        assertEquals(android.view.View.VISIBLE, row.findViewById(com.wxyx.gamebox.R.id.llLayoutAnswer).getVisibility());

        tap(qa.tvAsk);
        QuestionDialog dialog = (QuestionDialog) ShadowDialog.getLatestDialog();
        tap(dialog.tvAction);
        // With the text box empty, the action button only shows a toast, and nothing is filed.
        assertEquals("请先填写要提交的问题", ShadowToast.getTextOfLatestToast());
        dialog.etEdit.setText("安卓和苹果能一起玩吗？");
        Thread.sleep(1000); // the button takes one click a second
        tap(dialog.tvAction);
        waitFor(() -> "提问成功".equals(ShadowToast.getTextOfLatestToast()));
        // game_qa goes to three rows, and the filed question is the one at index 2, with pid "0".
        assertEquals(3, BackendServer.store().table("game_qa").size());
        assertEquals("0", Store.str(BackendServer.store().table("game_qa").get(2), "pid"));
    }
}
