/*
 * Opens the search screen from the classify fragment on each emitted click, passing the fragment's
 * search button along with its activity.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.lorvotra.ClassifyFragment;

import io.reactivex.functions.Consumer;

public class ClassifySearchConsumer implements Consumer<Object> {
    public final ClassifyFragment fragment;

    public ClassifySearchConsumer(ClassifyFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        SearchActivity.start(fragment.activity, fragment.btnSearch);
    }
}
