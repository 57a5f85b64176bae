/*
 * Reads the current collection status for the page in WebViewActivity and sets isStarred only when
 * the status is 1. Failures are ignored, leaving isStarred as it was.
 */
package app.etc.settings;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.etc.WebViewActivity;

public class CollectionStatusCallback extends ApiCallback {
    public final WebViewActivity activity;

    public CollectionStatusCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanGameStars bean = (JBeanGameStars) o;
        activity.isStarred = bean.getData().getCollectionStatus() == 1;
        // The star menu item may not exist yet; isStarred is set regardless, and the title is
        // updated only when the item is present.
        if (activity.starMenuItem != null) {
            activity.starMenuItem.setTitle(activity.isStarred? "取消收藏" : "收藏");
        }
    }

    @Override
    public void onFailure(int code, String msg) {}
}
