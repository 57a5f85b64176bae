package app.tab.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;

import app.net.GameBoxApi;
import common.ui.ViewUtils;

/**
 * Dialog action that sends status "2" for the current order, with a progress dialog shown until
 * IxneLorDetailFinishCallback handles the reply.
 */
public class ConfirmOrderListener implements DialogInterface.OnClickListener {

    public final TransactionIxneLorDetailActivity activity;

    public ConfirmOrderListener(TransactionIxneLorDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String orderNumber=String.valueOf(activity.orderBean.getOrderId());
        if (!TextUtils.isEmpty(orderNumber)) {
            ViewUtils.showLoading(activity.activity, "请稍等……");
            GameBoxApi.instance.changeOrderStatus(activity.activity, orderNumber, "2", new IxneLorDetailFinishCallback(activity));
        }
    }
}
