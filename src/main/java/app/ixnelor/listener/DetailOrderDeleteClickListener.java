package app.ixnelor.listener;

import android.content.DialogInterface;
import android.text.TextUtils;

import app.net.GameBoxApi;
import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;
import common.ui.ViewUtils;

/**
 * 确认后将订单状态更新为“100”
 */
public class DetailOrderDeleteClickListener implements DialogInterface.OnClickListener {

    public final IxneLorDetailActivity activity;

    public DetailOrderDeleteClickListener(IxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The request is only sent for a non-empty id. IxneLorFinishCallback closes the loading
        // dialog on both outcomes.
        String orderId = String.valueOf(activity.orderBean.getOrderId());
        if (!TextUtils.isEmpty(orderId)) {
            ViewUtils.showLoading(activity.activity, "请稍等……");
            // DetailOrderCancelClickListener is the same except that it sends "2".
            GameBoxApi.instance.changeOrderStatus(activity.activity, orderId, "100", new IxneLorFinishCallback(activity));
        }
    }
}
