/*
 * Tells the user whether gold-coin payment works in the detail screen's game. A getDisGoldPay() of
 * 0 gives the allowed tip. Any other value, or a game not loaded yet (null), gives the not-allowed
 * tip.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

public class GoldPayConsumer implements Consumer<Object> {

    private final GameDetailActivity activity;

    public GoldPayConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (activity.beanGame != null && activity.beanGame.getDisGoldPay() == 0) {
            GameDetailActivity.showTipDialog(activity, "该游戏内可使用金币支付");
        } else {
            GameDetailActivity.showTipDialog(activity, "该游戏内不可使用金币支付");
        }
    }
}
