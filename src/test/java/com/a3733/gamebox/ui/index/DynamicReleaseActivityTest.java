/*
 * Walks the dynamic-posting screen end to end. The face button shows the emoji panel, and sending
 * with empty text gives a refusal toast. The gallery's result is faked through the picture
 * selector's static listener with two temp image files. Sending the text then uploads the photos
 * and appends a dynamic to the backend's dynamics table. Real-time sleeps separate the taps.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.admin.AppHelper;
import backend.BackendServer;

/** C7: the emoji panel opens; empty text is refused; two picked photos are uploaded and the dynamic is posted with them. */
public class DynamicReleaseActivityTest extends AppTestBase {

    @Test
    public void postsTextWithPhotos() throws Exception {
        loginAs("tester", "test123");
        AppHelper.saveDeviceIds(RuntimeEnvironment.getApplication()); // as the splash screen does at start: uploads carry the uuid
        DynamicReleaseActivity post = Robolectric.buildActivity(DynamicReleaseActivity.class).setup().visible().get();
        // Sleeps 600 ms of real time before each tap, outlasting the 500 ms repeat-tap window.
        Thread.sleep(600);
        post.btnFace.performClick();
        assertEquals(View.VISIBLE, post.faceLayout.getVisibility());

        Thread.sleep(600);
        shadowOf(post).clickMenuItem(R.id.action_send);
        // With no text, the send is refused locally with a toast.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        // the add tile opens the gallery, which hands back the two photos picked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // View holders exist only after a layout pass, so this polls; position 0 is the add tile
        // while no photo is picked.
        waitFor(() -> post.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ((PhotoAdapter.AddImageViewHolder) post.recyclerView.findViewHolderForAdapterPosition(0)).image.performClick();
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            // Each temp file gets a short image-like header ending in its own index, so the two
            // uploaded files differ in content.
            File photo = File.createTempFile("photo" + i, ".png");
            Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            // Both the path and the Android Q path point at the same file, so whichever one the
            // screen reads finds it.
            media.setAndroidQToPath(photo.getPath());
            picked.add(media);
        }
        // Calls the listener that the add tile's click registered, just as the selector would when
        // the user finishes picking; it is static, so it still holds that listener here.
        PictureSelectionConfig.listener.onResult(picked);
        // 3 items: the two picked photos plus the add tile.
        assertEquals(3, post.photoAdapter.getItemCount());

        post.editText.setText("深渊二层也通关了");
        Thread.sleep(600);
        shadowOf(post).clickMenuItem(R.id.action_send);
        // The screen finishes itself after a successful post, so its finishing marks the end of
        // the upload and the post.
        waitFor(post::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> dynamics = BackendServer.store().table("dynamics");
        // The new dynamic is appended, so it is the table's last row.
        JsonObject posted = dynamics.get(dynamics.size() - 1);
        assertEquals("深渊二层也通关了", posted.get("content").getAsString());
        assertEquals(2, posted.getAsJsonArray("images").size());
        // The image URLs point into the backend's uploads, which shows the files were uploaded
        // before the post referenced them.
        assertTrue(posted.getAsJsonArray("images").get(0).getAsString().contains("/uploads/"));
    }
}
