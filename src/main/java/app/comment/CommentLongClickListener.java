/*
 * On a long press of a comment row, opens the comment action menu for the comment stored at this
 * position in the adapter.
 */
package app.comment;

import android.view.View;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;

import app.admin.CommentMenu;

public class CommentLongClickListener implements View.OnLongClickListener {

    public final CommentDialogAdapter.ViewHolder holder;
    public final int position;

    public CommentLongClickListener(CommentDialogAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        BeanComment comment = (BeanComment) holder.adapter.getItem(position);
        if (comment != null) {
            // The actions and their handling come from CommentMenu, for this comment.
            CommentMenu.showCommentMenu(holder.adapter.activity, comment, null);
        }
        // Returns true whether or not a comment was found, so the long press is always reported as
        // handled.
        return true;
    }
}
