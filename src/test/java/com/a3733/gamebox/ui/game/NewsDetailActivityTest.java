package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** D4: a guide opened by its id shows the stand-in's title, author and the card of its game. */
public class NewsDetailActivityTest extends AppTestBase {

    @Test
    public void showsNewsWithItsGame() throws Exception {
        NewsDetailActivity.start(RuntimeEnvironment.getApplication(), "9104");
        NewsDetailActivity news = Robolectric.buildActivity(NewsDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitFor(() -> news.news != null);
        assertEquals("新手升级路线", news.tvNewsTitle.getText().toString());
        assertTrue(news.tvNewsInfo.getText().toString().startsWith("作者：攻略组  来源：星辰传说"));
        assertEquals(View.VISIBLE, news.layoutItem.getVisibility());
        assertEquals("星辰传说", news.tvTitle.getText().toString());
        assertEquals(1, BackendServer.store().find("game_news", "id", "9104").get("onclick").getAsInt());

        // the menu's "open in browser" gets the news' link from the stand-in's share info
        shadowOf(news).clickMenuItem(R.id.action_open_in_browser);
        waitFor(() -> shadowOf(news).peekNextStartedActivity() != null);
        assertTrue(shadowOf(news).getNextStartedActivity().getDataString().endsWith("/h5/news/detail?id=9104"));
    }
}
