/*
 * Shows a full-width menu for one account bean. The menu has a rename entry, two option entries
 * whose labels depend on the bean's recycle and sell status, a nickname edit box, and commit and
 * cancel buttons. The constructor sets up the window, fills the views from the bean, and wires
 * each clickable view through a throttled RxView stream to a consumer class that receives this
 * dialog; three of those consumers also get the bean and context. The static requestIxneLorManage
 * starts a getPaySum request for the bean's id and hands the reply to AccountSaleStartCallback.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.dialog.listener.AccountSaleStartCallback;
import app.dialog.listener.IxneLorManageConsumer;
import app.dialog.listener.IxneLorManageDismissConsumer;
import app.dialog.listener.IxneLorNicknameConsumer;
import app.dialog.listener.IxneLorRecycleClickConsumer;
import app.dialog.listener.IxneLorSellClickConsumer;

import java.util.concurrent.TimeUnit;

public class IxneLorManageDialog extends Dialog {

    public IxneLorManageDialog(Context context, JBeanIxneLorManage.DataBean.IxneLorManageBean manageBean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout visible, without the
        // platform dialog frame behind it.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Setting the width to MATCH_PARENT makes the dialog span the full screen width. The
        // attributes only take effect once they are written back with setAttributes.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        View contentView = View.inflate(context, R.layout.dialog_xiao_hao_manage, null);
        setContentView(contentView);
        // Binding must happen before the next lines touch the view fields, which stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, contentView);
        // The menu panel starts visible and the nickname panel starts hidden.
        llManage.setVisibility(View.VISIBLE);
        llNickname.setVisibility(View.GONE);
        // A status of exactly 1 shows the plain label. Any other value, including 0, shows the
        // same label in grey followed by a red suffix, built from HTML font tags.
        tvRecovery.setText(manageBean.getRecycleStatus() == 1 ? "小号回收" : Html.fromHtml("<font color=#999999>小号回收</font>" + "<font color=#F62F2F>(不支持)</font>"));
        tvTransaction.setText(manageBean.getSellStatus() == 1 ? "小号交易" : Html.fromHtml("<font color=#999999>小号交易</font>" + "<font color=#F62F2F>(不支持)</font>"));
        String changeName = manageBean.getNickname();
        // A null or empty nickname leaves the edit box with whatever the layout sets.
        if (!TextUtils.isEmpty(changeName)) {
            edtNickname.setText(changeName);
        }

        // throttleFirst passes the first click and drops any others within the next 500 ms. For
        // example, taps at 0, 300 and 600 ms reach the consumer only at 0 and 600.
        RxView.clicks(tvChangeName).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new IxneLorManageConsumer(this));
        RxView.clicks(tvRecovery).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new IxneLorRecycleClickConsumer(this, manageBean, context));
        RxView.clicks(tvTransaction).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new IxneLorSellClickConsumer(this, manageBean, context));
        // The commit and cancel buttons use a wider 1000 ms window.
        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new IxneLorNicknameConsumer(this, context, manageBean));
        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new IxneLorManageDismissConsumer(this));
    }

    public OnManageListener listener;

    @BindView(R.id.tvChangeName)
    public TextView tvChangeName;
    @BindView(R.id.tvRecovery)
    public TextView tvRecovery;
    @BindView(R.id.tvTransaction)
    public TextView tvTransaction;
    @BindView(R.id.llManage)
    public View llManage;
    @BindView(R.id.llNickname)
    public View llNickname;
    @BindView(R.id.edtNickname)
    public EditText edtNickname;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.btnCommit)
    public Button btnCommit;

    public void setOnManageListener(OnManageListener listener) {
        this.listener = listener;
    }

    public interface OnManageListener {
    }

    /**
     * Does nothing when the bean's app id is null or empty. Otherwise it casts the context to
     * Activity, so any other Context type throws ClassCastException. It then shows the loading
     * hint and calls getPaySum with the bean's numeric id as a string and the fixed second
     * argument "1". AccountSaleStartCallback carries the dialog, context and bean and handles the
     * reply.
     */
    public static void requestIxneLorManage(final IxneLorManageDialog dialog, Context context, JBeanIxneLorManage.DataBean.IxneLorManageBean manageBean) {
                if (!TextUtils.isEmpty(manageBean.getAppId())) {
                    // Show a loading hint while the request runs
                    ViewUtils.showLoading(((Activity)context), "请稍等……");
                    GameBoxApi.instance.getPaySum(((Activity)context), String.valueOf(manageBean.getId()), String.valueOf(1), new AccountSaleStartCallback(dialog, context, manageBean));
                }
    }
}
