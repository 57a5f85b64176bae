/*
 * Loads a recommendation into the detail screen: its HTML content goes into the web view and its
 * like state onto both star icons, then, for signed-in users only, a second request fetches the
 * favorite state through RecommendDetailStarsCallback.
 */
package app.player.listeners;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.ToastUtil;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;

public class RecommendDetailInfoCallback extends ApiCallback {
    public final RecommendDetailActivity activity;

    public RecommendDetailInfoCallback(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanPlayerRecommendInfo jBean = (JBeanPlayerRecommendInfo) result;
        JBeanPlayerRecommendInfo.DataBean.InfoBean infoBean = jBean.getData().getInfo();
        if (infoBean != null) {
            // With a null base URL, relative links resolve against about:blank; the content is
            // declared as UTF-8 HTML.
            activity.webContent.loadDataWithBaseURL(null, infoBean.getContent(), "text/html", "UTF-8", null);
            activity.liked = infoBean.isThumb();
            // Both icons read the same liked flag, which RecommendDetailLikeCallback later
            // inverts.
            activity.starIcon.setSelected(activity.liked);
            activity.ivStarMin.setSelected(activity.liked);
            // Load the favorite state only for logged-in users
            if (AccountManager.instance.isLoggedIn()) {
                GameBoxApi.instance.getCollectStatus(String.valueOf(3), activity.game.getId(), activity.activity,
                        new RecommendDetailStarsCallback(activity));
            }
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ToastUtil.showToast(activity.activity, msg);
    }
}
