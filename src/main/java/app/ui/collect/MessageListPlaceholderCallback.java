/*
 * Callback for a message-list request whose success and failure handlers do nothing beyond a cast;
 * login redirection is left to ApiCallback.
 */
package app.ui.collect;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.user.MessageListFragment;

import app.net.ApiCallback;

public class MessageListPlaceholderCallback extends ApiCallback {
    /**
     * The fragment argument is not stored, so none of these handlers touch the list.
     */
    public MessageListPlaceholderCallback(MessageListFragment fragment) {

    }

    @Override
    public void onSuccess(Object o) {
        // Throws ClassCastException if the result is not a JBeanBase.
        JBeanBase jBeanBase = (JBeanBase) o;
    }

    @Override
    public void goToLogin(Activity activity) {
        super.goToLogin(activity);
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
