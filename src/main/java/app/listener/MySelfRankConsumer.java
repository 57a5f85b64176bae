/*
 * Click handler on the self fragment that opens the game rank screen, but only after the
 * fragment's login check passes.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MySelfRankConsumer implements Consumer<Object> {
    public final MainMySelfFragment fragment;

    public MySelfRankConsumer(MainMySelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // checkLogin(true) returning false ends the handler, so no screen opens.
        if (!this.fragment.checkLogin(true)) {
            return;
        }
        ActivityUtils.startActivity(this.fragment.activity, GameRankMainActivity.class);
    }
}
