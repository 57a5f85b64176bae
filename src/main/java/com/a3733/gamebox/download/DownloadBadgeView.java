/*
 * A FrameLayout form of the download badge: it inflates the badge layout into itself, shows a grey
 * toolbar icon with 8dp padding, and displays the task count from DownloadHelper. register
 * subscribes to DownloadTask events on the app EventBus and routes each through onDownloadEvent,
 * which can skip a refresh while the page is dragging; unregister disposes that subscription. The
 * registered flag turns repeated register or unregister calls into no-ops.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.BasicActivity;

import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.base.ui.EventBus;
import app.download.ops.DownloadHelper;
import app.download.task.DownloadTask;

public class DownloadBadgeView extends FrameLayout {
    public BasicActivity activity;
    public TextView badge;
    public ImageView icon;
    public Disposable disposable;
    public boolean registered;

    public DownloadBadgeView(Context context) {
        super(context);
        initView(context);
    }

    public DownloadBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DownloadBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors; inflating with this as root attaches the layout as a
     * child, so the ids are found under it.
     */
    public final void initView(Context context) {
        View root = View.inflate(context, R.layout.view_download_badge, this);
        icon = root.findViewById(R.id.ivIcon);
        icon.setImageResource(R.mipmap.ic_toolbar_download_grey_48px);
        int padding = ViewUtils.dp2px(8.0F);
        icon.setPadding(padding, padding, padding, padding);
        badge = (TextView) root.findViewById(R.id.tvBadge);
        badge.setVisibility(View.GONE);
    }

    public View getIconView() {
        return icon;
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    /**
     * Label is capped: 7 shows "7", 120 shows "99+", and 0 hides the badge.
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

    /**
     * Static handler the subscriber forwards to; only a status-3 event is skipped, and only when a
     * stored activity reports it is dragging.
     */
    public static void onDownloadEvent(DownloadBadgeView view, DownloadTask event) {
        // 状态为3且页面正在拖动时不刷新角标
        if (event != null && event.status == 3) {
            BasicActivity current = view.activity;
            if (current != null && current.isDragging()) {
                return;
            }
        }
        view.updateBadge();
    }

    public void register(final Activity activity) {
        if (registered) {
            return;
        }

        registered = true;
        // Keeps the first BasicActivity seen; a plain Activity leaves the field null and disables
        // the dragging check.
        if (this.activity == null) {
            if (activity instanceof BasicActivity) {
                this.activity = (BasicActivity) activity;
            }
        }
        // Sets the badge before subscribing so it shows the current count without waiting for an
        // event.
        updateBadge();
        disposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(DownloadTask.class)
                .subscribe(new Consumer<DownloadTask>() {
                    @Override
                    public void accept(@NonNull DownloadTask event) throws Exception {
                        onDownloadEvent(DownloadBadgeView.this, event);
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
