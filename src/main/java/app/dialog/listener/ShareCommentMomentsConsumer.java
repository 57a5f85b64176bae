/*
 * Share-to-Moments tap handler for ShareCommentDialog. It posts the work to llWechatMoments with a
 * 0 ms delay, so shareWithPermission with type 3 runs on a later pass of the main loop, after the
 * current click has finished.
 */
package app.dialog.listener;

import android.content.Context;

import com.a3733.gamebox.widget.dialog.ShareCommentDialog;

import io.reactivex.functions.Consumer;

public class ShareCommentMomentsConsumer implements Consumer<Object> {

    public final ShareCommentDialog dialog;
    public final Context context;

    public ShareCommentMomentsConsumer(ShareCommentDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.llWechatMoments.postDelayed(new Runnable() {
            @Override
            public void run() {
                ShareCommentDialog.shareWithPermission(dialog, context, 3);
            }
        }, 0);
    }
}
