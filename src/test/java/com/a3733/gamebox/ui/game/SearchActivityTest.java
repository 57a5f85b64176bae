package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** D9: typing shows the stand-in's title hints; searching lists its matching games and keeps the keyword in history. */
public class SearchActivityTest extends AppTestBase {

    @Test
    public void keywordShowsHintsResultsAndHistory() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.etSearch.setText("龙");
        waitFor(() -> search.quickSearchAdapter.getItems().size() == 1);
        assertEquals("龙之谷战记", ((BeanGame) search.quickSearchAdapter.getItems().get(0)).getTitle());

        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultFragment games = (SearchResultFragment) search.pagerAdapter.getItem(0);
        waitFor(() -> games.gameAdapter.getItems().size() > 0);
        List<?> found = games.gameAdapter.getItems();
        assertEquals(1, found.size());
        assertEquals("龙之谷战记", ((BeanGame) found.get(0)).getTitle());
        assertEquals("龙", search.historyDao.loadAll().get(0).getSearchKey());
    }
}
