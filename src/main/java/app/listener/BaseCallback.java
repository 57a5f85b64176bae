/*
 * Receives the response to a user info submission as a JBeanBase and takes no further action,
 * whether the request succeeds or fails.
 */
package app.listener;

import com.a3733.gamebox.bean.JBeanBase;

import app.net.ApiCallback;

public class BaseCallback extends ApiCallback {

    public BaseCallback(UserLoginCallback userLoginCallback) {
        
    }

    @Override
    public void onSuccess(Object data) {
        JBeanBase bean = (JBeanBase) data;
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
