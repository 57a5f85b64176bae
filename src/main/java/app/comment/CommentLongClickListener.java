package app.comment;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.adapter.video.CommentDialogAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;

import app.admin.CommentActionHandler;
import app.admin.CommentActions;

import common.ui.ViewUtils;

public class CommentLongClickListener implements View.OnLongClickListener {

    public final CommentDialogAdapter.ViewHolder holder;
    public final int position;

    public CommentLongClickListener(CommentDialogAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    /**
     * Returns true even when no item exists, so every long press is consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        BeanComment comment = (BeanComment) holder.adapter.getItem(position);
        Activity activity = holder.adapter.activity;
        // A position with no item shows no dialog.
        if (comment != null) {
            // The actions come from CommentActions.DEFAULT; the handler receives the activity and
            // this comment.
            ViewUtils.showActionDialog(activity, CommentActions.DEFAULT, new CommentActionHandler(activity, comment));
        }
        return true;
    }
}
