package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.widget.dialog.SetAvatarDialog;
import com.a3733.gamebox.widget.dialog.SetQQDialog;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import app.admin.AppHelper;

import app.session.AccountManager;
import backend.BackendServer;
import backend.Store;

/** A12: the profile's nickname row opens the nickname form; a new nickname is saved on the server and shown; the extended rows show the server's QQ, which the QQ dialog changes; a picked avatar is uploaded and set. */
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

    @Test
    public void extendedInfoQqAndAvatar() throws Exception {
        loginAs("tester", "test123");
        AppHelper.saveDeviceIds(RuntimeEnvironment.getApplication()); // as the splash screen does at start: uploads carry the uuid
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // api/user/infoEx: the seeded QQ, sex and birthday (a timestamp)
        waitFor(() -> "10001".equals(profile.itemQQNum.getTvRight().getText().toString()));
        assertEquals("女", profile.itemSex.getTvRight().getText().toString());
        tap(profile.itemQQNum);
        SetQQDialog qq = (SetQQDialog) ShadowDialog.getLatestDialog();
        qq.edtQQNum.setText("10086");
        tap(qq.btnCommit);
        waitFor(() -> "10086".equals(profile.itemQQNum.getTvRight().getText().toString()));
        assertEquals("女", profile.itemSex.getTvRight().getText().toString()); // fields not changed stay

        // the avatar row's gallery choice is uploaded and set (api/user/changeAvatar)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(profile.itemAvatar);
        tap(((SetAvatarDialog) ShadowDialog.getLatestDialog()).llGallery);
        File photo = File.createTempFile("avatar", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        waitFor(() -> AccountManager.instance.getCurrentUser().getAvatar().contains("/uploads/"));
        assertEquals(AccountManager.instance.getCurrentUser().getAvatar(),
                Store.str(BackendServer.store().find("users", "username", "tester"), "avatar"));
    }
}
