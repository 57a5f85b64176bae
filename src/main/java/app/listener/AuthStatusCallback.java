/*
 * Handles the extended user info response. When the returned user's auth status is anything other
 * than 2, it posts "float_image_certification_show" on the shared event bus, and it does the same
 * when no user data came back. Failures are ignored.
 */
package app.listener;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.MainActivity;

import app.base.ui.EventBus;
import app.net.ApiCallback;

public class AuthStatusCallback extends ApiCallback {

    public AuthStatusCallback(MainActivity mainActivity) {
        
    }

    @Override
    public void onSuccess(Object data) {
        JBeanUserEx bean = (JBeanUserEx) data;
        BeanUserEx userEx = bean.getData();
        if (userEx == null)
            userEx = new BeanUserEx();
        if (userEx.getAuthStatus() != 2) {
            EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_certification_show");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
