/*
 * Comment button handler for the server detail activity. If no game is loaded, or a class-40 game
 * is not installed, it shows a toast asking to install first. Otherwise it opens
 * PostCommentActivity with the game's id, package name, the user's own rating, and a flag that is
 * true unless state is "2".
 */
package app.game.detail;

import com.a3733.gamebox.ui.game.GameDetailServerActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.functions.Consumer;

import app.util.PackageUtils;
import app.util.ToastUtil;

public class PostCommentClickConsumer implements Consumer<Object> {

    public final GameDetailServerActivity activity;

    public PostCommentClickConsumer(GameDetailServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Class id "40" is the only class that requires the package to be installed; other classes
        // may comment without it.
        if (activity.game == null ||
                ("40".equals(activity.game.getClassid()) &&
                        !PackageUtils.isInstalled(activity.activity, activity.game.getPackageName()))) {
            ToastUtil.showToast(activity.activity, "发表评论需要先安装该游戏哦");
        } else {
            PostCommentActivity.start(activity.activity, activity.game.getId(), activity.game.getPackageName(),
                    activity.game.getRating().getMyRating(), !"2".equals(activity.game.getState()));
        }
    }

}
