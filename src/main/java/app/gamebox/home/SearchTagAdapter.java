/*
 * Tag adapter for hot games. It builds one tag per game through SearchTagLayout.createHotGameView
 * and passes the position along with the game.
 */
package app.gamebox.home;

import android.view.View;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.SearchTagLayout;

import java.util.List;

public class SearchTagAdapter extends TagGroup.TagAdapter {

    public final List games;
    public final SearchTagLayout layout;

    public SearchTagAdapter(SearchTagLayout layout, List games) {
        this.layout = layout;
        this.games = games;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so an empty list shows no tags. A list that
        // changes after this adapter is built changes the count.
        return games.size();
    }

    /**
     * The string argument is ignored, and the view comes from the game at index position.
     */
    @Override
    public View getView(String tag, int position) {
        return SearchTagLayout.createHotGameView(layout, (BeanGame) games.get(position), position);
    }
}
