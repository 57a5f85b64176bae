/*
 * Closes the game category dialog on each emission from the stream it subscribes to, ignoring the
 * emitted value.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.GameCateDialog;

import io.reactivex.functions.Consumer;

public class GameCateDismissConsumer implements Consumer<Object> {

    private final GameCateDialog dialog;

    public GameCateDismissConsumer(GameCateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
