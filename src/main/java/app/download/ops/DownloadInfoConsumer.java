/*
 * Narrows download task events to the game shown on one button and redraws that button on the main
 * thread. Progress events are dropped while the page is being dragged. An exact package match can
 * end early, either by resetting the button or by showing the ready-to-play state. A
 * case-insensitive match then drives updateState, which is posted through the button's handler
 * when the event arrives off the main thread.
 */
package app.download.ops;

import android.os.Looper;
import android.text.TextUtils;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.download.DownloadButton;

import app.download.task.DownloadTask;
import app.util.LogUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Applies download task events to one button and ignores tasks whose package name does not match the
 * game's.
 */
public class DownloadInfoConsumer implements Consumer<DownloadTask> {
    public final DownloadButton button;

    public DownloadInfoConsumer(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void accept(@NonNull DownloadTask downloadTask) throws Exception {
        if (downloadTask == null || button.gameInfo == null) {
            return;
        }

        int infoState = downloadTask.status;
        // 下载中且页面正在拖动时不刷新
        if (infoState == DownloadTask.STATE_START) {
            final BasicActivity basicActivity = button.basicActivity;
            if (basicActivity != null && basicActivity.isDragging()) {
                return;
            }
        }

        final String infoPackageName = downloadTask.getPackageName();
        final String packageName = button.gameInfo.getPackageName();
        LogUtil.verbose(DownloadButton.TAG, "infoState -> " + infoState
                + ", infoPackageName -> " + infoPackageName
                + ", packageName -> " + packageName);
        // On an exact match, STATE_REMOVE resets the button, and otherwise a ready-to-play state
        // wins over progress.
        if (infoPackageName.equals(packageName)) {
            if (infoState == DownloadTask.STATE_REMOVE) {
                button.resetUiState();
                return;
            } else if (button.showStartPlayIfReady()) {
                return;
            }
        }
        // A name that differs only in case, e.g. "Com.Game" against "com.game", skips the reset
        // and ready checks above but still updates progress here; an empty game package name never
        // updates.
        if (!TextUtils.isEmpty(packageName) && packageName.equalsIgnoreCase(infoPackageName)) {
            // updateState touches views, so an event that arrives off the main thread is handed to
            // the main handler along with its task.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                button.mainHandler.post(new DownloadUiUpdater(this, downloadTask));
            } else {
                button.updateState(downloadTask);
            }
        }
    }
}
