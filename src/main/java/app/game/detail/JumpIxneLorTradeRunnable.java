/*
 * Opens MainActivity from the detail screen with a null second argument. Only after that does it
 * post the string "jump_xiao_hao_trans" on the shared event bus.
 */
package app.game.detail;

import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import app.base.ui.EventBus;

public class JumpIxneLorTradeRunnable implements Runnable {

    private final GameDetailActivity activity;

    public JumpIxneLorTradeRunnable(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.start(activity.activity,
                null);
        EventBus.SingletonHolder.INSTANCE.bus.accept("jump_xiao_hao_trans");
    }
}
