package app.adapter.listener;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.adapter.SearchResultGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.jakewharton.rxbinding2.view.RxView;

import app.download.task.DownloadTask;
import app.util.PackageUtils;

import java.util.concurrent.TimeUnit;

public class DownloadStateListener implements DownloadButton.OnDownloadUpdatedListener {

    public final SearchResultGameAdapter.ViewHolder holder;
    public final BeanGame game;

    public DownloadStateListener(SearchResultGameAdapter.ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onDownloadUpdated(DownloadTask task) {
        // Only STATE_FINISH is acted on; every other state leaves both buttons as they are.
        if (task.status == DownloadTask.STATE_FINISH) {
            // A null game or empty package name counts as not installed, so PackageUtils.isInstalled is
            // never called with an empty name.
            if (game != null && !TextUtils.isEmpty(game.getPackageName())
                    ? PackageUtils.isInstalled(holder.adapter.activity, game.getPackageName())
                    : false) {
                String gmUrl = game.getGmUrl();
                // Replace the download button with the GM button when a GM url is available
                if (!TextUtils.isEmpty(gmUrl)) {
                    holder.downloadButton.setVisibility(View.GONE);
                    holder.btnGmUrl.setVisibility(View.VISIBLE);
                    // Clicks are throttled to the first one in each 500 ms window, so a quick
                    // double tap opens the GM page once.
                    RxView.clicks(holder.btnGmUrl)
                            .throttleFirst(500L, TimeUnit.MILLISECONDS)
                            .subscribe(new GmUrlClickConsumer(holder, game));

                }
            }
        }
    }
}
