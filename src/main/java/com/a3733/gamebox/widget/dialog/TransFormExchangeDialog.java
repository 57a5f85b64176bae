/*
 * Shows the result of exchanging for a game voucher. One constructor reads a
 * JBeanTransFormExChange: code 0 shows its message, codes 1 and 2 show the success block filled
 * from its data and the game title, and any other code leaves the inflated layout untouched. The
 * other constructor shows only a given message. Both end with bindDismissClick, which needs the
 * views bound first.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanTransFormExChange;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.DateUtil;

import app.text.TextBuilder;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TransFormExchangeDialog extends Dialog {


    @BindView(R.id.llExchangeSuccess)
    public LinearLayout llExchangeSuccess;
    @BindView(R.id.tvExchangeMsg)
    public TextView tvExchangeMsg;
    @BindView(R.id.tvExChangeResult)
    public TextView tvExChangeResult;
    @BindView(R.id.tvExchangeTime)
    public TextView tvExchangeTime;
    @BindView(R.id.tvExChangeKnow)
    public TextView tvExChangeKnow;

    /**
     * 兑换结果
     */
    public TransFormExchangeDialog(Activity activity, BeanGame gameBean, JBeanTransFormExChange bean) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(activity, R.layout.dialog_trans_form_exchange, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        int resultCode = bean.getCode();
        switch (resultCode) {
            case 0:
                llExchangeSuccess.setVisibility(View.GONE);
                tvExchangeMsg.setVisibility(View.VISIBLE);

                tvExchangeMsg.setText(bean.getMsg());
                break;
            case 1:
            case 2:
                llExchangeSuccess.setVisibility(View.VISIBLE);
                tvExchangeMsg.setVisibility(View.GONE);

                JBeanTransFormExChange.DataBean dataBean = bean.getData();
                // With null data the success block is shown, but its texts keep whatever the
                // layout set.
                if (dataBean != null) {
                    long expireTime = dataBean.getExpireTime();
                    String moneyValue = dataBean.getMoney();
                    String reachMoneyValue = dataBean.getReachMoney();

                    // Stays null when gameBean is null or its title is empty, and setText(null)
                    // then shows an empty line.
                    String resultMsg = null;
                    if (gameBean != null) {
                        String gameTitle = gameBean.getTitle();
                        if (!TextUtils.isEmpty(gameTitle)) {
                            // Example: title X, reachMoney 100 and money 10 give
                            // 已成功兑换《X》单笔充值满100减10元代金券.
                            StringBuilder content = TextBuilder.builderOf("已成功兑换《", gameTitle, "》单笔充值满", reachMoneyValue, "减");
                            resultMsg = TextBuilder.concat(content, moneyValue, "元代金券");
                        }
                    }

                    // The expiry line uses DateUtil.formatTimestamp with the yyyy-MM-dd pattern
                    // and does not depend on gameBean, so it is filled even when the result text
                    // is empty.
                    String endTimeMsg = TextBuilder.create("代金券有效期至: ").append(DateUtil.formatTimestamp(expireTime, "yyyy-MM-dd")).toString();

                    tvExChangeResult.setText(resultMsg);
                    tvExchangeTime.setText(endTimeMsg);
                }
                break;
            // Unrecognised codes change neither block nor message, but the dismiss button is still
            // wired.
            default:
                break;
        }

        bindDismissClick();
    }

    /**
     * 兑换失败
     */
    public TransFormExchangeDialog(Activity activity, String msg) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(activity, R.layout.dialog_trans_form_exchange, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Failure path: hides the success block and shows the given message as is.
        llExchangeSuccess.setVisibility(View.GONE);
        tvExchangeMsg.setVisibility(View.VISIBLE);
        tvExchangeMsg.setText(msg);

        bindDismissClick();
    }

    /**
     * Must run after ButterKnife.bind because it reads tvExChangeKnow; only the first click per
     * second dismisses.
     */
    public final void bindDismissClick() {
        RxView.clicks(tvExChangeKnow)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }
}
