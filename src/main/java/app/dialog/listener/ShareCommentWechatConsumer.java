/*
 * WeChat share tap handler for ShareCommentDialog. It posts to llWechat with a 0 ms delay, so
 * shareWithPermission runs with type 2 on a later main-loop pass, after the triggering click has
 * returned.
 */
package app.dialog.listener;

import android.content.Context;

import com.a3733.gamebox.widget.dialog.ShareCommentDialog;

import io.reactivex.functions.Consumer;

public class ShareCommentWechatConsumer implements Consumer<Object> {

    public final ShareCommentDialog dialog;
    public final Context context;

    public ShareCommentWechatConsumer(ShareCommentDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.llWechat.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShareCommentDialog.shareWithPermission(dialog, context, 2);
            }
        }, 0);
    }
}
