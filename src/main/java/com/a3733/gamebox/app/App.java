/*
 * Sets up process-wide singletons once when the Android process starts, and shuts the downloader
 * down in onTerminate. attachBaseContext installs MultiDex before onCreate runs. onCreate first
 * sets the global flags and loads SettingsStore, because the uuid check, channel loading and the
 * GIF-icon flag all read it. It then points every network client at its host and sets up OkGo, the
 * database, image loading, the downloader and the tab theme. Last, it sets two index-config flags
 * from the runtime package name.
 */
package com.a3733.gamebox.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.a3733.gamebox.widget.NineView;
import com.bumptech.glide.request.target.ViewTarget;
import com.lzy.okgo.OkGo;
import com.wxyx.gamebox.R;

import app.core.GlobalConfig;

import app.image.ImageLoader;

import app.gamebox.core.net.UcHttpClient;
import app.net.EnvConfig;
import app.net.GameBoxApi;
import app.net.ImageUploader;
import app.net.PlainRequestApi;
import app.net.JsonRequestApi;

import app.session.GameDownloader;
import app.session.ChannelManager;
import app.session.IndexConfigStore;
import app.session.TabThemeManager;
import app.session.DaoManager;
import app.session.SettingsStore;

import app.gamebox.home.NineViewEmptyListener;

public class App extends Application {
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can be
        // loaded by the time the initialisers in onCreate run.
        MultiDex.install(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 设置是否为debug模式
        GlobalConfig.setDebug(false);
        // 设置应用名称
        GlobalConfig.setAppName("platform.example");

        // SettingsStore must be initialised before anything else reads it; the uuid check,
        // ChannelManager.loadChannel and isIconOpenGif below all depend on this call having run.
        SettingsStore settingsStore = SettingsStore.getInstance().init(this);
        // An OAID fetch is requested only when the stored uuid is null or empty; once a uuid is
        // stored, later starts skip it.
        if (TextUtils.isEmpty(SettingsStore.getInstance().getUuid())) {
            SettingsStore.getInstance().fetchOaid(this);
        }
        ChannelManager.getInstance().loadChannel(this, settingsStore);
        // The server's base URL (EnvConfig). The four request clients and the image Referer below all
        // take this value.
        String baseUrl = EnvConfig.AppConfig.baseUrl;

        // 初始化网络请求
        GameBoxApi.getInstance().init(this, baseUrl);
        ImageUploader.getInstance().init(this, baseUrl);
        PlainRequestApi.getInstance().init(this, baseUrl);
        JsonRequestApi.getInstance().init(this, baseUrl);
        // This is the one client configured with ucGameHost instead of baseUrl.
        UcHttpClient.instance.init(this, EnvConfig.AppConfig.ucGameHost);

        // 初始化OKGO
        OkGo.init(this);

        // 初始化数据库
        DaoManager.getInstance().initDatabase(this);

        // 设置Glide的tag
        ViewTarget.setTagId(R.id.glide_tag);

        // 设置图片加载的Referer
        ImageLoader.setReferer(baseUrl);

        // The GIF-icon preference is read from SettingsStore once, at startup, and passed to
        // ImageLoader.
        ImageLoader.setUseDrawable(SettingsStore.getInstance().isIconOpenGif());

        // 设置NineView的ImageLoader
        NineView.setImageLoader(new NineViewEmptyListener());

        // 初始化下载管理器
        GameDownloader.init(this);

        // 重置主题色
        TabThemeManager.getInstance().reset();

        // getPackageName returns the running application id, so the two flags below can differ
        // between builds that share this class.
        String pkgName = getPackageName();

        // setInited receives true only when the package name starts with the fixed prefix;
        // setLoaded below receives true only on an exact match with the other fixed name.
        IndexConfigStore.getInstance().setInited(pkgName.startsWith("com.a3733.sjwyxh"));

        IndexConfigStore.getInstance().setLoaded(pkgName.equals("com.wxyx.gamebox"));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Stops the downloader that GameDownloader.init started in onCreate.
        GameDownloader.shutdown();
    }

}
