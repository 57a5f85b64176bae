/*
 * Delivers download state changes on the handler's thread. Each message carries a TaskMessage,
 * which goes first to the optional global listener and then to the task's own listener. States 0
 * to 4 call onUpdate, 5 adds onFinish, 6 adds onError, and other values notify no one.
 */
package com.a3733.gamebox.okserver.download;

import android.os.Handler;
import android.os.Message;

import app.download.listener.BaseDownloadListener;
import app.download.task.DownloadTask;
import app.util.LogUtil;

public class DownloadUIHandler extends Handler {
    public static final String TAG = DownloadUIHandler.class.getSimpleName();
    public BaseDownloadListener globalListener;
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A null obj is only logged, while any obj that is not a TaskMessage fails the cast.
        TaskMessage message = (TaskMessage) msg.obj;
        if (message != null) {
            DownloadTask task = message.task;

            int state = message.state;
            String taskKey = message.taskKey;
            Exception exception = message.exception;
            if (globalListener != null) {
                notifyListener(globalListener, task, state, taskKey, exception);
            }
            // task is read directly, so every TaskMessage must carry a task.
            if (task.listener != null) {
                notifyListener(task.listener, task, state, taskKey, exception);
            }

        } else {
            LogUtil.error(TAG, "DownloadUIHandler DownloadInfo null");
        }
    }

    public final void notifyListener(BaseDownloadListener listener, DownloadTask task, int state, String taskKey, Exception exception) {
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                listener.onUpdate(task);
                break;
            case 5:
                listener.onUpdate(task);
                listener.onFinish(task);
                break;
            case 6:
                listener.onUpdate(task);
                listener.onError(task, taskKey, exception);
                break;
        }
    }

    public void setGlobalDownloadListener(BaseDownloadListener globalListener) {
        this.globalListener = globalListener;
    }

    /**
     * Filled in by the sender; state picks which listener methods notifyListener calls.
     */
    public static class TaskMessage {
        public DownloadTask task;
        public String taskKey;
        public int state;
        public Exception exception;
    }
}
