/*
 * Lets a seller change the asking price of a listed trade account and shows, as they type, what
 * the sale would earn. On construction it requests the item's pay sum with a callback that holds
 * this dialog, and it sets up the SMS code button. Each price edit recomputes the net amount in
 * platform coins from feeRate and minProfit. The confirm click checks the price and the code, then
 * sends both, with the trade id taken from the listener, to the edit-price endpoint, and
 * TradeModifyCallback handles the reply.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ToastUtil;

import app.adapter.listener.TradeChangePriceListener;
import app.adapter.listener.TradeModifyCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.admin.AppHelper;
import app.dialog.listener.TradeChangePriceCallback;

import app.text.TextBuilder;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class TradeChangePriceDialog extends Dialog implements TextWatcher {

    @BindView(R.id.etPrice)
    public EditText etPrice;
    @BindView(R.id.etSecurityCode)
    public EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    public GetCodeButton btnGetCode;
    @BindView(R.id.tvPriceTips)
    public TextView tvPriceTips;
    @BindView(R.id.tvSureChange)
    public TextView tvSureChange;

    public Activity activity;
    /**
     * feeRate, minProfit and feeDesc are not assigned in this class. Until something else sets
     * them they stay 0, 0 and null, which makes the fee 0 and makes the tip use the built-in
     * wording.
     */
    public double feeRate;
    public int minProfit;
    public String feeDesc;
    public double price;

    public TradeChangePriceDialog(Activity activity, BeanIxneLorTrade item) {
        super(activity);
        this.activity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.trade_dialog_change_price, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        SpannableString priceHint = new SpannableString(this.activity.getResources().getString(R.string.sell_xiao_hao_price_hint));
        SpannableString codeHint = new SpannableString(this.activity.getResources().getString(R.string.security_code));
        // Both hints are sized to 15dp (the true flag means dip units), whatever the text size of
        // the fields themselves.
        AbsoluteSizeSpan priceHintSize = new AbsoluteSizeSpan(15, true);
        AbsoluteSizeSpan codeHintSize = new AbsoluteSizeSpan(15, true);
        priceHint.setSpan(priceHintSize, 0, priceHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        codeHint.setSpan(codeHintSize, 0, codeHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etPrice.setHint(priceHint);
        etSecurityCode.setHint(codeHint);

        int xhId = item.getXhId();
        // getPaySum is called with the item's xhId and "1", and TradeChangePriceCallback is given
        // a reference to this dialog.
        GameBoxApi.instance.getPaySum(this.activity, String.valueOf(xhId), "1", new TradeChangePriceCallback(this));

        // With no stored mobile number, this function returns an empty Observable. Otherwise it
        // sends an SMS code, passing "8" and the account's country code, and returns
        // Observable.just(true).
        btnGetCode.init(60, new Function() {
            @Override
            public Object apply(@NonNull Object o) throws Exception {
                String mobile = AccountManager.instance.getMobile2();
                if (TextUtils.isEmpty(mobile)) {
                    return Observable.empty();
                }
                int countryCode = AccountManager.instance.getCountryCode();

                AppHelper.sendSmsCode(activity, mobile, "8", String.valueOf(countryCode), btnGetCode);
                return Observable.just(true);
            }
        });
        etPrice.addTextChangedListener(this);
        RxView.clicks(tvSureChange).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String price = TextBuilder.textOf(etPrice);
                        String code = TextBuilder.textOf(etSecurityCode);
                        // Checks run in this order: an empty price shows a toast, a price under 6
                        // shows a toast, and an empty code puts an error on the code field. Only
                        // after all three is the request sent.
                        if (!TextUtils.isEmpty(price)) {
                            // The price is parsed as a number; anything under 6 is rejected
                            // before the code is checked.
                            if (Double.parseDouble(price) < 6) {
                                ToastUtil.showToast(getContext(), "售价最低为6元");
                                return;
                            }
                            if (!TextUtils.isEmpty(code)) {
                                if (userChangePriceListener != null) {
                                    // submit the new price together with the SMS code
                                    TradeChangePriceListener listener = (TradeChangePriceListener) userChangePriceListener;
                                    // The listener must be a TradeChangePriceListener or this cast
                                    // throws. Its trade supplies the ssId, and its dialog supplies
                                    // the activity used for the loading view and the request.
                                    int ssId = listener.trade.getSsId();
                                    ViewUtils.showLoading(listener.dialog.activity, "请稍等……");
                                    GameBoxApi api = GameBoxApi.instance;
                                    Activity ownerActivity = listener.dialog.activity;
                                    String ssIdText = String.valueOf(ssId);
                                    TradeModifyCallback callback = new TradeModifyCallback(listener);
                                    LinkedHashMap params = TextBuilder.buildParams(api, "ssId", ssIdText, "price", price);
                                    params.put("smsCode", code);
                                    // The price goes out as the text typed, with smsCode added to
                                    // the params. This click does not dismiss the dialog.
                                    api.execute(ownerActivity, callback, JBeanBase.class,
                                            api.buildRequest("api/ixnelor/editTradePrice", params, api.isDebug, true));
                                }
                            } else {
                                etSecurityCode.requestFocus();
                                etSecurityCode.setError("请输入验证码");
                            }
                        } else {
                            ToastUtil.showToast(getContext(), "请输入售价");
                            return;
                        }
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Trimmed text that is empty or does not parse as a number hides the tip, so it never
        // shows a stale figure.
        String content = charSequence.toString().trim();
        if (!TextUtils.isEmpty(content)) {
            double price;
            try {
                price = Double.parseDouble(content);
            } catch (NumberFormatException e) {
                tvPriceTips.setVisibility(View.GONE);
                return;
            }
            this.price = price;
            // platform coins are 10 per yuan; the fee never goes below minProfit
            price = Math.ceil(price * 10);
            // Example with feeRate 0.05 and minProfit 50: input 12.34 gives ceil(123.4) = 124
            // coins and a fee of floor(6.2) = 6, raised to 50, so the net is 74 coins. Input 100
            // gives 1000 coins, a fee of 50 and a net of 950.
            double fee = Math.floor(feeRate * price);
            if (fee < minProfit) {
                fee = minProfit;
            }

            double doubleValue = price - fee;
            // A fee larger than the coin amount would give a negative net, so the net is floored
            // at 0.
            if (doubleValue < 0) {
                doubleValue = 0;
            }
            // The net is a whole number because of ceil and floor. Grouping is off so that
            // Integer.parseInt below reads "1000" rather than failing on "1,000".
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);
            String sellGoldNum = nf.format(doubleValue);

            tvPriceTips.setVisibility(View.VISIBLE);
            // Integer division by 10 drops the remainder, so 74 coins reads as 7元(74平台币). When
            // feeDesc is empty, the fixed 5% (minimum 5 yuan) wording is used.
            tvPriceTips.setText((TextUtils.isEmpty(feeDesc)
                    ? "手续费5%(最低5元),售出可得"
                    : feeDesc + ",售出可得") + (Integer.parseInt(sellGoldNum) / 10) + "元(" + sellGoldNum + "平台币)");
        } else {
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public UserChangePriceListener userChangePriceListener;

    public TradeChangePriceDialog setUserChangePrice(UserChangePriceListener userChangePriceListener) {
        this.userChangePriceListener = userChangePriceListener;
        return this;
    }

    /**
     * Declares no methods; the confirm click casts whatever is passed in to
     * TradeChangePriceListener.
     */
    public interface UserChangePriceListener {

    }

}
