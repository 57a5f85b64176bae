package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.download.ops.DownloadHelper;
import app.download.task.DownloadTask;
import app.download.task.db.DatabaseHelper;
import app.session.IndexConfigStore;
import backend.BackendServer;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** D1: the detail page opened by its own start(...) shows the stand-in's game, its rating and tabs. */
public class GameDetailActivityTest extends AppTestBase {

    static GameDetailActivity open(String gameId) throws Exception {
        IndexConfigStore.INSTANCE.showCoupon = true; // as the start's api/index/extra (show_coupon) sets it
        GameDetailActivity.start(RuntimeEnvironment.getApplication(), gameId);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.gameDetail != null && detail.pagerAdapter.getCount() > 0);
        return detail;
    }

    @Test
    public void showsGameFromBackend() throws Exception {
        GameDetailActivity detail = open("1001");
        showScreen("game detail", detail.getWindow().getDecorView());
        assertEquals("星辰传说", detail.tvTitle.getText().toString());
        assertEquals("8.0", detail.tvGoal.getText().toString()); // seeded ratings 5 and 3 stars
        assertEquals(4, detail.pagerAdapter.getCount());
    }

    /** D5: the download button fetches the stand-in's APK, keeps the task row, then checks and installs it. */
    @Test
    public void downloadButtonFetchesApkAndInstalls() throws Exception {
        GameDetailActivity detail = open("1001");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(detail.downloadButton);
        // not on WiFi: the code asks before using mobile data
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));

        waitFor(() -> {
            DownloadTask task = DownloadHelper.INSTANCE.findTaskById("1001");
            return task != null && task.status == DownloadTask.STATE_FINISH;
        });
        DownloadTask task = DownloadHelper.INSTANCE.findTaskById("1001");
        byte[] served = Files.readAllBytes(BackendServer.store().uploadDir.resolve("game-1001.apk"));
        assertArrayEquals(served, Files.readAllBytes(new File(task.filePath).toPath()));
        assertEquals(DownloadTask.STATE_FINISH, DatabaseHelper.INSTANCE.dao.getAll().get(0).status);
        waitFor(() -> BackendServer.store().find("games", "id", "1001").get("totaldown").getAsInt() == 52001);

        // package name and signature MD5 match the game: the installer is asked to install it
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent install = shadowOf(detail).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** D3: the heart favourites the game at the stand-in; share gets the stand-in's link and copies it. */
    @Test
    public void favouriteAndShareLink() throws Exception {
        loginAs("tester", "test123");
        GameDetailActivity detail = open("1001");
        tap(detail.ivCollection);
        waitFor(() -> detail.ivCollection.isSelected());
        assertTrue(BackendServer.store().isCollected("10001", "1", "1001"));

        tap(detail.ivShare);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llBtn));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/h5/game/detail?id=1001"));
    }

    /** D6: on a coming game the button reserves it at the stand-in for the signed-in user. */
    @Test
    public void reserveComingGame() throws Exception {
        loginAs("tester", "test123");
        BackendServer.store().find("games", "id", "1010").addProperty("state", "2"); // 帝国征途 not out yet
        GameDetailActivity detail = open("1010");
        tap(detail.downloadButton);
        waitFor(() -> detail.beanGame.getSubscribed() == 1);
        assertTrue(BackendServer.store().inSet("subscribe", "10001", "1010"));
        assertEquals(1, BackendServer.store().find("games", "id", "1010").get("subscribe_num").getAsInt());
    }
}
