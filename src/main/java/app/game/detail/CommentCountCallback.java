/*
 * Handles a comment-list response by writing the returned comment total into the badge of the
 * activity's current tab; a failure changes nothing, so the badge keeps its previous value.
 */
package app.game.detail;

import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import app.net.ApiCallback;

public class CommentCountCallback extends ApiCallback {
    public final GameDetailActivity activity;

    @Override
    public void onSuccess(Object o) {
        JBeanCommentList jBeanCommentList = (JBeanCommentList) o;
        JBeanCommentList.DataBean data = jBeanCommentList.getData();
        // DetailLoadConsumer sets currentTab to 1, the comment page, just before it sends the
        // request that ends here.
        activity.updateTabBadge(activity.currentTab, data.getCmtSum());
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    public CommentCountCallback(GameDetailActivity activity) {
        this.activity = activity;
    }
}
