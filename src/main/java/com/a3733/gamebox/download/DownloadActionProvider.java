/*
 * Supplies an action-bar item showing a download icon with a count badge, which opens
 * AppManagerActivity when tapped. The view is built once in the constructor and returned by
 * onCreateActionView. register sets the badge from DownloadHelper's task count and then refreshes
 * it on DownloadTask events from the app EventBus; unregister disposes that subscription. The
 * registered flag stops repeat calls from stacking subscriptions, so register and unregister are
 * meant to be paired with the host's lifecycle.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ActionProvider;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import app.base.ui.EventBus;
import app.download.ops.DownloadHelper;
import app.download.task.DownloadTask;
import app.util.ActivityUtils;

public class DownloadActionProvider extends ActionProvider {

    /**
     * Set only by the first register that receives a BasicActivity; kept after unregister and
     * consulted for the dragging check.
     */
    public BasicActivity activity;
    public final View view;
    public TextView badge;
    public ImageView icon;
    public Disposable disposable;
    public boolean registered;

    public DownloadActionProvider(final Context context) {
        super(context);

        // If the theme does not resolve actionBarSize, the size stays 0.
        int actionBarSize = 0;
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the theme's complex dimension value to pixels using the screen's display
            // metrics.
            actionBarSize = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(actionBarSize, actionBarSize);
        view = View.inflate(getContext(), R.layout.view_download_badge, null);
        view.setLayoutParams(params);
        icon = view.findViewById(R.id.ivIcon);
        icon.setImageResource(R.drawable.ic_file_download_white_24dp);
        badge = (TextView) view.findViewById(R.id.tvBadge);
        badge.setVisibility(View.GONE);

        // Clicks arriving within 500 ms of the last accepted one are dropped.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                     ActivityUtils.startActivity(context, AppManagerActivity.class);
                }
            });
    }

    public void setIconResource(int resId) {
        icon.setImageResource(resId);
    }

    @Override
    public View onCreateActionView() {
        return view;
    }

    /**
     * Label is capped: a count of 5 shows "5", 150 shows "99+", and 0 hides the badge.
     */
    public final void updateBadge() {
        int count = DownloadHelper.INSTANCE.countTasksByState(false);
        if (count > 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    public void register(final Activity activity) {
        if (registered) {
            return;
        }

        registered = true;
        // A later register with a different activity does not replace the stored one; a
        // non-BasicActivity leaves the field null, which turns off the dragging check.
        if (this.activity == null) {
            if (activity instanceof BasicActivity) {
                this.activity = (BasicActivity) activity;
            }
        }
        // Sets the badge immediately so it is correct before any event arrives.
        updateBadge();
        // Filters the shared bus down to DownloadTask events; the subscription lasts until
        // unregister.
        disposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(DownloadTask.class)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        final DownloadTask event = (DownloadTask) o;
                        // 状态为3且页面正在拖动时不刷新角标
                        BasicActivity current = DownloadActionProvider.this.activity;
                        // Any other status, or status 3 with no stored activity, still refreshes
                        // the badge.
                        if (event != null && event.status == 3
                                && current != null && current.isDragging()) {
                            return;
                        }
                        updateBadge();
                    }
                });
    }

    /**
     * Does nothing unless registered; clearing the flag lets a later register subscribe again.
     */
    public void unregister() {
        if (!registered) {
            return;
        }
        registered = false;
        EventBus.disposeIfActive(disposable);
    }
}
