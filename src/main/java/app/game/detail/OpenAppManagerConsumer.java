package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailMoreActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import app.util.ActivityUtils;

public class OpenAppManagerConsumer implements io.reactivex.functions.Consumer<Object> {
    public final GameDetailMoreActivity activity;

    public OpenAppManagerConsumer(GameDetailMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Opens the app manager from the screen's activity. The emitted value is
        // ignored.
        ActivityUtils.startActivity(activity.activity, AppManagerActivity.class);
    }
}
