/*
 * Handles the reply to a request for more replies to a comment. Returned replies are appended to
 * that comment's reply list, its reply page counter is moved on, and the row is redrawn. Both
 * outcomes first call the adapter's toggleLoading with the item and other views. A failure also
 * shows the server message as a toast.
 */
package app.comment;

import android.view.View;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanComment;

import app.net.ApiCallback;
import app.util.ToastUtil;

import java.util.List;

public class CommentRepliesCallback extends ApiCallback {

    public final CommentDialogAdapter.ViewHolder.ItemMoreClickListener parentHolder;
    public final View itemView;
    public final View otherView;
    public final BeanComment comment;
    public final int position;
    public final int childPosition;

    public CommentRepliesCallback(CommentDialogAdapter.ViewHolder.ItemMoreClickListener parentHolder, View itemView, View otherView, BeanComment comment, int position, int childPosition) {
        this.parentHolder = parentHolder;
        this.itemView = itemView;
        this.otherView = otherView;
        this.comment = comment;
        this.position = position;
        this.childPosition = childPosition;
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(parentHolder.viewHolder.adapter.activity, msg);
        // toggleLoading gets the flags false, true here and false, false on success; only the last
        // flag differs between the two outcomes.
        CommentDialogAdapter.toggleLoading(parentHolder.viewHolder.adapter, itemView, otherView, false, true);
    }

    @Override
    public void onSuccess(Object data) {
        JBeanComment result = (JBeanComment) data;
        CommentDialogAdapter.toggleLoading(parentHolder.viewHolder.adapter, itemView, otherView, false, false);
        BeanComment beanComment = result.getData();
        // A null data body leaves the comment, its page counter and the row untouched, though
        // toggleLoading has already run.
        if (beanComment != null) {
            List<BeanComment> beanList = beanComment.getReplies();
            // An empty page sets the child page to position + 1 rather than incrementing it. A
            // non-empty page appends its replies and increments the counter, so page 2 becomes 3.
            if (beanList.size() == 0) {
                comment.setChildPage(position + 1);
            } else {
                comment.getReplies().addAll(beanList);
                comment.setChildPage(comment.getChildPage() + 1);
            }
            // The row redrawn is the one at childPosition, not position.
            parentHolder.viewHolder.adapter.notifyItemChanged(childPosition);
        }
    }
}
