/*
 * Drives the user's gold page by wiring throttled click handlers for its sections, refreshing
 * visibility flags, user info and task status whenever the page is shown, and requesting the daily
 * clock-in. initView binds the click streams. onShownChanged and onActivityResult both lead to
 * requestClockIn, which checks the current user's clocked-in flag before calling the server. A
 * successful clock-in writes the returned gold and the clocked-in flag into the stored user and
 * may show a reward dialog. Click handling and network results are passed to consumer and callback
 * objects that receive this fragment.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.bean.JBeanReadPointStatus;
import com.a3733.gamebox.widget.dialog.ClockInSuccessDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.listener.GoldTurnTableConsumer;
import app.listener.GoldDailyMissionConsumer;
import app.listener.GoldNewcomerConsumer;
import app.listener.GoldAchievementConsumer;
import app.listener.MainGoldBillConsumer;
import app.listener.MainGoldClockInConsumer;
import app.listener.MainGoldInviteConsumer;
import app.listener.MainGoldWelfareConsumer;
import app.listener.MainGoldMakeGoldConsumer;
import app.listener.MainGoldUserCallback;
import app.listener.MainGoldReadPointCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainGoldFragment extends BaseFragment {
    /**
     * Stores the flag in the arguments bundle under "trans_status_bar", and initData reads it back
     * with a default of false.
     */
    public static MainGoldFragment newInstance(boolean transStatusBar) {
        MainGoldFragment fragment = new MainGoldFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.tvGoldNum)
    public TextView tvGoldNum;
    @BindView(R.id.ivFirstReceiveCoupon)
    public ImageView ivFirstReceiveCoupon;
    @BindView(R.id.rlClockIn)
    public RelativeLayout rlClockIn;
    @BindView(R.id.tvClockIn)
    public TextView tvClockIn;
    @BindView(R.id.tvClockInReward)
    public TextView tvClockInReward;
    @BindView(R.id.llSuccessMission)
    public View llSuccessMission;
    @BindView(R.id.llLimitTimeWelfare)
    public View llLimitTimeWelfare;
    @BindView(R.id.llDownLoadTask)
    public View llDownLoadTask;
    @BindView(R.id.llEveryDayMission)
    public View llEveryDayMission;
    @BindView(R.id.llNewPeopleMission)
    public View llNewPeopleMission;
    @BindView(R.id.redPointEveryDay)
    public View redPointEveryDay;
    @BindView(R.id.redPointNewPeople)
    public View redPointNewPeople;
    @BindView(R.id.redPointSuccess)
    public View redPointSuccess;
    @BindView(R.id.llInviteFriend)
    public View llInviteFriend;
    @BindView(R.id.llGoldTurnTable)
    public View llGoldTurnTable;
    @BindView(R.id.rlPtbLayout)
    public View rlPtbLayout;
    @BindView(R.id.rlTopLayout)
    public View rlTopLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_gold;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // The padding is applied in a posted runnable, once the view is attached, so the top bar's
        // content starts below the status bar on API 19 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rlTopLayout.post(new Runnable() {
                @Override
                public void run() {
                    rlTopLayout.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
                    rlTopLayout.requestLayout();
                }
            });
        }

        // Each click stream passes only the first click in every 1000 ms window: taps at 0, 400
        // and 1200 ms give two events, at 0 and 1200, so a quick double tap does not trigger its
        // action twice.
        RxView.clicks(rlPtbLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainGoldBillConsumer(this));
        RxView.clicks(rlClockIn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainGoldClockInConsumer(this));
        RxView.clicks(llInviteFriend)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainGoldInviteConsumer(this));
        RxView.clicks(llLimitTimeWelfare)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainGoldWelfareConsumer(this));
        RxView.clicks(llDownLoadTask)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MainGoldMakeGoldConsumer(this));
        RxView.clicks(llGoldTurnTable)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GoldTurnTableConsumer(this));
        RxView.clicks(llEveryDayMission)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GoldDailyMissionConsumer(this));
        RxView.clicks(llNewPeopleMission)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GoldNewcomerConsumer(this));
        RxView.clicks(llSuccessMission)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new GoldAchievementConsumer(this));
    }

    public String titleText;
    public String subtitleText;
    public String footerText;

    @Override
    public void initData() {
        Bundle b = getArguments();
        boolean isTransStatusBar = b.getBoolean("trans_status_bar", false);
    }

    /**
     * Returns at once when there is no current user or that user is already marked clocked in.
     * Otherwise it shows a loading dialog, posts to api/user/clockIn with the common parameters,
     * and dismisses the loading dialog on both success and failure.
     */
    public final void requestClockIn() {
        final BeanUser beanUser = AccountManager.instance.getCurrentUser();
        if (beanUser != null && !beanUser.getClockedIn()) {
            ViewUtils.showLoading(activity, "请稍等……");
            GameBoxApi.instance.execute(activity, new ApiCallback<JBeanClockIn>() {
                // Set by showPointsDialog. onSuccess shows the reward dialog only if this list has
                // been set and is non-empty by the time it runs.
                public List<BeanPoints> points;

                @Override
                public void onSuccess(JBeanClockIn clockIn) {
                    ViewUtils.dismissLoading();
                    int gold = clockIn.getData().getGold();
                    AccountManager accountManager = AccountManager.instance;
                    // The current user is fetched again instead of reusing beanUser, and the
                    // response's gold and the clocked-in flag are written to it and persisted
                    // through userDao.
                    BeanUser user = accountManager.getCurrentUser();
                    if (user != null) {
                        user.setGold(gold);
                        user.setClockedIn(true);
                        accountManager.userDao.update(user);
                    }
                    // Also marks the user captured when the request started, so a later call that
                    // gets this same object back skips the request.
                    beanUser.setClockedIn(true);
                    if (points != null && !points.isEmpty()) {
                        ClockInSuccessDialog dialog = new ClockInSuccessDialog(MainGoldFragment.this.activity);
                        dialog.setMsg(buildPointsText(points), clockIn.getData().isSvip());
                        dialog.show();
                    }
                }

                @Override
                public void showPointsDialog(Activity context, List<BeanPoints> points) {
                    this.points = points;
                }

                @Override
                public void onFailure(int code, String msg) {
                    ViewUtils.dismissLoading();
                }

            }, JBeanClockIn.class,
                    GameBoxApi.instance
                            .buildRequest("api/user/clockIn",
                                    GameBoxApi.instance.buildCommonParams(),
                                    GameBoxApi.instance.isDebug, true));
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean isFromInit) {
        super.onShownChanged(shown, isFromInit);
        // Runs on every show, not only the first, so the coupon image, invite row, user info, task
        // status and clock-in are all refreshed whenever the page comes back into view.
        if (shown) {
            // The coupon image is hidden once the "show_make_task" preference is true, and shown
            // while it is false or unset.
            ivFirstReceiveCoupon.setVisibility(SettingsStore.INSTANCE.prefs.getBoolean("show_make_task", false) ? View.GONE : View.VISIBLE);
            llInviteFriend.setVisibility(IndexConfigStore.INSTANCE.showInviteFriend ? View.VISIBLE : View.GONE);
            // User info and the api/user/goldTask status are fetched only for a logged-in user,
            // and their results go to callbacks that hold this fragment.
            if (AccountManager.instance.isLoggedIn()) {
                AccountManager accountManager = AccountManager.instance;
                accountManager.fetchUserInfo(activity, accountManager.getDecryptedToken(), new MainGoldUserCallback(this));
                GameBoxApi.instance.execute(activity, new MainGoldReadPointCallback(this), JBeanReadPointStatus.class,
                        GameBoxApi.instance.
                                buildRequest("api/user/goldTask",
                                        GameBoxApi.instance.buildCommonParams(),
                                        GameBoxApi.instance.isDebug, true));
            }
            // Called whatever the login state, because requestClockIn does its own check on the
            // current user.
            requestClockIn();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 runs requestClockIn again on return; other codes go only to the base
        // class.
        switch (requestCode) {
            case 101:
                requestClockIn();
                break;
        }
    }
}
