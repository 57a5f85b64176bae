/*
 * Request callback that accepts any reply and does nothing with it; the AccountManager argument is
 * not kept.
 */
package app.session;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanBase;

public class NoOpLoginCallback extends ApiCallback {
    public NoOpLoginCallback(AccountManager accountManager) {
    }

    @Override
    public void onSuccess(Object result) {
        JBeanBase jBeanBase = (JBeanBase) result;
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
