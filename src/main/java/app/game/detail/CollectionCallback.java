/*
 * Handles the result of a favorite toggle for the server detail activity. On success it stores the
 * returned flag on the game, syncs the collection icon's selected state and toasts the server
 * message. Both success and failure close the loading dialog and cancel any pending waitTipTask on
 * the download button.
 */
package app.game.detail;

import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.ui.game.GameDetailServerActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;
import common.ui.ViewUtils;

public class CollectionCallback extends ApiCallback {

    public final GameDetailServerActivity activity;

    @Override
    public void onSuccess(Object o) {
        JBeanBaseBoolean result = (JBeanBaseBoolean) o;
        ViewUtils.dismissLoading();
        activity.game.setFavorite(result.isData());

        // The download button can be null, so the pending wait-tip runnable is removed only when
        // the button exists.
        if (activity.downloadButton != null) {
            activity.downloadButton.removeCallbacks(activity.waitTipTask);
        }
        activity.ivCollection.setSelected(result.isData());
        ToastUtil.showToast(activity.activity, result.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        if (activity.downloadButton != null) {
            activity.downloadButton.removeCallbacks(activity.waitTipTask);
        }
    }

    public CollectionCallback(GameDetailServerActivity activity) {
        this.activity = activity;
    }
}
