/*
 * Each emitted value calls AppUtils.contactKefu with the server fragment's host activity, ignoring
 * the value itself.
 */
package app.game.detail;

import app.net.AppUtils;

import com.a3733.gamebox.ui.game.GameDetailServerFragment;

import io.reactivex.functions.Consumer;

public class ServerFragmentConsumer implements Consumer<Object> {
    public final GameDetailServerFragment fragment;

    public ServerFragmentConsumer(GameDetailServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        AppUtils.contactKefu(fragment.activity);
    }
}
