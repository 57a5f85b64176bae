/*
 * Closes the server-detail screen by calling the activity's back handling for any value the stream
 * emits.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailServerActivity;

import io.reactivex.functions.Consumer;

public class BackPressConsumer implements Consumer<Object> {
    public final GameDetailServerActivity activity;

    public BackPressConsumer(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.onBackPressed();
    }
}
