/*
 * Opens the main screen from the bridge's activity and then emits "jump_xiao_hao_trans" on the
 * event bus, in that order.
 */
package app.webbridge;

import com.a3733.gamebox.ui.MainActivity;

import app.base.ui.EventBus;

public class MainJumpRunnable implements Runnable {
    public final JsBridge bridge;

    public MainJumpRunnable(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        MainActivity.start(bridge.activity, null);
        EventBus.SingletonHolder.INSTANCE.bus.accept("jump_xiao_hao_trans");
    }
}
