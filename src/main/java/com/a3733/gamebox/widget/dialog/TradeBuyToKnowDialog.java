/*
 * Shows the buyer notice before a trade purchase: fixed notice lines, a line naming the platform
 * the account plays on, a checkbox and a confirm button. Ticking the checkbox recolors the button.
 * A confirm click reaches the listener only while the box is ticked; otherwise a toast asks the
 * user to read the notice and tick the box. The dialog does not dismiss itself on confirm.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TradeBuyToKnowDialog extends Dialog {

    @BindView(R.id.cbCheck)
    public CheckBox cbCheck;
    @BindView(R.id.tvSure)
    public TextView tvSure;
    @BindView(R.id.tvBuyTips)
    public TextView tvBuyTips;
    @BindView(R.id.tvContent1)
    public TextView tvContent1;
    @BindView(R.id.tvContent2)
    public TextView tvContent2;

    public TradeBuyToKnowDialog(Context context, String platformName) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_buy_to_know, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        tvContent1.setText("1、角色信息已通过云帆盒子官方核验。");
        tvContent2.setText("2、购买后角色直接转入您的云帆盒子账号，登录游戏【选择小号】处即可查收角色。");
        // platformName is spliced into the HTML, so the whole fourth notice line renders in the
        // given font color.
        tvBuyTips.setText(Html.fromHtml("4、<font color=#53BBDB>该账号仅限"+platformName+"平台可玩,购买后不可退货!</font>"));
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The button background tracks the checkbox: a gradient when it is ticked, gray
                // when it is not.
                tvSure.setBackgroundResource(cbCheck.isChecked() ? R.drawable.bg_btn_primary_gradient_radius20
                        : R.drawable.bg_btn_gray_radius20);
            }
        });

        // throttleFirst passes the first click and drops further clicks for 500 ms, so a double
        // tap confirms only once.
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (cbCheck.isChecked()) {
                            if (userConfirmListener != null) {
                                userConfirmListener.onConfirm(true);
                            }
                        }else{
                            ToastUtil.showToast(getContext(),"请认真阅读买家须知，并勾选");
                        }
                    }
                });
    }

    /**
     * Read at click time, so it may be set after construction; when it is null, a ticked confirm
     * does nothing.
     */
    public TradeBuyToKnowDialog.UserConfirmListener userConfirmListener;

    public TradeBuyToKnowDialog setUserConfirmListener(UserConfirmListener userConfirmListener) {
        this.userConfirmListener = userConfirmListener;
        return this;
    }

    public interface UserConfirmListener {
        void onConfirm(boolean flag);
    }
}
