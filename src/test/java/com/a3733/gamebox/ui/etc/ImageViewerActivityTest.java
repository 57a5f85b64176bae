/*
 * Opens the image viewer the way a caller does: ImageViewerActivity.start with three image URLs
 * and start index 1. The viewer is then built from the intent captured on the caller's shadow. The
 * test checks the page counter as the pager moves and the save toast once storage permission is
 * granted. It also checks that rotate requests landscape and that a slide-close finishes the
 * viewer.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import com.a3733.gamebox.AppTestBase;

import app.net.EnvConfig;
import app.media.PhotoInfo;

/** C12: the viewer pages through the stand-in's images with a counter, saves one, rotates, and a slide closes it. */
public class ImageViewerActivityTest extends AppTestBase {

    @Test
    public void pageSaveRotateAndSlideClose() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<PhotoInfo> photos = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            photos.add(new PhotoInfo(EnvConfig.AppConfig.baseUrl + "static/dyn/3001_" + i + ".png"));
        }
        ImageViewerActivity.start(caller, photos, 1);
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        // The start index is zero-based, so index 1 shows the second of three as 2/3.
        assertEquals("2/3", viewer.textView.getText().toString());
        viewer.hackyViewPager.setCurrentItem(2);
        assertEquals("3/3", viewer.textView.getText().toString());

        // The write permission is granted before the click, so the save reaches its success toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewer.btnSaveImg.performClick();
        // The toast is awaited rather than read at once, because the save completes after the
        // click returns.
        waitFor(() -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));

        viewer.btnRotateImg.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, viewer.getRequestedOrientation());

        // Called directly in place of the slide gesture; the viewer must then be finishing.
        viewer.onSlideClosed();
        assertTrue(viewer.isFinishing());
    }
}
