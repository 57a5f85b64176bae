package app.adapter.listener;

import com.a3733.gamebox.adapter.CommentIndentAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;

/**
 * Sends text typed in the input dialog as a comment. The target is chosen by position and isReply.
 */
public class CommentInputCallback implements InputTextMsgDialog.OnTextSendListener {

    public final CommentIndentAdapter.ViewHolder holder;
    public final boolean isReply;
    public final BeanComment comment;
    public final int position;

    public CommentInputCallback(CommentIndentAdapter.ViewHolder holder, boolean isReply, BeanComment comment, int position) {
        this.holder = holder;
        this.isReply = isReply;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onTextSend(String msg) {
        CommentIndentAdapter.ViewHolder viewHolder = holder;
        boolean isChild = isReply;
        BeanComment commentParent = comment;
        int pos = position;
        // A negative position sends a top-level comment with all ids null.
        if (pos >= 0) {
            if (!isChild) {
                BeanComment c = (BeanComment) viewHolder.adapter.getItem(pos);
                viewHolder.sendComment(msg, c.getCommentId(), null, c.getSourceId());
            } else {
                BeanComment c = (BeanComment) viewHolder.adapter.getItem(pos);
                // A reply with no parent comment is dropped, and nothing is sent.
                if (commentParent != null) {
                    viewHolder.sendComment(msg, c.getCommentId(), commentParent.getCommentId(), c.getSourceId());
                }
            }
        } else {
            viewHolder.sendComment(msg, null, null, null);
        }
    }
}
