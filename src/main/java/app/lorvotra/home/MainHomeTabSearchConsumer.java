package app.lorvotra.home;

import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.lorvotra.MainHomeTabFragment;

import io.reactivex.functions.Consumer;

/**
 * Opens the search screen from the home tab fragment on each emitted click, passing the fragment's
 * search button with its activity.
 */
public class MainHomeTabSearchConsumer implements Consumer<Object> {
    public final MainHomeTabFragment fragment;

    public MainHomeTabSearchConsumer(MainHomeTabFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        SearchActivity.start(fragment.activity, fragment.btnSearch);
    }
}
