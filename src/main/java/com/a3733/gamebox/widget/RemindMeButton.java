/*
 * Shows a per-server button that lets a user turn an opening reminder on or off, and switches to a
 * gray opened state once the server's countdown reaches zero. The host calls init with the
 * activity, server and listener before the view is attached. onAttachedToWindow then paints the
 * button, subscribes to RemindState events on the app bus and starts a one-second
 * RemindCountDownTimer that calls the listener on each tick. A throttled click checks notification
 * permission and sends a toggle request through requestRemind, whose RemindCallback receives the
 * result. Detaching cancels the timer and disposes the subscription.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerRemind;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;
import common.compat.notify.WifiOnlyChecker;

import app.util.PermissionUtil;
import app.util.ToastUtil;
import app.base.ui.EventBus;

import app.session.DaoManager;
import app.net.GameBoxApi;
import app.gamebox.home.RemindCallback;
import app.gamebox.home.RemindStatusConsumer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class RemindMeButton extends FrameLayout {

    public static final String TAG = RemindMeButton.class.getSimpleName();
    public static final boolean DEBUG = false;
    /**
     * These values are sent as the request's status parameter and compared with
     * server.getStatus(); STATUS_OPEN means a reminder is already set.
     */
    public static final int STATUS_CANCEL = 0;
    public static final int STATUS_OPEN = 1;

    public TextView remindText;

    public Handler handler;

    public Activity activity;
    public BeanServer server;
    public CountDownTimer countDownTimer;
    private Disposable remindStateDisposable;

    public OnRemindStatusListener listener;
    public WifiOnlyChecker notificationHelper;

    public RemindMeButton(Context context) {
        super(context);
        initView(context);
    }

    public RemindMeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RemindMeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        handler = new Handler(Looper.getMainLooper());

        context.getResources().getColor(R.color.gray100);
        View view = View.inflate(context, R.layout.view_remind_me, this);
        remindText = view.findViewById(R.id.tvRemindMe);

        if (isInEditMode()) {
            return;
        }

        DaoManager.INSTANCE.daoSession.getBeanServerDao();
        notificationHelper = new WifiOnlyChecker(context);

        // throttleFirst keeps only the first click in each 500 ms window, so a double tap sends
        // one request rather than an open followed by a cancel.
        RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (server == null) return;

                        // Without notification permission a reminder could not reach the user, so
                        // the user is sent to settings and no request is made.
                        if (!notificationHelper.check()) {
                            PermissionUtil.showSettingsDialog(activity, null, "系统提醒功能未开启，无法成功提醒到您，去开启吧~");
                            return ;
                        }

                        long realCountdownSecond = server.getRealCountdownSecond();
                        if (realCountdownSecond > 0) {
                            // Toggles the reminder: a set one sends STATUS_CANCEL and an unset one
                            // sends STATUS_OPEN, and the remaining seconds are passed on to the
                            // callback.
                            requestRemind(RemindMeButton.this, hasBeenSetRemind() ? STATUS_CANCEL:STATUS_OPEN, realCountdownSecond);
                        } else {
                            ToastUtil.showToast(activity, "开服时间到啦，快进入游戏看看吧~");
                        }
                    }
                });
    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()) return;

        // Cancels a timer left from an earlier attach before a new one replaces it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // init must have run before attach; with no server the button stays unpainted and no timer
        // or subscription starts.
        if (server == null) return;

        // Drops any earlier subscription so that re-attaching never leaves two consumers on the
        // bus.
        if (remindStateDisposable != null) {
            remindStateDisposable.dispose();
            remindStateDisposable = null;
        }
        if (getContext() != null)
        remindStateDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(RemindState.class).subscribe(new RemindStatusConsumer(this));

        long realCountdownSecond = server.getRealCountdownSecond();
        updateButton(realCountdownSecond);
        // For a server that is already open, the timer still runs for 31,536,000 s (365 days) so
        // the listener keeps getting ticks; for example, 90 s left gives a 90,000 ms timer.
        long maxMillis = (realCountdownSecond > 0 ? realCountdownSecond : 31536000L) * DateUtils.SECOND_IN_MILLIS;
        countDownTimer = new RemindCountDownTimer(maxMillis,  server, listener);
        countDownTimer.start();
    }

    /**
     * Needs a non-null server; status 1 counts as set and any other value as not set.
     */
    public boolean hasBeenSetRemind() {
        return server.getStatus() == STATUS_OPEN;
    }

    @Override
    public void onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (remindStateDisposable != null) {
            remindStateDisposable.dispose();
            remindStateDisposable = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Must be called before the view is attached to the window, because onAttachedToWindow reads
     * these fields once.
     */
    public void init(Activity activity, BeanServer server, OnRemindStatusListener listener) {
        this.activity = activity;
        this.server = server;
        this.listener = listener;
    }

    /**
     * Static, so it works on whichever button is passed in. A null server makes it do nothing;
     * otherwise it shows a loading dialog and sends the server id and the wanted status to
     * api/server/remind, handing the result to RemindCallback.
     */
    public static void requestRemind(RemindMeButton view, int type, long countDownSecond) {
        if (view.server != null) {
            ViewUtils.showLoading(view.activity, "请稍等……");
            GameBoxApi api = GameBoxApi.instance;
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("serverId", String.valueOf(view.server.getId()));
            params.put("status", String.valueOf(type));
            api.execute(view.activity, new RemindCallback(view, type, countDownSecond), JBeanServerRemind.class,
                    api.buildRequest("api/server/remind", params, api.isDebug, true));
        }
    }

    /**
     * Positive seconds show the themed gradient with a cancel or remind-me label chosen by
     * hasBeenSetRemind; zero or fewer seconds show the gray opened label.
     */
    public final void updateButton(long countdownSecond) {
        if (countdownSecond > 0) {
            remindText.setText(hasBeenSetRemind() ? "取消" : "提醒我");
            remindText.setTextColor(Color.WHITE);
            setBackgroundResource(R.drawable.shape_gradient_theme_r6);
        } else {
            remindText.setText("已开服");
            remindText.setTextColor(Color.WHITE);
            setBackgroundResource(R.drawable.shape_gray_cf_r6);
        }
    }




    /**
     * Counts down in one-second steps; it is an inner class so that onFinish can repaint the
     * enclosing button.
     */
    public class RemindCountDownTimer extends CountDownTimer {

        public BeanServer server;
        public OnRemindStatusListener listener;

        public RemindCountDownTimer(long millisInFuture, BeanServer server, OnRemindStatusListener listener) {
            super(millisInFuture, DateUtils.SECOND_IN_MILLIS);
            this.server = server;
            this.listener = listener;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Fires about once a second so the host can refresh any countdown it shows.
            listener.onStatusChanged();
        }

        @Override
        public void onFinish() {
            long realCountdownSecond = server.getRealCountdownSecond();
            // Anything under 3 s left at finish counts as opened, which absorbs drift between the
            // timer and the server's clock; for example, 2 s reported left becomes 0 and shows the
            // gray state.
            if (realCountdownSecond < 3) realCountdownSecond = 0;
            updateButton(realCountdownSecond);
            listener.onStatusChanged();
        }
    }

    public interface OnRemindStatusListener {
        void onStatusChanged();
    }

    /**
     * The event type the button listens for on the bus while attached; it carries seconds, a
     * STATUS_ value and a timestamp.
     */
    public static class RemindState {

        public long seconds;
        public int status;
        public long timestamp;

        public RemindState(long seconds, int status, long timestamp) {
            this.seconds = seconds;
            this.status = status;
            this.timestamp = timestamp;
        }

    }

}
