/*
 * Handles a tap on a history row's more button by showing a two-item dialog for that row's task.
 * It passes itself to DownloadHistoryMoreDialogListener, so the chosen option reaches the same
 * adapter and task.
 */
package com.a3733.gamebox.adapter;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.download.task.DownloadTask;

import io.reactivex.functions.Consumer;

public class DownloadHistoryMoreClickConsumer implements Consumer<Object> {
    public final DownloadHistoryAdapter adapter;
    public final DownloadTask task;

    @Override
    public void accept(Object obj) throws Exception {
        // A click can arrive after the activity is gone, and then no dialog is shown.
        if (!ActivityUtils.isActivityDestroyed(this.adapter.activity)) {
            // The item order must match the indexes handled in DownloadHistoryMoreDialogListener.
            ViewUtils.showItemsDialog(this.adapter.activity, new String[]{"删除下载记录和安装包", "卸载"}, new DownloadHistoryMoreDialogListener(this));
        }
    }

    public DownloadHistoryMoreClickConsumer(DownloadHistoryAdapter downloadHistoryAdapter, DownloadTask downloadTask) {
        this.adapter = downloadHistoryAdapter;
        this.task = downloadTask;
    }
}
