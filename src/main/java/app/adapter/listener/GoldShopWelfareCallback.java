/*
 * Handles the reply to a welfare exchange from the gold shop list. It hides the loading indicator
 * and refreshes the page when the adapter's activity is a GoldShopActivity. It then shows either
 * an exchange dialog with the goods name and type or a toast of the server message. Failure also
 * refreshes but shows nothing.
 */
package app.adapter.listener;

import app.net.ApiCallback;
import common.ui.ViewUtils;
import app.util.ToastUtil;

import com.a3733.gamebox.adapter.GoldShopAdapter;
import com.a3733.gamebox.bean.BeanReceiveWelfare;
import com.a3733.gamebox.bean.JBeanReceiveWelfare;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.widget.dialog.WelfareExchangeDialog;

public class GoldShopWelfareCallback extends ApiCallback {

    public final GoldShopAdapter adapter;

    public GoldShopWelfareCallback(GoldShopAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanReceiveWelfare jBeanReceiveWelfare = (JBeanReceiveWelfare) bean;
        ViewUtils.dismissLoading();
        // The instanceof check lets the adapter sit in other activities, which then simply get no
        // refresh.
        if (adapter.activity instanceof GoldShopActivity) {
            ((GoldShopActivity) adapter.activity).onRefresh();
        }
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
        ViewUtils.dismissLoading();
        // The refresh also runs on failure, so the page reloads whichever way the exchange ended.
        if (adapter.activity instanceof GoldShopActivity) {
            ((GoldShopActivity) adapter.activity).onRefresh();
        }
    }

}
