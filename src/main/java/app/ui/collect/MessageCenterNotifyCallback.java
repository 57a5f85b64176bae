/*
 * Handles the message center's notify reply. When the feedback dot view exists and the reply code
 * is non-zero, it clears IndexConfigStore's shared feedbackDotVisible flag and asks the activity
 * to redraw its red dots. A failure changes nothing.
 */
package app.ui.collect;

import app.net.ApiCallback;
import app.session.IndexConfigStore;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.user.MessageCenterActivity;

public class MessageCenterNotifyCallback extends ApiCallback<JBeanBase> {
    public final MessageCenterActivity activity;

    public MessageCenterNotifyCallback(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBase jBeanBase) {
        if (activity.feedbackDot != null && jBeanBase.getCode() != 0) {
            IndexConfigStore.INSTANCE.feedbackDotVisible = false;
            activity.updateRedDots();
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {

    }
}
