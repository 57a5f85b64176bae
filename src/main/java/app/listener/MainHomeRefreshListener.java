/*
 * Event consumer that refreshes the activity's home tab fragment. The homeTabFirstLoad flag,
 * shared with MainActivity, decides whether an event refreshes or only marks the first load.
 */
package app.listener;

import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.lorvotra.MainHomeTabFragment;

import io.reactivex.functions.Consumer;

public class MainHomeRefreshListener implements Consumer<Object> {

    public final MainActivity activity;

    public MainHomeRefreshListener(MainActivity activity) {this.activity = activity;}

    @Override
    public void accept(Object o) throws Exception {
        // Ignored unless the home fragment is a MainHomeTabFragment.
        if (activity.homeFragment != null && activity.homeFragment instanceof MainHomeTabFragment) {
            // While the flag is false, an event only sets it and does not refresh; each later
            // event refreshes while the flag stays true.
            if (activity.homeTabFirstLoad) {
                ((MainHomeTabFragment) activity.homeFragment).refresh();
            } else {
                activity.homeTabFirstLoad = true;
            }
        }
    }
}
