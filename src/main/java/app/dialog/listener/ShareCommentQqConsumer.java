/*
 * QQ share tap handler for ShareCommentDialog. It posts to llQQ with a 0 ms delay, so
 * shareWithPermission runs with type 0 on a later main-loop pass, after the triggering click has
 * returned.
 */
package app.dialog.listener;

import android.content.Context;

import com.a3733.gamebox.widget.dialog.ShareCommentDialog;

import io.reactivex.functions.Consumer;

public class ShareCommentQqConsumer implements Consumer<Object> {

    public final ShareCommentDialog dialog;
    public final Context context;

    public ShareCommentQqConsumer(ShareCommentDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.llQQ.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShareCommentDialog.shareWithPermission(dialog, context, 0);
            }
        }, 0);
    }
}
