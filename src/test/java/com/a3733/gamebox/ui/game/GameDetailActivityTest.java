package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import com.google.gson.JsonObject;

import app.download.ops.DownloadHelper;
import app.download.task.DownloadTask;
import app.download.task.db.DatabaseHelper;
import app.session.IndexConfigStore;
import backend.BackendServer;

import android.widget.TextView;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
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
        assertEquals("星辰传说是一款回合制仙侠手游，五大门派自由拜师，组队挑战深渊副本。",
                detail.detailFragment.elJieshao.etv.getEtvContent().getText().toString().trim()); // the game's intro
        assertEquals(4, detail.pagerAdapter.getCount());
        // the game's first video leads its two screenshots; games of its class are offered below
        assertEquals(3, detail.detailFragment.screenshotsAdapter.getItemCount());
        assertEquals(3, detail.detailFragment.horizontalAdapter.getItemCount());
    }

    /** D5: the download button fetches the stand-in's APK, keeps the task row, then checks and installs it. */
    @Test
    public void downloadButtonFetchesApkAndInstalls() throws Exception {
        int downloads = BackendServer.store().find("games", "id", "1001").get("totaldown").getAsInt();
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
        waitFor(() -> BackendServer.store().find("games", "id", "1001").get("totaldown").getAsInt() == downloads + 1);

        // package name and signature MD5 match the game: the installer is asked to install it
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent install = shadowOf(detail).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** D5: an APK whose package name differs from the stand-in's game is not handed to the installer; the code asks first. */
    @Test
    public void apkWithOtherPackageIsNotInstalled() throws Exception {
        DownloadHelper.INSTANCE.deleteAll(); // the app's download store outlives a test
        JsonObject game = BackendServer.store().find("games", "id", "1001");
        JsonObject served = game.deepCopy();
        game.addProperty("package_name", "com.example.game.other");
        try {
            GameDetailActivity detail = open("1001");
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            tap(detail.downloadButton);
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            // the package name differs: the code offers to fetch again or install anyway
            waitFor(() -> "校验未通过，下载文件与服务端信息不一致！".equals(dialogMessage()));
            assertNull(shadowOf(detail).getNextStartedActivity());
        } finally { // the other tests of this class fetch the same game
            game.add("package_name", served.get("package_name"));
            DownloadHelper.INSTANCE.deleteAll();
        }
    }

    /** D5: a game whose APK was fetched earlier and is not installed offers to install it. */
    @Test
    public void fetchedApkOffersInstall() throws Exception {
        DownloadHelper.INSTANCE.deleteAll(); // the app's download store outlives a test
        DownloadTask task = new DownloadTask();
        task.taskKey = "1001";
        task.status = DownloadTask.STATE_FINISH;
        task.filePath = File.createTempFile("game-1001", ".apk").getPath();
        DownloadHelper.INSTANCE.downloadManager.tasks.add(task);
        try {
            GameDetailActivity detail = open("1001");
            assertEquals("安装", detail.downloadButton.textView.getText().toString());
        } finally {
            DownloadHelper.INSTANCE.deleteAll();
        }
    }

    private static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** D3: the heart favourites the game at the stand-in; share gets the stand-in's link and copies it. */
    @Test
    public void favouriteAndShareLink() throws Exception {
        loginAs("tester", "test123");
        GameDetailActivity detail = open("1001");
        tap(detail.ivCollection);
        waitFor(() -> detail.ivCollection.isSelected());
        assertTrue(BackendServer.store().isCollected("10001", "3", "1001")); // class 3: the favourites' games tab (A15)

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

    /** D7: without the market app the alternative button offers it; once it is installed, the game's link goes to it. */
    @Test
    public void marketDownloadHandsLinkToMarketApp() throws Exception {
        JsonObject game = BackendServer.store().find("games", "id", "1002");
        game.addProperty("uc_dl", 2);
        game.addProperty("down_a", "{base}uploads/game-1002.apk");
        GameDetailActivity detail = open("1002");
        assertEquals("豌豆荚下载", detail.btnUcDownload.getText().toString());
        tap(detail.btnUcDownload);
        // not on WiFi: the code asks before fetching the market app
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        PackageInfo market = new PackageInfo();
        market.packageName = "com.wandoujia.phoenix2";
        market.versionCode = 17561;
        shadowOf(detail.getPackageManager()).installPackage(market);
        detail.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.wandoujia.phoenix2")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent handed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.wandoujia.phoenix2", handed.getPackage());
        assertTrue(handed.getStringExtra("ex_url").endsWith("/uploads/game-1002.apk"));
        assertEquals("龙之谷战记.apk", handed.getStringExtra("ex_fname"));
    }

    /** D1: the game's type tags and its speed-up tag show; they open that type's games and the speed-up list. */
    @Test
    public void tagsOpenTheirLists() throws Exception {
        GameDetailActivity detail = open("1006");
        TagGroup tags = detail.detailFragment.elJieshao.getTagGroup();
        waitFor(() -> tags.getChildCount() == 3);
        assertEquals("加速版", ((TextView) tags.getChildAt(2)).getText().toString());
        tap(tags.getChildAt(0));
        Intent list = shadowOf(detail).getNextStartedActivity();
        assertEquals(BtnBtGameListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("赛车", ((BeanGameCate) list.getSerializableExtra("item")).getTitle());
        tap(tags.getChildAt(2));
        assertEquals(BtnSpeedupGameListActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** D1: a speed-up game without type tags still shows its tag row with the speed-up tag. */
    @Test
    public void speedupTagShowsWithoutTypes() throws Exception {
        JsonObject game = BackendServer.store().find("games", "id", "1008");
        game.addProperty("enable_speedup", true);
        try {
            GameDetailActivity detail = open("1008");
            TagGroup tags = detail.detailFragment.elJieshao.getTagGroup();
            waitFor(() -> tags.getChildCount() == 1);
            assertEquals("加速版", ((TextView) tags.getChildAt(0)).getText().toString());
            assertEquals(View.VISIBLE, detail.detailFragment.elJieshao.layoutTag.getVisibility());
        } finally {
            game.remove("enable_speedup");
        }
    }

    /** D1: a page without a top image keeps the dark download icon when its detail fails to load. */
    @Test
    public void blankHeaderKeepsDarkDownloadIcon() throws Exception {
        GameDetailActivity.start(RuntimeEnvironment.getApplication(), "9999");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        waitFor(() -> findText(detail.emptyLayout, "游戏不存在\n点击重试") != null);
        assertEquals(R.mipmap.ic_detail_toolbar_download_black,
                shadowOf(detail.downloadBadgeView.icon.getDrawable()).getCreatedFromResId());
    }
}
