/*
 * Acts on the choice made in a comment's long-press menu, reading the holder and comment from the
 * CommentLongClickListener that created it. Local comments are ignored. For action 1, result 0
 * calls ImageLoader.displaySmall on the author's avatar view, and result 1 removes the comment
 * from the adapter.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import app.admin.CommentMenu;
import app.image.ImageLoader;

public class CommentActionListener implements CommentMenu.ResultCallback {

    public final CommentLongClickListener listener;

    public CommentActionListener(CommentLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int actionId, int result) {
        if (listener.comment.isLocal()) {
            return;
        }
        if (actionId == 1) {
            if (result == 0) {
                ImageLoader.displaySmall(listener.holder.outer().activity, "", listener.holder.ivUserAvatar);
            } else if (result == 1) { // 删除这条评论
                listener.holder.outer().removeItem(listener.comment);
                // A visible title layout means this row carries the section header, which bind
                // shows only on the first comment row. A full refresh rebinds the row that moves
                // up so it gains the header; otherwise only the removal is animated.
                if (listener.holder.layoutTitleType.getVisibility() == View.VISIBLE) {
                    listener.holder.outer().notifyDataSetChanged();
                } else {
                    listener.holder.outer().notifyItemRemoved(listener.holder.getAdapterPosition());
                }
            }
        }
    }

}
