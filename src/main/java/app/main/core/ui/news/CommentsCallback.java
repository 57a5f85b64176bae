/*
 * An ApiCallback for NewsZybDetailActivity's comment request; it writes into the activity's
 * llComments container and commentAdapter directly, so it must run on the main thread.
 */
package app.main.core.ui.news;

import android.view.View;

import com.a3733.gamebox.bean.JBeanZybNewsComment;
import com.a3733.gamebox.zyb.news.NewsZybDetailActivity;

import app.net.ApiCallback;

import java.util.List;

/**
 * Comments under a news article: the list replaces the shown one, and the comment block is hidden
 * while there are none.
 */
public class CommentsCallback extends ApiCallback {

    public final NewsZybDetailActivity activity;

    public CommentsCallback(NewsZybDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // A finishing activity gets no view updates, whether the request succeeded or failed.
        if (activity.isFinishing()) {
            return;
        }
        List<JBeanZybNewsComment.DataBeanX> comments = ((JBeanZybNewsComment) o).getData();
        // A null or empty list hides the block; the list, even when null, is still handed to
        // setItems.
        boolean hasComments = comments != null && !comments.isEmpty();
        activity.llComments.setVisibility(hasComments ? View.VISIBLE : View.GONE);
        activity.commentAdapter.setItems(comments);
    }

    @Override
    public void onFailure(int code, String msg) {
        if (activity.isFinishing()) {
            return;
        }
        // Failure only hides the block; the adapter keeps whatever items it held before.
        activity.llComments.setVisibility(View.GONE);
    }
}
