/*
 * Handles a click on a comment's like control. A signed-out user is sent to the login screen. A
 * signed-in user causes a like request to the server, and on success the cached comment is updated
 * and its row redrawn. Only the holder and position are stored, so the comment is fetched from the
 * adapter again each time accept runs.
 */
package app.comment;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.account.LoginActivity;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

public class CommentLikeConsumer implements Consumer<Object> {

    public final CommentDialogAdapter.ViewHolder holder;
    public final int position;

    public CommentLikeConsumer(CommentDialogAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Returning right after starting login means no request is sent until the user clicks
        // again while signed in.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(holder.adapter.activity);
            return;
        }
        BeanComment comment = (BeanComment) holder.adapter.getItem(position);
        // The like type sent is 104 when the adapter is in reply mode and 103 otherwise.
        int likeType = holder.adapter.replyMode ? 104 : 103;
        GameBoxApi.instance.supportDynamic(likeType, Integer.valueOf(comment.getCommentId()), holder.adapter.activity,
                new ApiCallback() {
                    // Failures are ignored, so the comment and its row stay as they were.
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(Object data) {
                        JBeanBase result = (JBeanDynamicSupport) data;
                        ToastUtil.showToast(holder.adapter.activity, result.getMsg());
                        // The count rises only if the comment was not yet liked. For example,
                        // count 5 with isLike 0 becomes 6, while count 5 with isLike 1 stays 5.
                        comment.setSupportCount(comment.getIsLike() == 0 ? comment.getSupportCount() + 1 : comment.getSupportCount());
                        comment.setIsLike(1);
                        holder.adapter.notifyItemChanged(position);
                    }
                });
    }
}
