/*
 * Handles the result of the favorite request on the more-details screen. Success stores the
 * returned favorite state on the game, updates the collection icon and toasts the server message.
 * Both outcomes dismiss the loading indicator and cancel the pending loading toast.
 */
package app.game.detail;

import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.ui.game.GameDetailMoreActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;
import common.ui.ViewUtils;

public class GameDetailMoreCallback extends ApiCallback {
    public final GameDetailMoreActivity activity;

    public GameDetailMoreCallback(GameDetailMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanBaseBoolean result = (JBeanBaseBoolean) data;
        ViewUtils.dismissLoading();

        // The server's boolean is taken as the new favorite state rather than toggling the local
        // one.
        activity.game.setFavorite(result.isData());

        if (activity.ivCollection != null) {
            // Removes the delayed loading toast posted before the request, so it cannot appear
            // after the reply has arrived.
            activity.ivCollection.removeCallbacks(activity.loadingToastRunnable);
        }
        activity.ivCollection.setSelected(result.isData());
        ToastUtil.showToast(activity.activity, result.getMsg());
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        ViewUtils.dismissLoading();

        if (activity.ivCollection != null) {
            activity.ivCollection.removeCallbacks(activity.loadingToastRunnable);
        }
    }
}
