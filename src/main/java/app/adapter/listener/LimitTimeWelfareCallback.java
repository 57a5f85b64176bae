/*
 * Handles the reply to a welfare exchange from the limited-time welfare list. It hides loading,
 * refreshes the activity, then shows an exchange dialog with goods name and type or a toast of the
 * server message. Failure hides loading and refreshes.
 */
package app.adapter.listener;

import app.net.ApiCallback;
import common.ui.ViewUtils;
import app.util.ToastUtil;

import com.a3733.gamebox.adapter.LimitTimeWelfareAdapter;
import com.a3733.gamebox.bean.BeanReceiveWelfare;
import com.a3733.gamebox.bean.JBeanReceiveWelfare;
import com.a3733.gamebox.ui.etc.LimitTimeWelfareActivity;
import com.a3733.gamebox.widget.dialog.WelfareExchangeDialog;

public class LimitTimeWelfareCallback extends ApiCallback {

    public final LimitTimeWelfareAdapter adapter;

    public LimitTimeWelfareCallback(LimitTimeWelfareAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanReceiveWelfare jBeanReceiveWelfare = (JBeanReceiveWelfare) bean;
        // The next line casts the activity without a check, so this adapter must be hosted by a
        // LimitTimeWelfareActivity or a ClassCastException is thrown.
        ViewUtils.dismissLoading();
        ((LimitTimeWelfareActivity) adapter.activity).onRefresh();
        String msg = jBeanReceiveWelfare.getMsg();
        BeanReceiveWelfare data = jBeanReceiveWelfare.getData();
        // A null data block falls back to a toast of the plain message.
        if (data != null) {
            WelfareExchangeDialog dialog = new WelfareExchangeDialog(adapter.activity,
                    data.getGoodsName(), data.getType());
            dialog.show();
        } else
            ToastUtil.showToast(adapter.activity, msg);
    }

    @Override
    public void onFailure(int code, String msg) {
        // The same unchecked cast follows on failure, and no message is shown.
        ViewUtils.dismissLoading();
        ((LimitTimeWelfareActivity) adapter.activity).onRefresh();
    }

}
