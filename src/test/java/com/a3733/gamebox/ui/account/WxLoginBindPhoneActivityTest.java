/*
 * Acts out a WeChat login with no WeChat app by handing a SendAuth response straight to the entry
 * activity, and the open SMS login screen reacts to it. A code tied to no user leads to the
 * bind-phone screen, where an SMS code binds the phone and signs in. The second half empties the
 * local session and logs in with the same code again, then checks that the user id is unchanged,
 * so the code now resolves to the bound account and no new account is created.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wxyx.gamebox.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.AccountManager;
import backend.BackendServer;

/** A4: WeChat's answer on the SMS login screen logs in with its code; a WeChat account bound to no user first binds a phone, then signs straight in. */
public class WxLoginBindPhoneActivityTest extends AppTestBase {

    @Test
    public void wechatLoginBindsPhoneThenSignsIn() throws Exception {
        // The login screen is built first so it already exists when the entry activity passes on
        // WeChat's answer.
        LoginVerifyCodeActivity login = Robolectric.buildActivity(LoginVerifyCodeActivity.class).setup().get();
        // WeChat (not installed here) answers the authorisation through its entry screen.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // The nickname asserted below ends in the same 7788 as this code.
        resp.code = "wx-openid-7788";
        entry.onResp(resp);
        // The bind screen is started from an asynchronous answer, so peek (which leaves the Intent
        // queued) is polled before get takes it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WxLoginBindPhoneActivity.class.getName(), next.getComponent().getClassName());

        WxLoginBindPhoneActivity bind = Robolectric.buildActivity(WxLoginBindPhoneActivity.class, next).setup().get();
        bind.etPhone.setText("13900000009");
        bind.btnGetCode.performClick();
        waitFor(() -> BackendServer.store().smsCode("13900000009") != null);
        bind.etSecurityCode.setText(BackendServer.store().smsCode("13900000009"));
        bind.tvSure.performClick();
        waitFor(() -> AccountManager.instance.isLoggedIn());
        assertEquals("13900000009", AccountManager.instance.getCurrentUser().getMobile());
        assertEquals("微信用户7788", AccountManager.instance.getCurrentUser().getWxNickname());
        String userId = AccountManager.instance.getUserId();

        // Emptying the local user records leaves no session, so the waitFor below can only pass
        // once the code login stores a user again.
        AccountManager.instance.userDao.deleteAll();
        LoginVerifyCodeActivity.requestLoginByCode(login, "wx-openid-7788");
        waitFor(() -> AccountManager.instance.isLoggedIn());
        assertEquals(userId, AccountManager.instance.getUserId());
    }
}
