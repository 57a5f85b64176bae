/*
 * Long-press handler for a reply row: it opens CommentMenu for the row's comment using the
 * adapter's activity, reached through the holder, passes results to a ReplyOptionListener, and
 * returns true so the press is consumed.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;

import app.admin.CommentMenu;

public class ReplyLongClickListener implements View.OnLongClickListener {
    public final CommentRepliesAdapter.ReplyViewHolder holder;
    public final BeanComment comment;

    public ReplyLongClickListener(CommentRepliesAdapter.ReplyViewHolder replyViewHolder, BeanComment item) {
        this.holder = replyViewHolder;
        this.comment = item;
    }

    @Override
    public boolean onLongClick(View view) {
        CommentMenu.showCommentMenu(holder.getOwner().activity, comment, new ReplyOptionListener(ReplyLongClickListener.this));
        return true;
    }
}
