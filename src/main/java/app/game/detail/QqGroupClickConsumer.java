/*
 * Opens the game's group card through SystemUtil using the value from getQqQun, or shows a toast
 * saying the game has no group when that value is empty.
 */
package app.game.detail;

import android.text.TextUtils;

import com.a3733.gamebox.ui.game.GameDetailServerActivity;

import io.reactivex.functions.Consumer;

import app.util.SystemUtil;
import app.util.ToastUtil;

public class QqGroupClickConsumer implements Consumer<Object> {

    public final GameDetailServerActivity activity;

    public QqGroupClickConsumer(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // TextUtils.isEmpty treats null and "" alike, so both take the toast branch.
        if (TextUtils.isEmpty(activity.game.getQqQun())) {
            ToastUtil.showToast(activity.activity, "该游戏暂无QQ群");
        } else {
            SystemUtil.openGroupCard(activity.activity, activity.game.getQqQun());
        }
    }

}
