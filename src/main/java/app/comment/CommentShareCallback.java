/*
 * Completes the share request started by CommentReplyLoadConsumer. The loading indicator is
 * dismissed in both outcomes. On success a ShareCommentDialog opens for the comment with the
 * returned share data.
 */
package app.comment;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.widget.dialog.ShareCommentDialog;

import app.net.ApiCallback;

import common.ui.ViewUtils;

public class CommentShareCallback extends ApiCallback {

    public final CommentDialogAdapter.ViewHolder holder;
    public final BeanComment comment;

    public CommentShareCallback(CommentDialogAdapter.ViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanShareInfo bean = (JBeanShareInfo) result;
        // Dismissing before the dialog is built means the indicator is already gone even if
        // building or showing the dialog throws.
        ViewUtils.dismissLoading();
        new ShareCommentDialog(holder.adapter.activity, comment, bean.getData()).show();
    }

    @Override
    public void onFailure(int code, String msg) {
        // Nothing is shown on failure; the flow simply ends with the indicator removed.
        ViewUtils.dismissLoading();
    }
}
