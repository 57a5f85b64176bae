package app.download.listener;

import app.download.task.DownloadTask;

/**
 * Callbacks of one download task. onStart comes from the runner's start; the others come on the
 * main thread through DownloadUIHandler and DownloadManager.remove.
 */
public abstract class BaseDownloadListener {

    public abstract void onStart(DownloadTask task);

    public abstract void onUpdate(DownloadTask task);

    public abstract void onFinish(DownloadTask task);

    public abstract void onError(DownloadTask task, String msg, Exception e);

    public abstract void onRemove(DownloadTask task);
}
