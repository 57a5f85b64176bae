/*
 * Handles the reply to a favorite toggle on a game detail screen. Either outcome dismisses the
 * loading indicator and cancels the waiting toast posted on the download button. Success also
 * stores the returned flag and shows the server's message.
 */
package app.game.detail;

import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;
import common.ui.ViewUtils;

public class GameDetailFavoriteCallback extends ApiCallback {
    public final GameDetailActivity activity;

    public GameDetailFavoriteCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        if (activity.downloadButton != null) {
            activity.downloadButton.removeCallbacks(activity.waitingToast);
        }
    }

    @Override
    public void onSuccess(Object data) {
        JBeanBaseBoolean result = (JBeanBaseBoolean) data;
        ViewUtils.dismissLoading();
        // The returned boolean is the new favorite state; it goes both to the game bean and,
        // below, to the collection icon's selected state.
        activity.beanGame.setFavorite(result.isData());
        if (activity.downloadButton != null) {
            activity.downloadButton.removeCallbacks(activity.waitingToast);
        }
        activity.ivCollection.setSelected(result.isData());
        ToastUtil.showToast(activity.activity, result.getMsg());
    }
}
