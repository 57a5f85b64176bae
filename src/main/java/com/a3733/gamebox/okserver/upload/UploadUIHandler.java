/*
 * A Handler that stores a BaseDownloadListener it never reads. handleMessage casts msg.obj to
 * GenericHolder, does nothing when obj is null and throws a NullPointerException for any non-null
 * holder.
 */
package com.a3733.gamebox.okserver.upload;

import android.os.Handler;
import android.os.Message;

import app.download.listener.BaseDownloadListener;

public class UploadUIHandler extends Handler{
    public BaseDownloadListener globalDownloadListener;

    public static class GenericHolder<T> {

    }

    public void setGlobalDownloadListener(BaseDownloadListener globalDownloadListener) {
        this.globalDownloadListener = globalDownloadListener;
    }

    @Override
    public void handleMessage(Message msg) {
        // An obj that is not a GenericHolder fails here with a ClassCastException before the null
        // check runs.
        GenericHolder holder = (GenericHolder) msg.obj;
        // 消息对象不为空时直接抛出异常
        if (holder != null) {
            throw null;
        }
    }
}
