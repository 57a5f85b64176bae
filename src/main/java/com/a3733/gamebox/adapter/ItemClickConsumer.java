/*
 * Handles a throttled tap on a comment row. In the self and reply-to-me lists it offers a
 * two-choice dialog whose taps go to ReplyDialogClickListener; otherwise it opens the comment's
 * source directly. It keeps the adapter, holder and comment so the dialog listener can reach them.
 */
package com.a3733.gamebox.adapter;

import androidx.appcompat.app.AlertDialog;

import com.a3733.gamebox.bean.cy.BeanComment;

import io.reactivex.functions.Consumer;

public class ItemClickConsumer implements Consumer<Object>{
    public final UserCommentAdapter adapter;
    public final UserCommentAdapter.ViewHolder holder;
    public final BeanComment comment;

    public ItemClickConsumer(UserCommentAdapter adapter , UserCommentAdapter.ViewHolder holder ,BeanComment comment){
        this.adapter = adapter;
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void accept(Object o) throws Exception {
        if(adapter.viewType == UserCommentAdapter.TYPE_REPLY_ME
                || adapter.viewType == UserCommentAdapter.TYPE_SELF
        ){
            new AlertDialog.Builder(adapter.activity).setItems(new String[]{"回复","查看原文"}, new ReplyDialogClickListener(this)).show();
        }else{
            adapter.openCommentSource(comment);
        }
    }
}
