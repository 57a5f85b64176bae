/*
 * Handles the response that tells the recommend screen whether the player has an unfinished draft:
 * the search screen opens in every case, and a draft tied to a game additionally opens its web
 * editor. Failures are ignored.
 */
package app.player.listeners;

import app.net.ApiCallback;
import app.net.WebUrls;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.player.PlayerRecommendActivity;
import com.a3733.gamebox.ui.player.PublishSearchActivity;

public class PlayerRecommendInfoCallback extends ApiCallback {
    public final PlayerRecommendActivity activity;

    public PlayerRecommendInfoCallback(PlayerRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanPlayerRecommendInfo jBean = (JBeanPlayerRecommendInfo) result;
        if (jBean.getData() != null
                && jBean.getData().getDraft() != null
                && jBean.getData().getDraft().getGame() != null) {
            PublishSearchActivity.start(activity.activity);
            // Started after the search screen, so it sits on top of it; for a game id of 12 and a
            // draft id of 5, the query becomes ?game_id=12&id=5.
            WebViewActivity.startByPlayerRecommend(activity.activity, WebUrls.gameRecommendUrl()
                    + "?game_id=" + jBean.getData().getDraft().getGame().getId()
                    + "&id=" + jBean.getData().getDraft().getId(), -1, true, true);
        } else {
            PublishSearchActivity.start(activity.activity);
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
    }
}
