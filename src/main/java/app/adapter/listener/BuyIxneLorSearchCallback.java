/*
 * Receives the recycle dialog's result for a searched player row and, when the user confirmed,
 * sends the recycle request with the dialog's fields plus the row's player id. On success it
 * closes the dialog, toasts, sets result code 6 and finishes the activity, so the launching screen
 * learns of the recycle through its activity result. On failure it only hides the loading
 * indicator and leaves the dialog open.
 */
package app.adapter.listener;

import android.content.Intent;
import android.text.TextUtils;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import common.ui.ViewUtils;
import app.util.ToastUtil;

import com.a3733.gamebox.adapter.BuyIxneLorRecycleSearchAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;

public class BuyIxneLorSearchCallback implements TradeRecycleDialog.RecycleListener {

    public final BuyIxneLorRecycleSearchAdapter.ViewHolder holder;
    public final JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item;

    public BuyIxneLorSearchCallback(BuyIxneLorRecycleSearchAdapter.ViewHolder holder, JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onRecycle(boolean isRecycle, String sn, String userName, String pass, String levelName, String accountDigit) {
        // A false flag means the dialog was cancelled, so no request is sent and no loading
        // indicator appears.
        if (isRecycle) {
            // The numeric id is sent as text, e.g. id 42 becomes "42".
            String playerId = String.valueOf(item.getId());
            ViewUtils.showLoading(holder.adapter.activity, "请稍等……");
            GameBoxApi.instance.recycleIxneLor(holder.adapter.activity, playerId, sn,
                    userName, pass, levelName, accountDigit, new ApiCallback() {
                        @Override
                        public void onSuccess(Object bean) {
                            JBeanBase jBeanBase = (JBeanBase) bean;
                            ViewUtils.dismissLoading();
                            // The dialog is closed only on success; the failure path leaves it
                            // showing.
                            holder.adapter.recycleDialog.dismiss();
                            String msg = jBeanBase.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(holder.adapter.activity, jBeanBase.getMsg());
                            } else {
                                ToastUtil.showToast(holder.adapter.activity, "小号回收成功！");
                            }
                            // Result code 6 with an empty Intent is the only signal the launching
                            // screen gets, so it must check for 6 to react to a recycle.
                            holder.adapter.activity.setResult(6, new Intent());
                            holder.adapter.activity.finish();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // Only the spinner is hidden here; no message is shown for a failed
                            // recycle.
                            ViewUtils.dismissLoading();
                        }
                    });
        }

    }


}
