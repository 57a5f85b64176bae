/*
 * Finishes creating a pick-up order from the detail screen. Success and failure both dismiss the
 * loading indicator and the buy notice dialog. Only a success whose data holds a non-empty pay URL
 * opens that URL in the web view and closes the detail activity.
 */
package app.ui.pickup.listener;

import android.text.TextUtils;

import com.a3733.gamebox.bean.JBeanIxneLorCreateOrder;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.pickup.PickUpDetailActivity;

import app.net.ApiCallback;

import common.ui.ViewUtils;

public class PickUpOrderCreateCallback extends ApiCallback {

    private final PickUpDetailActivity activity;

    public PickUpOrderCreateCallback(PickUpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanIxneLorCreateOrder bean = (JBeanIxneLorCreateOrder) result;
        ViewUtils.dismissLoading();
        activity.buyToKnowDialog.dismiss();
        JBeanIxneLorCreateOrder.OrderBean data = bean.getData();
        // When the data is missing or the URL is empty, the detail screen stays open after the
        // dialogs close.
        if (data != null) {
            String url = data.getPayUrl();
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.startByIxneLorPickUpDetail(activity.activity, url, true);
                // The activity finishes after the web view starts, so going back from the payment
                // page skips this detail screen.
                activity.finish();
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        activity.buyToKnowDialog.dismiss();
    }
}
