/*
 * Takes text from the comment input dialog and passes it to the row holder's sendComment, choosing
 * the ids by position and the reply flag. A negative position posts a top-level comment with no
 * ids. Otherwise the comment at that position supplies the parent and source ids, and a reply also
 * passes the target comment's id.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.CommentIndentAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;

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
        if (position >= 0) {
            if (!isReply) {
                BeanComment item = (BeanComment) holder.adapter.getItem(position);
                holder.sendComment(msg, item.getCommentId(), null, item.getSourceId());
            } else {
                BeanComment item = (BeanComment) holder.adapter.getItem(position);
                // A reply with a null target comment sends nothing, so the typed text is dropped
                // without a message.
                if (comment != null) {
                    holder.sendComment(msg, item.getCommentId(), comment.getCommentId(), item.getSourceId());
                }
            }
        } else {
            // E.g. position -1 sends the text with all three ids null.
            holder.sendComment(msg, null, null, null);
        }
    }
}
