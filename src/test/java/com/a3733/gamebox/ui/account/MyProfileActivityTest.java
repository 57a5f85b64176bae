package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.AccountManager;
import backend.BackendServer;
import backend.Store;

/** A12: the profile's nickname row opens the nickname form; a new nickname is saved on the server and shown. */
public class MyProfileActivityTest extends AppTestBase {

    @Test
    public void changeNickname() throws Exception {
        loginAs("tester", "test123");
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        waitFor(() -> "测试玩家".equals(profile.itemNickname.getTvRight().getText().toString()));
        tap(profile.itemNickname);
        Intent next = shadowOf(profile).getNextStartedActivity();
        ChangeUserInfoActivity change = Robolectric.buildActivity(ChangeUserInfoActivity.class, next).setup().get();
        assertEquals("测试玩家", change.etNickname.getText().toString());
        change.etNickname.setText("  ");
        tap(change.btnOk);
        assertEquals("昵称不能为空", change.etNickname.getError().toString());

        change.etNickname.setText("新昵称");
        Thread.sleep(1000); // the button takes one click a second
        tap(change.btnOk);
        waitFor(() -> "新昵称".equals(AccountManager.instance.getCurrentUser().getNickname()));
        assertEquals("新昵称", Store.str(BackendServer.store().find("users", "username", "tester"), "nickname"));
    }
}
