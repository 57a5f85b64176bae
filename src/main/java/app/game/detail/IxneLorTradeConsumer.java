/*
 * Tells the user whether the game offers the trade service named in the dialogs. A getDisXhTrade()
 * of 1 gives a plain unavailable tip. Any other value, or a null beanGame, gives a confirm dialog
 * with a view button and code 0.
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

public class IxneLorTradeConsumer implements Consumer<Object> {

    private final GameDetailActivity activity;

    public IxneLorTradeConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (activity.beanGame != null && activity.beanGame.getDisXhTrade() == 1) {
            GameDetailActivity.showTipDialog(activity, "该游戏暂不支持小号出售服务");
        } else {
            GameDetailActivity.showConfirmDialog(activity, "该游戏支持小号出售服务",
                    "去查看", 0);
        }
    }
}
