/*
 * Handles the regression check response. When data is present and isRegression is true, it posts
 * "float_image_user_regression_show" on the shared event bus. Null data, a false flag or a failure
 * posts nothing.
 */
package app.listener;

import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.ui.MainActivity;

import app.base.ui.EventBus;
import app.net.ApiCallback;

public class RegressionCallback extends ApiCallback {

    public RegressionCallback(MainActivity mainActivity) {
        
    }

    @Override
    public void onSuccess(Object data) {
        JBeanUserRegression bean = (JBeanUserRegression) data;
        JBeanUserRegression.DataBean dataBean = bean.getData();
        if (dataBean != null && dataBean.isRegression())
            EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_user_regression_show");
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
