/*
 * Turns each event it receives into a call to the more-details activity's onBackPressed, so the
 * bound control acts like the system back key.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailMoreActivity;

import io.reactivex.functions.Consumer;

public class MoreBackPressConsumer implements Consumer<Object> {

    private final GameDetailMoreActivity activity;

    public MoreBackPressConsumer(GameDetailMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.onBackPressed();
    }
}
