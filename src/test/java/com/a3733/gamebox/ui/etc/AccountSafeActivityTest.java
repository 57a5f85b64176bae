package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** A7 + A8: settings → account security shows the bound phone; its certification row opens the real-name form, which certifies. */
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

        cert.etIdCard.setText("11010519491231002X");
        Thread.sleep(1000); // the button takes one click a second
        tap(cert.btnOk);
        waitFor(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1.0, Store.num(BackendServer.store().find("users", "username", "tester"), "auth_status"), 0);
    }
}
