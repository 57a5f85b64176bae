package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.widget.dialog.UserAuthenticationDialog;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import app.admin.AppHelper;
import backend.BackendServer;
import backend.Store;

/** A8 (photo ID): the real-name form's menu opens photo certification; without a photo it is refused; a picked passport photo is uploaded and held for review. */
public class AuthStatusActivityTest extends AppTestBase {

    @Test
    public void photoCertificationHeldForReview() throws Exception {
        loginAs("tester", "test123");
        AppHelper.saveDeviceIds(RuntimeEnvironment.getApplication()); // as the splash screen does at start: uploads carry the uuid
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        shadowOf(cert).clickMenuItem(R.id.action_trans_form);
        Intent next = shadowOf(cert).getNextStartedActivity();
        AuthStatusActivity auth = Robolectric.buildActivity(AuthStatusActivity.class, next).setup().get();
        auth.etRealName.setText("张三");
        auth.etIdCard.setText("E12345678");
        tap(auth.tvCommit);
        assertEquals("点击上传身份证/护照/其他有效证件照片", ShadowToast.getTextOfLatestToast());

        // the upload area's dialog opens the gallery, which hands back the picked photo
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(auth.llCameraLayout);
        tap(((UserAuthenticationDialog) ShadowDialog.getLatestDialog()).llGallery);
        File photo = File.createTempFile("passport", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        Thread.sleep(1000); // the button takes one click a second
        tap(auth.tvCommit);
        waitFor(() -> "已提交审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Store.str(BackendServer.store().find("users", "username", "tester"), "card_img").contains(".png"));
        AuthStatusActivity again = Robolectric.buildActivity(AuthStatusActivity.class).setup().get();
        waitFor(() -> "审核中".equals(again.tvCommit.getText().toString()));
    }
}
