/*
 * Switches a recommended-game row from its download button to a GM button once a download
 * finishes. DownloadButton sends each task update to onDownloadUpdated. The switch needs a
 * non-empty package name that is installed and a non-empty GM url. When both hold, it hides the
 * download button, shows btnGmUrl and subscribes a RecommendGmOpenListener to throttled clicks.
 */
package app.adapter.listener;

import android.text.TextUtils;
import android.view.View;

import app.download.task.DownloadTask;
import app.util.PackageUtils;
import com.a3733.gamebox.adapter.GameNewGameRecommendAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class RecommendGmButtonBinder implements DownloadButton.OnDownloadUpdatedListener {

    public final GameNewGameRecommendAdapter.ViewHolder viewHolder;
    public final BeanGame game;

    public RecommendGmButtonBinder(GameNewGameRecommendAdapter.ViewHolder viewHolder, BeanGame game) {
        this.viewHolder = viewHolder;
        this.game = game;
    }

    @Override
    public void onDownloadUpdated(DownloadTask downloadTask) {
        // Acts only on STATE_FINISH; every other status leaves the row unchanged.
        if (downloadTask.status == DownloadTask.STATE_FINISH) {
            // A null game or an empty package name stops the check before the install lookup.
            if (game != null && !TextUtils.isEmpty(game.getPackageName())
                    && PackageUtils.isInstalled(viewHolder.adapter.activity, game.getPackageName())) {
                // an installed game with a GM url gets the GM button instead of the download button
                if (!TextUtils.isEmpty(game.getGmUrl())) {
                    viewHolder.downloadButton.setVisibility(View.GONE);
                    viewHolder.btnGmUrl.setVisibility(View.VISIBLE);
                    // throttleFirst lets one click through and then ignores clicks for 500 ms, so
                    // taps at 0, 200 and 600 ms pass at 0 and 600.
                    RxView.clicks(viewHolder.btnGmUrl)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new RecommendGmOpenListener(viewHolder,
                                    game));
                }
            }
        }
    }
}
