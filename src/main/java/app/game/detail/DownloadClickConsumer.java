/*
 * Download button handler for the detail activity. If GameDownloader allows it, the game itself is
 * downloaded. Otherwise, for a loaded game, a fixed installer URL chosen by isUcDl is downloaded
 * instead: at once on wifi, or after a confirm dialog on other networks. When isUcDl is 2, the
 * downloader's package-added receiver is registered first.
 */
package app.game.detail;

import android.content.Intent;
import android.content.IntentFilter;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

import app.session.DownloadClickListener;
import app.session.EmptyClickListener;
import app.session.GameDownloader;
import app.util.NetworkUtil;
import common.ui.ViewUtils;

public class DownloadClickConsumer implements Consumer<Object> {

    public final GameDetailActivity activity;

    public DownloadClickConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // canDownloadGame receives beanGame before the null check below, so it is called even when
        // no game is loaded.
        if (GameDownloader.canDownloadGame(activity.activity, activity.beanGame)) {
            GameDownloader.downloadGame(activity.beanGame);
        } else {
            BasicActivity basicActivity = activity.activity;
            if (activity.beanGame == null) {
                return;
            }
            // The filter matches ACTION_PACKAGE_ADDED and needs the "package" data scheme, because
            // package broadcasts carry package: URIs; registration goes through the downloader's
            // own context.
            if (activity.beanGame.isUcDl() == 2) {
                IntentFilter pkgChangeFilter = new IntentFilter();
                pkgChangeFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
                pkgChangeFilter.addDataScheme("package");
                GameDownloader gameDownloader = GameDownloader.instance;
                gameDownloader.context.registerReceiver(gameDownloader.packageAddedReceiver, pkgChangeFilter);
            }

            // The default URL applies to every isUcDl value except 1.
            String downUrl = "http://ucan.25pp.com/Wandoujia_CHANNEL_ID.apk";
            if (activity.beanGame.isUcDl() == 1) {
                downUrl = "http://down2.uc.cn/ucbrowser/v2/down.php?pub=PUB_ID&id=145";
            }
            // On a non-wifi network a confirm dialog warns about data use, and its confirm button
            // starts the same download through DownloadClickListener.
            if (NetworkUtil.isWifiNetwork(basicActivity)) {
                GameDownloader.downloadWithProgress(basicActivity, downUrl);
            } else {
                ViewUtils.showConfirmDialog(basicActivity, null, "当前非WIFI网络，下载将消耗手机流量，是否继续？",
                        new DownloadClickListener(basicActivity, downUrl), new EmptyClickListener(), true);
            }
        }
    }

}
