/*
 * Opens the app manager screen from the game detail screen on each event it receives. The event
 * value is ignored, and AppManagerActivity is started through ActivityUtils using the detail
 * activity's activity field as the context.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class GameDetailAppManagerConsumer implements Consumer<Object> {

    private final GameDetailActivity activity;

    public GameDetailAppManagerConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(
                activity.activity, AppManagerActivity.class);
    }

}
