/*
 * Shows the seller's notice for a trade sale and collects an SMS verification code before the sale
 * goes ahead. The constructor inflates the layout, binds views through ButterKnife, renders the
 * fee note as HTML and wires the get-code button and both click handlers. Confirm reaches the
 * CodeConfirmListener only when the agreement box is ticked and a code has been typed. The caller
 * sets that listener through setUserCellToKnow and decides for itself whether to dismiss, since
 * confirm does not close the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.ToastUtil;

import app.session.AccountManager;
import app.admin.AppHelper;
import app.text.TextBuilder;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 交易 出售须知 dialog
 */
public class TradeSellToKnowDialog extends Dialog {
    @BindView(R.id.etSecurityCode)
    public EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    public GetCodeButton btnGetCode;
    @BindView(R.id.cbCheck)
    public CheckBox cbCheck;
    @BindView(R.id.tvExit)
    public TextView tvExit;
    @BindView(R.id.tvSure)
    public TextView tvSure;
    @BindView(R.id.tvPtbDes)
    public TextView tvPtbDes;

    /**
     * Stays null until setUserCellToKnow is called; while null, a confirm that passes validation
     * notifies no one.
     */
    public CodeConfirmListener listener;
    public Activity activity;

    public TradeSellToKnowDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // requestWindowFeature has to come before setContentView, and the transparent window
        // background leaves all drawing to the inflated layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(activity, R.layout.trade_dialog_sell_to_know, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        String feeNote = "4、出售将收取5%手续费(最低5元)，余款以平台币形式转至您账号下。<font color=#53BBDB>平台币不可提现, 仅能用于游戏充值。</font>";
        tvPtbDes.setText(Html.fromHtml(feeNote));

        // The function handed to the button sends an SMS only when the account has a mobile
        // number. With none it returns an empty Observable and sends nothing; otherwise it sends
        // the code with the account's country code as a string and returns an Observable of true.
        btnGetCode.init(60, new Function() {
            @Override
            public Object apply(@NonNull Object o) throws Exception {
                Observable<Object> observable;
                String mobile = AccountManager.instance.getMobile2();
                if (TextUtils.isEmpty(mobile)) {
                    observable = Observable.empty();
                } else {
                    int countryCode = AccountManager.instance.getCountryCode();
                    AppHelper.sendSmsCode(activity, mobile, "8", String.valueOf(countryCode), btnGetCode);
                    observable = Observable.just(true);
                }

                return observable;
            }
        });

        // throttleFirst lets through only the first click in each 500 ms window, so a double tap
        // dismisses or confirms once.
        RxView.clicks(tvExit)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(tvSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Checks run in order: an unticked box only shows a toast, an empty code
                        // focuses the field and sets an error on it, and only then is the listener
                        // called with true and the entered text.
                        if (cbCheck.isChecked()) {
                            String code = TextBuilder.textOf(etSecurityCode);
                            if (!TextUtils.isEmpty(code)) {
                                if (listener != null) {
                                    listener.onConfirm(true, code);
                                }
                            } else {
                                etSecurityCode.requestFocus();
                                etSecurityCode.setError("请输入验证码");
                            }
                        } else {
                            ToastUtil.showToast(getContext(), "请认真阅读卖家须知，并勾选");
                        }
                    }
                });

    }

    /**
     * Returns this so the call can be chained after the constructor, for example before show().
     */
    public TradeSellToKnowDialog setUserCellToKnow(CodeConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface CodeConfirmListener {
        void onConfirm(boolean isConfirm, String code);
    }
}
