/*
 * Handles the unread-state reply for the message category chosen by type. Type 0 covers replies:
 * it clears IndexConfigStore's replyDotVisible and redraws the dots. Type 1 covers comments and
 * only redraws. Each branch acts only when its dot view exists and the code is non-zero. Any other
 * type, and any failure, does nothing.
 */
package app.ui.collect;

import app.net.ApiCallback;
import app.session.IndexConfigStore;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.user.MessageCenterActivity;

public class MessageCenterUnreadCallback extends ApiCallback<JBeanBase> {
    public final MessageCenterActivity activity;
    public final int type;

    public MessageCenterUnreadCallback(MessageCenterActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(JBeanBase jBeanBase) {
        if (type == 0) {
            if (activity.replyDot != null && jBeanBase.getCode() != 0) {
                IndexConfigStore.INSTANCE.replyDotVisible = false;
                activity.updateRedDots();
            }
        } else if (type == 1) {
            if (activity.commentDot != null && jBeanBase.getCode() != 0) {
                activity.updateRedDots();
            }
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
    }
}
