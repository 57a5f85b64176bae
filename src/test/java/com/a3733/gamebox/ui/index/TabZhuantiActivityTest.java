/*
 * Loads the topics list, taps its first topic and follows the started intent into that topic's
 * games screen. After building the games screen, the test ends the shared-element enter transition
 * by hand through TabZhuantiGameTransitionListener. Only after that does it wait for the 3 games
 * and check the header subtitle and the second game.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;

import app.gamebox.core.ui.index.TabZhuantiGameTransitionListener;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H9: the topics list (api/subject/index); a topic opens its games (api/subject/items). */
public class TabZhuantiActivityTest extends AppTestBase {

    @Test
    public void topicsThenATopicsGames() throws Exception {
        TabZhuantiActivity topics = Robolectric.buildActivity(TabZhuantiActivity.class).setup().get();
        waitFor(() -> topics.adapter.getItems().size() == 2);
        showScreen("topics", topics.getWindow().getDecorView());
        assertEquals("仙侠修真专题", topics.adapter.getItems().get(0).getInfo().getTitle());
        // View holders exist only after a layout pass, so this polls before tapping row 0.
        waitFor(() -> topics.recyclerView.findViewHolderForAdapterPosition(0) != null);
        topics.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap starts the topic games screen; this same intent, carrying the chosen topic,
        // builds it below.
        Intent intent = shadowOf(topics).getNextStartedActivity();
        assertEquals(TabZhuantiGameActivity.class.getName(), intent.getComponent().getClassName());

        TabZhuantiGameActivity topic = Robolectric.buildActivity(TabZhuantiGameActivity.class, intent).setup().get();
        // Robolectric plays no window transitions: the shared-element enter transition ends here
        new TabZhuantiGameTransitionListener(topic).onTransitionEnd(topic.getWindow().getSharedElementEnterTransition());
        // The topic's games arrive asynchronously; 3 is the count the backend returns for this
        // topic.
        waitFor(() -> topic.adapter.getItems().size() == 3);
        showScreen("topic", topic.getWindow().getDecorView());
        assertEquals("御剑飞行，问道长生", topic.tvHeaderSubTitle.getText().toString());
        // Items come back untyped, so the row is cast to BeanGame before reading its title.
        assertEquals("江湖侠客令", ((BeanGame) topic.adapter.getItems().get(1)).getTitle());
    }
}
