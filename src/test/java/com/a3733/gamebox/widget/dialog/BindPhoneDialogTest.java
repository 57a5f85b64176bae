/*
 * Covers three phone flows from the account security screen. For tester, the dialog opens in
 * unbind mode prefilled with 13800000001; an SMS code read from the store, then the tip dialog's
 * unbind button, clear the phone so the row reads "未绑定". For friend31, who has no phone, binding
 * 13800000002 fails because another account holds it, while 13900000031 binds and shows masked.
 * The last case checks that the clear icon stays while the phone field still has text.
 */
package com.a3733.gamebox.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** A6: account security's phone row opens the dialog in unbind mode; with a password set, the SMS code unbinds the phone. Without a phone it binds one, refusing a phone another account holds. */
public class BindPhoneDialogTest extends AppTestBase {

    @Test
    public void unbindPhone() throws Exception {
        loginAs("tester", "test123");
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        tap(safe.itemBindPhone);
        BindPhoneDialog dialog = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        assertEquals("13800000001", dialog.edtPhone.getText().toString());
        dialog.btnGetCode.performClick();
        // smsCode returns the code the backend saved when the send request ran, so a non-null
        // value means the send has completed.
        waitFor(() -> BackendServer.store().smsCode("13800000001") != null);
        dialog.edtCode.setText(BackendServer.store().smsCode("13800000001"));
        // Committing alone does not unbind: the phone is cleared only after the tip dialog's
        // unbind button is tapped.
        tap(dialog.btnCommit);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UnBindPhoneTipDialog);
        tap(((UnBindPhoneTipDialog) ShadowDialog.getLatestDialog()).btnUnbind);
        waitFor(() -> "未绑定".equals(safe.itemBindPhone.getTvRight().getText().toString()));
        // unbindPhone sets mobile to the empty string rather than removing the field, so str reads
        // "".
        assertEquals("", Store.str(BackendServer.store().find("users", "username", "tester"), "mobile"));
    }

    @Test
    public void bindRefusesPhoneOfAnotherAccount() throws Exception {
        loginAs("friend31", "friend31");
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        assertEquals("未绑定", safe.itemBindPhone.getTvRight().getText().toString());
        tap(safe.itemBindPhone);
        BindPhoneDialog dialog = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        dialog.edtPhone.setText("13800000002");
        // The code is never checked here: bindPhone refuses a phone held by another user before it
        // takes the SMS code.
        dialog.edtCode.setText("123456");
        tap(dialog.btnCommit);
        waitFor(() -> "该手机号已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));

        dialog.edtPhone.setText("13900000031");
        dialog.btnGetCode.performClick();
        waitFor(() -> BackendServer.store().smsCode("13900000031") != null);
        dialog.edtCode.setText(BackendServer.store().smsCode("13900000031"));
        Thread.sleep(1000); // the button takes one click a second
        tap(dialog.btnCommit);
        // The row masks the middle four digits, so 13900000031 shows as 139****0031.
        waitFor(() -> "139****0031".equals(safe.itemBindPhone.getTvRight().getText().toString()));
        assertEquals("13900000031", Store.str(BackendServer.store().find("users", "username", "friend31"), "mobile"));
    }

    @Test
    public void clearIconStaysWhileTextRemains() throws Exception {
        loginAs("friend31", "friend31");
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        tap(safe.itemBindPhone);
        BindPhoneDialog dialog = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        dialog.edtPhone.setText("139");
        // Deleting index 2 to 3 leaves "13", which is non-empty text, so the clear icon must stay
        // visible.
        dialog.edtPhone.getText().delete(2, 3);
        assertEquals(View.VISIBLE, dialog.btnDeletePhone.getVisibility());
    }
}
