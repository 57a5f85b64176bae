/*
 * On each event, checks whether the shown game may be commented on; if so, it shows a loading
 * dialog and posts api/comment/clickComment with the game's id as sourceId. PostCommentCallback
 * receives the result.
 */
package app.game.detail;

import app.net.GameBoxApi;
import app.util.ToastUtil;
import app.util.PackageUtils;
import common.ui.ViewUtils;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;

public class GameDetailCommentConsumer implements Consumer<Object> {
    public final GameDetailActivity activity;

    public GameDetailCommentConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Blocked when no game is loaded, or when the game's classid is "40" and its package is
        // not installed; the toast asks the user to install the game before commenting.
        if (activity.beanGame == null || ("40".equals(activity.beanGame.getClassid()) &&
                !PackageUtils.isInstalled(activity.activity, activity.beanGame.getPackageName()))) {
            ToastUtil.showToast(activity.activity, "发表评论需要先安装该游戏哦");
            return;
        }
        if (activity.beanGame != null) {
            ViewUtils.showLoading(activity.activity, "请稍等……");
            GameBoxApi api = GameBoxApi.instance;
            final BasicActivity basicActivity = activity.activity;
            String id = activity.beanGame.getId();
            PostCommentCallback callback = new PostCommentCallback(activity);
            // sourceId is added to the common parameters rather than sent alone.
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("sourceId", id);
            api.execute(basicActivity, callback, JBeanBase.class,
                    api.buildRequest("api/comment/clickComment", params, api.isDebug, true));
        }
    }
}
