package app.ixnelor.listener;

import android.content.DialogInterface;
import android.text.TextUtils;

import app.net.GameBoxApi;
import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;
import common.ui.ViewUtils;

/**
 * 确认后将订单状态更新为“2”
 */
public class DetailOrderCancelClickListener implements DialogInterface.OnClickListener {

    public final IxneLorDetailActivity activity;

    public DetailOrderCancelClickListener(IxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The request is only sent for a non-empty id. The loading dialog shown here is closed by
        // IxneLorFinishCallback on both success and failure.
        String orderId = String.valueOf(activity.orderBean.getOrderId());
        if (!TextUtils.isEmpty(orderId)) {
            ViewUtils.showLoading(activity.activity, "请稍等……");
            // DetailOrderDeleteClickListener is the same except that it sends "100".
            GameBoxApi.instance.changeOrderStatus(activity.activity, orderId, "2", new IxneLorFinishCallback(activity));
        }
    }
}
