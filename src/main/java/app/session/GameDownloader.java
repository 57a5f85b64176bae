/*
 * Hands game downloads to outside apps, or downloads an APK itself and asks to install it. init
 * must run first: it stores the context on the singleton, fills the channel SDK context and
 * tracker settings from a TaskConfig, and creates ChannelManager. downloadGame needs that manager
 * when isUcDl() is 1; other games go to package com.wandoujia.phoenix2 through an ACTION_VIEW
 * intent. canDownloadGame checks that app, and when it is missing remembers the game so
 * packageAddedReceiver, once registered, can start the download after installation.
 */
package app.session;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.uc.channelsdk.adhost.a.a;

import app.channel.ChannelInfo;
import app.channel.ChannelManager;
import app.channel.report.ChannelInfoStore;
import app.channel.report.SdkClickReporter;
import app.common.CommonUtils;
import common.util.AppContextProvider;
import app.config.net.RequestDispatcher;
import app.config.net.RequestTask;
import app.config.net.SdkContext;
import app.config.stat.EventTracker;
import app.config.thread.ThreadManager;
import app.util.FileUtils;
import app.util.PackageUtils;
import common.ui.ViewUtils;
import net.torranor.NetConfig;
import net.torranor.TaskConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GameDownloader {

    public static void warmUp() {
    }

    /**
     * Set by init. The intent route in downloadGame and packageAddedReceiver both use it, so both
     * need init to have run.
     */
    public Context context;
    public static GameDownloader instance = new GameDownloader();
    public BroadcastReceiver packageAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The data string has the form "package:com.example.app". Dropping the first 8
            // characters, "package:", leaves the package name.
            String packageName = intent.getDataString().substring(8);
            if ("com.wandoujia.phoenix2".equals(packageName)) {
                if (game != null) {
                    GameDownloader downloader = GameDownloader.instance;
                    // Unregisters itself before retrying so the download starts once. It must have
                    // been registered on this same context, or unregisterReceiver throws.
                    downloader.context.unregisterReceiver(downloader.packageAddedReceiver);
                    downloadGame(game);
                }
            }
        }
    };

    public interface DownloadListener {
        void onStart();
        void onComplete();
        void onWaiting();
        void onError();
        void onPause();
    }
    /**
     * Fed only by the status receiver built in the constructor. Status codes 0 to 4 map to
     * waiting, start, pause, complete and error.
     */
    public List<DownloadListener> listeners = new ArrayList<>();

    /**
     * Set by canDownloadGame when the target app is missing, and read by packageAddedReceiver.
     */
    public BeanGame game;

    /**
     * Call before downloadGame: without ChannelManager.instance the isUcDl path throws
     * NullPointerException, and the intent route uses the context stored here.
     */
    public static void init(Context context) {
        GameDownloader.instance.context = context;

        TaskConfig config = new TaskConfig("");

        SdkContext.SingletonHolder.instance.context = context.getApplicationContext();
        SdkContext.SingletonHolder.instance.channel = config.name;
        ChannelInfoStore.SingletonHolder.INSTANCE.info = config;

        String baseUrl;
        if (AppContextProvider.isEmpty(null)) {
            baseUrl = NetConfig.Holder.instance.serverUrl;
        } else {
            baseUrl = null;
        }
        EventTracker.TrackerSettings settings = ChannelInfoStore.SingletonHolder.INSTANCE.store.settings;
        settings.enabled = config.enabled;
        settings.context = context;
        settings.appKey = config.name;
        settings.baseUrl = baseUrl;

        // The manager is created only once. A later init keeps the existing manager with its
        // original context.
        if (ChannelManager.instance == null) {
            ChannelManager.instance = new ChannelManager(context.getApplicationContext());
        }
    }

    public static void shutdown() {
    }

    public static void reset() {
    }

    public GameDownloader() {
        // Download status receiver; created here but never kept or registered
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }

                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    return;
                }

                final String filePath = bundle.getString("d_filepath");
                // A broadcast without a d_status extra reads as 0, the waiting state, because
                // getInt defaults to 0.
                int status = bundle.getInt("d_status");

                if (TextUtils.isEmpty(filePath)) {
                    return;
                }

                // Any status outside 0 to 4 matches no case and calls no listener.
                switch (status) {
                    case 0://等待
                        for (DownloadListener listener : listeners) {
                            listener.onWaiting();
                        }
                        break;
                    case 1://开始下载
                        for (DownloadListener listener : listeners) {
                            listener.onStart();
                        }
                        break;
                    case 2://暂停
                        for (DownloadListener listener : listeners) {
                            listener.onPause();
                        }
                        break;
                    case 3://下载完毕
                        for (DownloadListener listener : listeners) {
                            listener.onComplete();
                        }
                        break;
                    case 4://下载错误
                        for (DownloadListener listener : listeners) {
                            listener.onError();
                        }
                        break;
                }
            }
        };
    }

    /**
     * Picks the route from isUcDl(): the value 1 goes through the channel SDK that init set up,
     * and any other value sends an intent to the external app. A null game returns at once.
     */
    public static void downloadGame(BeanGame game) {
        if (game == null) {
            return;
        }

        if (game.isUcDl() == 1) {    // UC下载
            final ChannelInfo channelInfo = new ChannelInfo("");
            // The download URL and the target folder are appended as raw text into the link's
            // query.
            channelInfo.url = "uclink://www.uc.cn/APP_ID?src_pkg=com.a3733.gamebox&notify_type=1&notify_type=1&task_type=0&src_ch=CHANNEL_ID&action=download&url=" + game.getDownA() + "&d_folder=" + FileUtils.getExternalRoot() + "/UCDownloads/appbox.example";
            channelInfo.source = "";
            channelInfo.marketUrl = "market://details?id=" + channelInfo.packageName; // 跳转应用市场
            channelInfo.extra = "";
            channelInfo.timeout = "800";

            ChannelManager channelManager = ChannelManager.instance;
            if (channelManager == null) {
                // Fails hard instead of silently skipping the download when init has not created
                // ChannelManager.
                throw new NullPointerException("Pathfinder instance is not created yet ,Make sure you have initialised Pathfinder. [Consider Calling initialize(Context ctx) if you still have issue.]");
            }
            a channelHost = channelManager.adHost;
            boolean hasPackage;
            // With an empty target package name, only a log line is written; nothing is reported
            // or opened.
            if (AppContextProvider.isEmpty(channelInfo.packageName)) {
                AppContextProvider.log("ChannelSDK", "target package name is empty");
                hasPackage = false;
            } else {
                hasPackage = true;
            }
            if (hasPackage) {
                // The click report is handed to the dispatcher's executor before the check on
                // channelHost.a decides the next step.
                SdkClickReporter task = new SdkClickReporter(channelHost.a_4);
                task.target = channelInfo;
                task.type = 0;
                RequestDispatcher dispatcher = channelHost.d;
                dispatcher.executor.submit(new RequestTask(dispatcher, task));
                if (channelHost.a(channelInfo)) {
                    CommonUtils.reportInstalled(channelInfo, 0);
                } else {
                    channelHost.f = channelInfo;
                    // Field e is set right after registering, so later calls on the same host skip
                    // registering the receiver again.
                    if (!channelHost.e) {
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.intent.action.PACKAGE_ADDED");
                        filter.addDataScheme("package");
                        channelHost.a_4.registerReceiver(channelHost.c, filter);
                        channelHost.e = true;
                    }
                    ThreadManager.removeTask(channelHost.g);
                    ThreadManager.postTask(2, channelHost.g, 900000L);
                    boolean marketStarted;
                    if (!AppContextProvider.isEmpty(channelInfo.marketUrl)) {
                        try {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(channelInfo.marketUrl));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The market link is opened only if some activity resolves it, so a
                            // device with no matching app falls through to the handler path
                            // instead of throwing.
                            List<ResolveInfo> list = channelHost.a_4.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (list != null && list.size() > 0) {
                                channelHost.a_4.startActivity(intent);
                                marketStarted = true;
                            } else {
                                marketStarted = false;
                            }
                        } catch (Exception e) {
                            AppContextProvider.logError("TAG", "start activity error ", e);
                            AppContextProvider.printStackTrace(e);
                            marketStarted = false;
                        }
                    } else {
                        marketStarted = false;
                    }
                    // The report tells three outcomes apart: market opened, handler used, or
                    // neither.
                    if (marketStarted) {
                        CommonUtils.reportMarketResult(channelInfo, true, false);
                    } else {
                        ChannelManager.DownloadHandler handler;
                        boolean handled;
                        // The fallback handler is asked only when a source is set and a handler
                        // exists. Otherwise handled stays false.
                        if (!AppContextProvider.isEmpty(channelInfo.source) && (handler = channelHost.b_3) != null) {
                            handled = handler.handle(channelInfo);
                        } else {
                            handled = false;
                        }
                        CommonUtils.reportMarketResult(channelInfo, false, handled);
                    }
                }
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.wandoujia.phoenix2");
            intent.setData(Uri.parse(""));

            intent.putExtra("ex_event", 1005);
            intent.putExtra("ex_from", "");
            intent.putExtra("ex_source_pkg", "com.a3733.gamebox");
            intent.putExtra("ex_source_app", "");
            intent.putExtra("ex_url", game.getDownA());
            // Example: a game titled "Foo" is saved as "Foo.apk" in the extras' target folder.
            intent.putExtra("ex_fname", game.getTitle() + ".apk");
            intent.putExtra("ex_path", FileUtils.getExternalRoot() + "/UCDownloads/appbox.example/");
            try {
                // Failures to start the activity, such as the target app not being installed, are
                // swallowed, so the caller gets no sign of them. canDownloadGame is the check to
                // run first.
                GameDownloader.instance.context.startActivity(intent);
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * All settings live on the shared ApkDownloader singleton, so each call replaces the previous
     * call's context, URL, file and listener.
     */
    public static void downloadWithProgress(Activity activity, String url) {
        String dir = FileUtils.getDownloadDir(activity, Environment.DIRECTORY_DOWNLOADS) + "download";
        // The file name is whatever ViewUtils derives from the URL, plus ".apk". It goes in the
        // app's downloads directory with "download" appended to the path.
        String fileName = ViewUtils.getFileName(url) + ".apk";
        ApkDownloader downloader = ApkDownloader.INSTANCE;
        downloader.context = activity;
        downloader.title = "正在开启高速通道";
        ProgressDialog progressDialog = downloader.progressDialog;
        if (progressDialog != null) {
            progressDialog.setTitle("正在开启高速通道");
        }
        downloader.url = url;
        String absolutePath = FileUtils.createFile(dir, fileName).getAbsolutePath();
        File parentFile = (downloader.file = new File(absolutePath)).getParentFile();
        // Missing parent directories are created before the download starts so the file can be
        // written.
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        downloader.listener = new ApkDownloader.DownloadListener() {
            @Override
            public void onSuccess(File file) {
                // On success, entry 2767 is recorded through MakeGoldManager if it is absent, then
                // installation is requested. Progress and errors are ignored.
                MakeGoldManager.INSTANCE.insertIfAbsent(2767L, "");
                PackageUtils.installApk(activity, file, false);
            }

            @Override
            public void onProgress(int progress) {}

            @Override
            public void onError(String msg) {}
        };
        downloader.startDownload();
    }

    /**
     * Returns true for a null game. When isUcDl() is 1, it relies on PackageUtils.isInstalled
     * alone. Otherwise the external app must be installed with versionCode at least 17561: 17560
     * gives false and 17561 gives true. If the app is absent, the game is remembered and false is
     * returned. If its package info can't be read, the result is also false.
     */
    public static boolean canDownloadGame(Context context, BeanGame game) {
        if (game == null) {
            return true;
        }

        if (game.isUcDl() == 1) {
            return PackageUtils.isInstalled(context, "");
        }

        if (PackageUtils.isInstalled(context, "com.wandoujia.phoenix2")) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.wandoujia.phoenix2", 0);
                return packageInfo.versionCode >= 17561;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            instance.game = game;
            return false;
        }

        return false;
    }
}
