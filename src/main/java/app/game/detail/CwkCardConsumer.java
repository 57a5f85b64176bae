/*
 * Tells the user whether the detail screen's game accepts the Cwk card. When getSupportCwk() is 1,
 * it shows a confirm dialog with a purchase button and code 1. Any other value, or a game not
 * loaded yet (null beanGame), gets a plain tip instead.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

public class CwkCardConsumer implements Consumer<Object> {

    private final GameDetailActivity activity;

    public CwkCardConsumer(GameDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (activity.beanGame != null && activity.beanGame.getSupportCwk() == 1) {
            GameDetailActivity.showConfirmDialog(activity,
                    "该游戏支持使用畅玩卡，6元代金券天天送 ！", "去购买", 1);
        } else {
            GameDetailActivity.showTipDialog(activity, "该游戏暂不支持使用畅玩卡");
        }
    }
}
