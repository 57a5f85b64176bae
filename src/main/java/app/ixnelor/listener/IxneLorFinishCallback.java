/*
 * Finishes an order status change on the trade detail screen. Both outcomes close the loading
 * indicator and show a toast, and only success closes the screen.
 */
package app.ixnelor.listener;

import app.net.ApiCallback;
import app.util.ToastUtil;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;
import common.ui.ViewUtils;

public class IxneLorFinishCallback extends ApiCallback<JBeanBase> {
    public final IxneLorDetailActivity activity;

    public IxneLorFinishCallback(IxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        // A failure shows the error message passed in, while success shows the message from the
        // response.
        ToastUtil.showToast(activity.activity, msg);
    }

    @Override
    public void onSuccess(JBeanBase bean) {
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, bean.getMsg());
        activity.finish();
    }

}
