/*
 * Asks the user to confirm spending gold coins on a buy-back, in a title-less dialog sized to 80%
 * of the screen width. The constructor binds four text views, fills the prompt and wires cancel
 * and confirm through throttled click streams. On confirm, the listener set with setUserRedeem
 * supplies the record id and price, the request goes to api/ixnelor/redeem, and the dialog closes
 * at once.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.adapter.BuyIxneLorRecycleRecordAdapter.ViewHolder.RedeemClickConsumer;
import com.a3733.gamebox.adapter.BuyIxneLorRecycleRecordAdapter.ViewHolder.RedeemClickConsumer.RedeemDialogCallback;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleRecordActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.adapter.listener.BuyIxneLorRecordCallback;
import app.net.GameBoxApi;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class TradeRedeemDialog extends Dialog {
    @BindView(R.id.tvText1)
    public TextView tvText1;
    @BindView(R.id.tvRedeemPrice)
    public TextView tvRedeemPrice;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    public RedeemListener redeemListener;
    public TradeRedeemDialog setUserRedeem(RedeemListener redeemListener) {
        this.redeemListener = redeemListener;
        return this;
    }
    /**
     * RedeemListener has no methods; the confirm handler casts it to RedeemDialogCallback, so any
     * listener passed to setUserRedeem must be of that type or the click throws
     * ClassCastException.
     */
    public interface RedeemListener{}

    public TradeRedeemDialog(Activity activity, String content, float money) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.trade_dialog_redeem);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Example: a screen 1080 pixels wide gives a width of 864 px.
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        // Binding against the dialog itself works because setContentView has already placed the
        // layout in the window.
        ButterKnife.bind(this, this);
        tvText1.setText(content);
        // money is concatenated as a float, so 10 prints as 10.0; it is the only red part, and
        // <br> splits the prompt into two lines.
        tvRedeemPrice.setText(Html.fromHtml("是否花费<font color=#FF2424>" + money + "</font>个金币" + "<br>" + "购回当前小号?"));

        RxView.clicks(tvCancel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Cancel only closes the dialog; no request is sent.
                        dismiss();
                    }
                });
        RxView.clicks(tvSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RedeemListener listener = redeemListener;
                        // Without a listener, confirm just closes the dialog.
                        if (listener != null) {
                            // Send the redeem request for the record the listener belongs to
                            RedeemDialogCallback callback = (RedeemDialogCallback) listener;
                            // The loading indicator is shown on the record activity, which is also
                            // the activity the request runs against below.
                            ViewUtils.showLoading(callback.consumer.holder.adapter.activity, "请稍等……");
                            GameBoxApi api = GameBoxApi.instance;
                            RedeemClickConsumer clickConsumer = callback.consumer;
                            IxneLorRecycleRecordActivity recordActivity = clickConsumer.holder.adapter.activity;
                            String recycleId = String.valueOf(clickConsumer.item.getId());
                            // The price sent comes from the click consumer's redeemPrice, not from
                            // the money shown in this dialog.
                            String redeemPrice = String.valueOf(clickConsumer.redeemPrice);
                            BuyIxneLorRecordCallback requestCallback = new BuyIxneLorRecordCallback(callback);
                            // The common parameters come first and the two record parameters are
                            // appended after them; LinkedHashMap keeps that order.
                            LinkedHashMap<String, String> requestParams = api.buildCommonParams();
                            requestParams.put("recycleId", recycleId);
                            requestParams.put("redeemPrice", redeemPrice);
                            api.execute(recordActivity, requestCallback, JBeanBase.class,
                                    api.buildRequest("api/ixnelor/redeem", requestParams, api.isDebug, true));
                        }
                        // Dismisses right after the request is queued. The result goes to
                        // BuyIxneLorRecordCallback, not to this dialog.
                        dismiss();
                    }
                });
    }
}
