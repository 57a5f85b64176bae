package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wxyx.gamebox.wxapi.WXEntryActivity;

import backend.BackendServer;
import backend.Store;

/** A7 + A8: settings → account security shows the bound phone; its certification row opens the real-name form, which refuses a malformed ID number and certifies. */
public class AccountSafeActivityTest extends AppTestBase {

    @Test
    public void accountSafetyAndCertification() throws Exception {
        loginAs("tester", "test123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings.findViewById(R.id.itemAccountSafe));
        Intent next = shadowOf(settings).getNextStartedActivity();
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class, next).setup().get();
        waitFor(() -> "138****0001".equals(safe.itemBindPhone.getTvRight().getText().toString()));
        assertEquals("tester", safe.itemUsername.getTvRight().getText().toString());

        tap(safe.itemCertification);
        next = shadowOf(safe).getNextStartedActivity();
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class, next).setup().get();
        cert.etRealName.setText("张三");
        tap(cert.btnOk);
        assertEquals("请输入身份证号码", cert.etIdCard.getError().toString());

        cert.etIdCard.setText("110105194912");
        Thread.sleep(1000); // the button takes one click a second
        tap(cert.btnOk);
        waitFor(() -> "身份证号码格式错误".equals(ShadowToast.getTextOfLatestToast()));

        cert.etIdCard.setText("11010519491231002X");
        Thread.sleep(1000); // the button takes one click a second
        tap(cert.btnOk);
        waitFor(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        safe.refreshUserInfo(); // as on its return to the front
        waitFor(() -> "已认证".equals(safe.itemCertification.getTvRight().getText().toString()));
    }

    /** A4 (bind) + A7 (unbind): with no WeChat bound, the row asks WeChat (not installed here); WeChat's answer binds its account, which the row then unbinds. */
    @Test
    public void wechatAnswerBindsAccount() throws Exception {
        loginAs("tester", "test123");
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        assertEquals("设置绑定", safe.itemWxUnBind.getTvRight().getText().toString());
        tap(safe.itemWxUnBind);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-openid-5566";
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        waitFor(() -> "微信用户5566".equals(safe.itemWxUnBind.getTvRight().getText().toString()));
        assertEquals("微信用户5566", Store.str(BackendServer.store().find("users", "username", "tester"), "wx_nickname"));

        // bound: the account has a password (api/user/hasPwd), so after the confirmation the row unbinds it
        Thread.sleep(1000); // the row takes one click a second
        tap(safe.itemWxUnBind);
        waitFor(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("是否确认解除绑定"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "设置绑定".equals(safe.itemWxUnBind.getTvRight().getText().toString()));
        assertEquals("", Store.str(BackendServer.store().find("users", "username", "tester"), "wx_nickname"));
    }
}
