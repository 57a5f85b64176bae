/*
 * Screen for closing the user's account. On creation it shows a loading indicator and requests the
 * account-closing tips from "api/user/cancelTip", with CloseAccountTipsCallback handling the
 * reply. The confirm button works only when the account has a bound mobile number. It then opens
 * CloseAccountDialog, and the code entered there is sent by cancelAccount to
 * "api/user/cancelUser", with CloseAccountCallback handling that reply.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUserCancelTips;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.dialog.CloseAccountDialog;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ToastUtil;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.etc.settings.CloseAccountCallback;
import app.etc.settings.CloseAccountTipsCallback;

import java.util.LinkedHashMap;

/**
 * 注销账号
 */
public class CloseAccountActivity extends BaseActivity {

    /**
     * Assigned by CloseAccountActivity_ViewBinding. Nothing in this class writes text to it.
     */
    @BindView(R.id.tvUserCancelTips)
    public TextView tvUserCancelTips;

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_account;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("注销账号");
        super.setupToolbar(toolbar);
    }

    @OnClick({R.id.tvSureCloseAccount})
    public void onClick(View view) {
        // Drops rapid repeat taps, on top of the debouncing listener the binding installs.
        if (ViewUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tvSureCloseAccount:
                // 是否绑定了手机号
                String mobile = AccountManager.instance.getMobile2();
                // A null or empty bound mobile stops the flow here with a toast, so the dialog
                // never opens.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showToast(activity, "当前账号未绑定手机号，暂不支持注销");
                } else {
                    new CloseAccountDialog(activity)
                            .setOnICloseAccountListener(new CloseAccountDialog.CloseAccountListener() {
                                @Override
                                public void closeAccountImmed(String code) {
                                    // The dialog hands back the entered verification code, which
                                    // is forwarded unchanged to the cancel request.
                                    cancelAccount(CloseAccountActivity.this, code);
                                }
                            })
                            .show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading indicator is shown before the request is sent and is not dismissed in this
        // class.
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        api.execute(
                activity,
                new CloseAccountTipsCallback(this),
                JBeanUserCancelTips.class,
                api.buildRequest("api/user/cancelTip", api.buildCommonParams(), api.isDebug, true)
        );
    }

    // 提交注销请求，code 为验证码
    public static void cancelAccount(CloseAccountActivity page, String code) {
        GameBoxApi api = GameBoxApi.instance;
        BasicActivity host = page.activity;
        CloseAccountCallback callback = new CloseAccountCallback(page);
        LinkedHashMap<String, String> params = api.buildCommonParams();
        // The verification code goes out alongside the common request parameters under the key
        // "code".
        params.put("code", code);
        api.execute(host, callback, JBeanBase.class,
                api.buildRequest("api/user/cancelUser", params, api.isDebug, true));
    }
}
