/*
 * Handles the response to toggling the favorite on WebViewActivity. isStarred follows the returned
 * status, which reads getStatus rather than getCollectionStatus, with 1 meaning starred. The
 * server message is toasted and the star menu title is refreshed if the item exists. A failure
 * only dismisses the loading indicator.
 */
package app.etc.settings;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import common.ui.ViewUtils;

public class FavoriteStatusCallback extends ApiCallback {
    public final WebViewActivity activity;

    public FavoriteStatusCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanGameStars bean = (JBeanGameStars) o;
        activity.isStarred = bean.getData().getStatus() == 1;
        ToastUtil.showToast(activity.activity, bean.getMsg());
        if (activity.starMenuItem != null) {
            activity.starMenuItem.setTitle(activity.isStarred? "取消收藏" : "收藏");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
