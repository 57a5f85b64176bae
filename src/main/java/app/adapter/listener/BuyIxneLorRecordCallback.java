/*
 * Handles the server reply to a buy-back request made from a record row's redeem dialog. Either
 * outcome hides the loading indicator and shows a toast, and success also refreshes the host
 * activity. That activity is reached through the chain dialog callback, then consumer, then view
 * holder, then adapter.
 */
package app.adapter.listener;

import android.text.TextUtils;

import app.net.ApiCallback;
import common.ui.ViewUtils;
import app.util.ToastUtil;

import com.a3733.gamebox.adapter.BuyIxneLorRecycleRecordAdapter;
import com.a3733.gamebox.bean.JBeanBase;

public class BuyIxneLorRecordCallback extends ApiCallback {

    public final BuyIxneLorRecycleRecordAdapter.ViewHolder.RedeemClickConsumer.RedeemDialogCallback holder;

    public BuyIxneLorRecordCallback(BuyIxneLorRecycleRecordAdapter.ViewHolder.RedeemClickConsumer.RedeemDialogCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object bean) {
        // The cast assumes the request was issued with a JBeanBase response type.
        JBeanBase jBeanBase = (JBeanBase) bean;
        ViewUtils.dismissLoading();
        String msg = jBeanBase.getMsg();
        // A non-empty server message is shown as is; otherwise a fixed success text is used.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(holder.consumer.holder.adapter.activity, jBeanBase.getMsg());
        } else {
            ToastUtil.showToast(holder.consumer.holder.adapter.activity, "小号购回成功!");
        }
        // The refresh runs after the toast, so the record list is reloaded once the buy-back
        // succeeds.
        holder.consumer.holder.adapter.activity.onRefresh();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        ToastUtil.showToast(holder.consumer.holder.adapter.activity, msg);
    }

}
