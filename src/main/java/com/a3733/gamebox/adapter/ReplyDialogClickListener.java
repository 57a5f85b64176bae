/*
 * Acts on the choice made in ItemClickConsumer's dialog, using the adapter, holder and comment
 * that consumer holds.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

public class ReplyDialogClickListener implements DialogInterface.OnClickListener{
    public final ItemClickConsumer consumer;

    public ReplyDialogClickListener(ItemClickConsumer consumer){
        this.consumer = consumer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Indices match the dialog's item order: 0 opens the reply box, 1 the comment's source.
        switch (which){
            case 0:
                consumer.adapter.initInputTextMsgDialog(consumer.holder.itemView,consumer.comment);
                break;
            case 1:
                consumer.adapter.openCommentSource(consumer.comment);
                break;
        }
    }
}
