/*
 * Click handler for a list footer that calls the adapter's RetryListener only while the adapter is
 * in the ERROR load state; the adapter is read through the holder at click time.
 */
package app.core.listener;

import android.view.View;

import app.base.ui.RetryListener;

import cn.melsavio.libraries.base.HMBaseAdapter;

public class ErrorRetryListener implements View.OnClickListener {
    public final HMBaseAdapter.FooterViewHolder holder;

    public ErrorRetryListener(HMBaseAdapter.FooterViewHolder holder, HMBaseAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        HMBaseAdapter adapter = holder.adapter;
        RetryListener retry = adapter.retryListener;
        if (retry != null && adapter.state == HMBaseAdapter.LoadState.ERROR) {
            retry.onRetry();
        }
    }
}
