/*
 * Opens the share dialog with the share info returned by the server for the detail screen. A
 * failed request shows nothing and gives the user no feedback.
 */
package app.game.detail;

import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import app.admin.ShareHelper;
import app.net.ApiCallback;

public class ShareInfoCallback extends ApiCallback {
    private final GameDetailActivity activity;

    public ShareInfoCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanShareInfo bean = (JBeanShareInfo) o;
        ShareHelper.showShareDialog(activity.activity,
                bean.getData().getShareInfo());
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
