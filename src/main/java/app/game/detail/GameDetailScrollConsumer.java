/*
 * Switches the detail pager to its second page, then drives the app bar's behavior to scroll the
 * header up by the tab strip's screen y.
 */
package app.game.detail;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

public class GameDetailScrollConsumer implements Consumer<Object> {
    public final GameDetailActivity activity;

    public GameDetailScrollConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.viewPager.setCurrentItem(1);
        int[] out = {0, 0};
        // out[1] becomes the vertical pre-scroll, e.g. tabs at screen y 800 ask the behavior to
        // consume 800px upward.
        activity.tabLayout.getLocationOnScreen(out);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) activity.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null) {
            // A non-touch nested pre-scroll makes the AppBarLayout's behavior collapse the header
            // in code; with no behavior attached nothing moves.
            behavior.onNestedPreScroll(activity.coordinatorLayout, activity.appBarLayout,
                    activity.tabLayout, 0, out[1], new int[]{0, 0}, ViewCompat.TYPE_NON_TOUCH);
        }
    }
}
