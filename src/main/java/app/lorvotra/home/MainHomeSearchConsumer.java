package app.lorvotra.home;

import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import io.reactivex.functions.Consumer;

/**
 * Opens the search screen from the home page on each emitted click, passing the fragment's search
 * button with its activity.
 */
public class MainHomeSearchConsumer implements Consumer<Object> {
    public final MainHomePageFragment fragment;

    public MainHomeSearchConsumer(MainHomePageFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        SearchActivity.start(fragment.activity, fragment.btnSearch);
    }
}
