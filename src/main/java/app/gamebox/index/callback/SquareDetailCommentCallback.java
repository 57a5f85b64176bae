/*
 * Puts one page of comments into the square detail screen and reports to the list whether more
 * pages follow.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;

import app.net.ApiCallback;

public class SquareDetailCommentCallback extends ApiCallback<JBeanCommentList> {

    public final Dynamic2SquareDetailActivity activity;
    public final int page;

    public SquareDetailCommentCallback(Dynamic2SquareDetailActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanCommentList data) {
        JBeanCommentList.DataBean dataBean = data.getData();
        if (dataBean == null) {
            // A missing data body counts as no more comments, and the prompt inviting a first
            // comment is shown.
            activity.recyclerView.onOk(false, "(⊙ω⊙) 就等你的精彩点评了！");
        } else {
            // The page number goes to the adapter, which decides whether to replace or append.
            activity.adapter.addItems(dataBean, page);
            activity.scrollPosition++;
            // More pages are expected only while the returned page holds comments.
            activity.recyclerView.onOk(dataBean.getComments().size() > 0, "(⊙ω⊙) 就等你的精彩点评了！");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }

}
