/*
 * Feeds a TagGroup one tag view per game, building each view through
 * HomePageFootLayout.createGameFoot.
 */
package app.gamebox.home;

import android.view.View;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.HomePageFootLayout;

import java.util.List;

public class GameTagAdapter extends TagGroup.TagAdapter {
    public final HomePageFootLayout layout;
    public final List<BeanGame> games;

    public GameTagAdapter(HomePageFootLayout layout, List<BeanGame> games) {
        this.layout = layout;
        this.games = games;
    }

    @Override
    public int getCount() {
        return games.size();
    }

    /**
     * The view depends only on position: it comes from the game at that index, so positions run
     * from 0 to games.size() - 1.
     */
    @Override
    public View getView(String name, int position) {
        return HomePageFootLayout.createGameFoot(layout, games.get(position));
    }
}
