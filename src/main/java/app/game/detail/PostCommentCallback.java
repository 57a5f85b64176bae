/*
 * After a successful request, hides the loading indicator and opens PostCommentActivity. It passes
 * the game id, the package name, the activity's myRating, and a flag that is false only when the
 * game state is "2". On failure it only hides the indicator.
 */
package app.game.detail;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import app.net.ApiCallback;
import common.ui.ViewUtils;

public class PostCommentCallback extends ApiCallback {

    private final GameDetailActivity activity;

    public PostCommentCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase bean = (JBeanBase) o;
        ViewUtils.dismissLoading();
        PostCommentActivity.start(activity.activity,
                activity.beanGame.getId(), activity.beanGame.getPackageName(),
                activity.myRating, !"2".equals(activity.beanGame.getState()));
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
