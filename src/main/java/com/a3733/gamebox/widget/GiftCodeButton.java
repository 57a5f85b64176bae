/*
 * A claim button for one gift card. refresh stores the current card and sets its look: if the card
 * has no code and no stock left, it shows a grey sold-out state; if it has no code but stock
 * remains, it shows a claim state with a gold background for class id "23"; if it has a code, it
 * shows a copy state. A throttled click runs checks in order. With no card it does nothing; a
 * logged-out user is sent to login; a sold-out card shows a toast unless myGiftList is set. After
 * that, a card with a code opens the copy dialog. Otherwise the button claims at once with a
 * preset sub-account id, or loads or reuses the sub-account list and shows the account dialog.
 * init must supply the Activity before the first click.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanIxneLorChooseAccount;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;
import com.a3733.gamebox.widget.dialog.IxnelorGiftCardDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.gamebox.home.GiftCodeCallback;
import app.gamebox.home.IxneLorAccountCallback;
import app.session.AccountManager;
import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GiftCodeButton extends AppCompatTextView {

    public interface GiftCardListener {
        void onSelect(BeanCard card);
    }

    /**
     * Stored by init together with the activity.
     */
    public GiftCardListener callback;
    public BeanCard card;
    public IxnelorGiftCardDialog dialog;

    public Activity activity;
    /**
     * When set, a click claims with this sub-account id and skips account selection.
     */
    public String tipIxneLorId = null;
    /**
     * A cached sub-account list for the current card; refresh clears it when the card changes.
     */
    public List<JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean> accountList;

    /**
     * In the user's own gift list the sold-out check is skipped, so claimed codes can still be
     * opened.
     */
    public boolean myGiftList = false;

    public GiftCodeButton(Context context) {
        super(context);
        initView();
    }

    public GiftCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The dialog is built with the card that is current on the first call. Later calls for the
     * same card reuse it and only pass in the new account list.
     */
    public static void showAccountDialog(GiftCodeButton widget) {

        // The dialog is built once per card, because refresh sets it to null whenever a different
        // card object is set.
        if (widget.dialog == null) {
            widget.dialog = new IxnelorGiftCardDialog(widget.activity, widget.card);
        }

        widget.dialog.initData(widget.accountList);
        widget.dialog.show();
    }

    public static void showCodeClipDialog(GiftCodeButton widget) {
        // Without a card, no dialog is shown.
        if (widget.card == null) return;

        CharSequence cardText = widget.card.getCardtext();

        String tip = null;
        // The tip stays null when the card text is empty, so no usage note is added.
        if (!TextUtils.isEmpty(cardText)) {
            tip = "使用说明：" + cardText;
        }

        GiftCodeClipDialog dialog = new GiftCodeClipDialog(widget.activity);
        dialog.setTip(tip);
        dialog.setCode(widget.card.getCardpass());
        dialog.show();
    }

    public final void initView() {
        setGravity(Gravity.CENTER);
        setText("领取");
        setBackgroundResource(R.drawable.shape_primary_radius_15);
        setTextColor(getResources().getColor(R.color.white));

        // The handler reads fields at click time, so later init, refresh or setter calls affect
        // clicks without re-wiring.
        RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        if (card == null) return;

                        if (!AccountManager.instance.isLoggedIn()) {
                            LoginActivity.start(activity);
                            return;
                        }

                        // A remain of zero or less counts as sold out.
                        if (card.getRemain() <= 0 && !myGiftList) {
                            ToastUtil.showToast(activity, "已抢完");
                            return;
                        }

                        if (TextUtils.isEmpty(card.getCardpass())) {

                            if (TextUtils.isEmpty(tipIxneLorId)) {

                                // The server is asked only when no accounts are cached; the
                                // response goes to a callback that is handed this button.
                                if (accountList == null || accountList.isEmpty()) {
                                    // Load the sub-accounts that can claim this card
                                    ViewUtils.showLoading(activity, "请稍等……");
                                    GameBoxApi api = GameBoxApi.instance;
                                    String cardId = card.getId();
                                    IxneLorAccountCallback accountCallback = new IxneLorAccountCallback(GiftCodeButton.this);
                                    LinkedHashMap<String, String> params = api.buildCommonParams();
                                    params.put("cardId", cardId);
                                    // Requests the claimable sub-accounts for this card id,
                                    // sending the common parameters as well.
                                    api.execute(activity, accountCallback, JBeanIxneLorChooseAccount.class,
                                            api.buildRequest("api/ixnelor/myListByCard", params, api.isDebug, true));
                                } else {
                                    showAccountDialog(GiftCodeButton.this);
                                }
                            } else { // 带出小号直接走接口
                                if (card != null && !TextUtils.isEmpty(tipIxneLorId)) {
                                    ViewUtils.showLoading(activity, "请稍等……");
                                    // Claims the code directly with the preset sub-account; the
                                    // result goes to a callback that is handed this button.
                                    GameBoxApi.instance.getCardNumber(card.getId(),
                                            tipIxneLorId, activity,
                                            new GiftCodeCallback(GiftCodeButton.this));
                                }
                            }
                        } else {
                            // The card already has a code, so it is offered for copying instead of
                            // being claimed again.
                            showCodeClipDialog(GiftCodeButton.this);
                        }

                    }
                });
    }

    public void init(Activity activity, GiftCardListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns true only when the card already has a code. Cards are compared by reference, so a
     * new object with the same data still drops the cached dialog and account list.
     */
    public boolean refresh(BeanCard card) {
        if (card != this.card) {
            dialog = null;
            accountList = null;
        }
        this.card = card;
        // With a null card the caches are cleared and false is returned, but the button's look is
        // left unchanged.
        if (card == null) return false;

        if (TextUtils.isEmpty(card.getCardpass())) {
            if (this.card.getRemain() <= 0) {
                setText("已抢完");
                setBackgroundResource(R.drawable.shape_graye4_radius15);
                setTextColor(getResources().getColor(R.color.color_9A9A9A));
            } else {
                setText("领取");
                // Class id "23" gets the gold background; every other class gets the primary one.
                setBackgroundResource("23".equals(card.getClassid())
                        ? R.drawable.shape_gold_vip_solid_r15 : R.drawable.shape_primary_radius_15);
                setTextColor(getResources().getColor(R.color.white));
            }
            return false;
        } else {
            setText("复制");
            setBackgroundResource(R.drawable.shape_primary_radius15_stroke);
            setTextColor(getResources().getColor(R.color.colorPrimary));
            return true;
        }
    }

    public void setMyGiftList(boolean myGiftList) {
        this.myGiftList = myGiftList;
    }

    public void setTipIxneLorId(String tipIxneLorId) {
        this.tipIxneLorId = tipIxneLorId;
    }
}
