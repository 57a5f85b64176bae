/*
 * Wraps a RequestCallback in a Handler bound to the main looper. onSuccess and onFailure, when
 * called from a worker thread, are posted and run on the main thread in posting order. onConnected
 * only logs the URL, and a null callback makes both result methods do nothing.
 */
package cn.melsavio.libraries.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.core.http.RequestCallback;

/**
 * Hands the results of a request made on a worker thread to its callback on the main thread.
 */
public class MainThreadHandler extends Handler {

    public final RequestCallback callback;

    public MainThreadHandler(RequestCallback callback) {
        // Binding to the main looper rather than the caller's looper is what moves each callback
        // off the worker thread.
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    public void onConnected(final String url) {
        Log.d("MainThreadHandler", "connected -> " + url);
    }

    public void onSuccess(final String data) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data);
            }
        });
    }

    public void onFailure(final int statusCode, final String message) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(statusCode, message);
            }
        });
    }
}
