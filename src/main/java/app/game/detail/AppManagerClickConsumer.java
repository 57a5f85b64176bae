/*
 * Click handler for the server detail activity that opens the app management screen, using the
 * activity's own activity field as the launching context.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailServerActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import io.reactivex.functions.Consumer;

import app.util.ActivityUtils;

public class AppManagerClickConsumer implements Consumer<Object> {

    public final GameDetailServerActivity activity;

    public AppManagerClickConsumer(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(activity.activity, AppManagerActivity.class);
    }

}
