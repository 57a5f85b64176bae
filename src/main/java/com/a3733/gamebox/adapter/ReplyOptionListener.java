/*
 * Acts on CommentMenu results for one reply row, reaching its holder and comment through the
 * long-click listener. Only type 1 is handled: result 0 passes an empty string to ImageLoader for
 * the avatar, and result 1 removes the comment from the adapter.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import app.admin.CommentMenu;
import app.image.ImageLoader;

public class ReplyOptionListener implements CommentMenu.ResultCallback {
    public final ReplyLongClickListener listener;

    public ReplyOptionListener(ReplyLongClickListener replyLongClickListener) {
        this.listener = replyLongClickListener;
    }

    @Override
    public void onResult(int type, int result) {
        if (type == 1) {
            if (result == 0) {
                ImageLoader.displaySmall(listener.holder.getOwner().activity, "", listener.holder.ivUserAvatar);
            } else if (result == 1) {
                listener.holder.getOwner().removeItem(listener.comment);
                // A visible header means this row was position 1, so every row is redrawn to let
                // the next reply take the header; otherwise only this row's removal is signalled,
                // using its position read before any rebind.
                if (listener.holder.layoutTop.getVisibility() == View.VISIBLE) {
                    listener.holder.getOwner().notifyDataSetChanged();
                } else {
                    listener.holder.getOwner().notifyItemRemoved(listener.holder.getAdapterPosition());
                }
            }
        }
    }
}
