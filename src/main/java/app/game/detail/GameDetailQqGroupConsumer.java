/*
 * Each event opens the game's QQ group card through SystemUtil.openGroupCard, or shows a toast
 * saying the game has no QQ group yet.
 */
package app.game.detail;

import android.text.TextUtils;

import app.util.SystemUtil;
import app.util.ToastUtil;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

public class GameDetailQqGroupConsumer implements Consumer<Object> {
    public final GameDetailActivity activity;

    public GameDetailQqGroupConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // TextUtils.isEmpty is true for both null and "", so neither value reaches openGroupCard.
        if (TextUtils.isEmpty(activity.beanGame.getQqQun())) {
            ToastUtil.showToast(activity.activity, "该游戏暂无QQ群");
        } else {
            SystemUtil.openGroupCard(activity.activity, activity.beanGame.getQqQun());
        }
    }
}
