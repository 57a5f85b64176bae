/*
 * Opens the comment menu when a comment row is long-pressed, passing the activity, the comment and
 * a CommentActionListener built from this listener. That action listener later reads the holder
 * and comment stored here.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;

import app.admin.CommentMenu;

public class CommentLongClickListener implements View.OnLongClickListener {

    public final CommentIndentAdapter.ViewHolder holder;
    public final BeanComment comment;

    public CommentLongClickListener(CommentIndentAdapter.ViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View v) {
        CommentMenu.showCommentMenu(holder.outer().activity, comment, new CommentActionListener(CommentLongClickListener.this));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
