/*
 * Signs in as a second test user and opens the my-questions screen. Once the asked-questions page
 * has loaded, it checks that the single question has the expected text and an answer total of one,
 * then records a screenshot.
 */
package com.a3733.gamebox.ui.question.mine;

import static org.junit.Assert.assertEquals;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.question.BeanQuestion;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A19: "my questions" lists the questions the user asked with the answers they got (api/game/myGameQa type 1). */
public class MyQuestionActivityTest extends AppTestBase {

    @Test
    public void myQuestionsWithTheirAnswers() throws Exception {
        loginAs("player2", "pass456");
        MyQuestionActivity mine = Robolectric.buildActivity(MyQuestionActivity.class).setup().visible().get();
        mine.viewPager.setCurrentItem(1);
        MyQuestionFragment asked = (MyQuestionFragment) mine.pagerAdapter.getItem(1);
        // The fragment fills its adapter asynchronously, and the adapter may not exist yet when
        // the pager first creates the page, so the wait checks for null before checking the size.
        waitFor(() -> asked.adapter != null && asked.adapter.getItems().size() == 1);
        BeanQuestion question = (BeanQuestion) asked.adapter.getItems().get(0);
        assertEquals("这个游戏有新手礼包吗？", question.getContent());
        assertEquals(1, question.getAnswer().getAnswerTotal());
        showScreen("my questions", mine.getWindow().getDecorView());
    }
}
