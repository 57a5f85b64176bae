/*
 * Runs the same recycle flow as the search-row listener but from the recycle adapter itself. When
 * the user confirmed, it sends the row's player id with the dialog's fields. On success it closes
 * the dialog, toasts and refreshes the recycle activity instead of finishing it. Failure only
 * hides the loading indicator.
 */
package app.adapter.listener;

import android.text.TextUtils;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import common.ui.ViewUtils;
import app.util.ToastUtil;

import com.a3733.gamebox.adapter.BuyIxneLorRecycleAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;

public class BuyIxneLorTradeCallback implements TradeRecycleDialog.RecycleListener {

    public final BuyIxneLorRecycleAdapter adapter;
    public final JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item;

    public BuyIxneLorTradeCallback(BuyIxneLorRecycleAdapter adapter, JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onRecycle(boolean isRecycle, String sn, String userName, String pass, String levelName, String accountDigit) {
        // A false flag means the dialog was cancelled, so nothing is sent.
        if (isRecycle) {
            String playerId = String.valueOf(item.getId());
            ViewUtils.showLoading(adapter.recycleActivity, "请稍等……");
            GameBoxApi.instance.recycleIxneLor(adapter.recycleActivity, playerId, sn,
                    userName, pass, levelName, accountDigit, new ApiCallback() {
                        @Override
                        public void onSuccess(Object bean) {
                            JBeanBase jBeanBase = (JBeanBase) bean;
                            ViewUtils.dismissLoading();
                            // The dialog is a single field on the adapter, not one per row, so
                            // this closes whichever dialog the adapter currently holds.
                            adapter.recycleDialog.dismiss();
                            String msg = jBeanBase.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(adapter.recycleActivity, jBeanBase.getMsg());
                            } else {
                                ToastUtil.showToast(adapter.recycleActivity, "小号回收成功！");
                            }
                            // Refreshing rather than finishing keeps the user on the recycle
                            // screen with reloaded data.
                            adapter.recycleActivity.onRefresh();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ViewUtils.dismissLoading();
                        }
                    });
        }
    }


}
