/*
 * Builds the profile tab: initView wires the avatar, the nickname, three text entries and each
 * setting row to its own listener object, each built with this fragment, and sets up
 * pull-to-refresh. What the header shows comes from AccountManager's shared session. Each time the
 * tab is shown, onShownChanged redraws the header through updateUserInfo. When the user is logged
 * in and a refresh is asked for, it also requests user info through GameBoxApi with a
 * MineUserDataCallback. loadData and checkLoginOrRedirect are static and take the fragment as an
 * argument, so the listener classes can call them. initView reads transStatusBar, which initData
 * fills from the arguments.
 */
package com.a3733.gamebox.tab.fragment.mine;


import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;
import app.image.ImageLoader;
import app.mine.listener.MineClearCacheClickListener;
import app.mine.listener.MineUpdateCheckClickListener;
import app.mine.listener.MineDebugClickListener;
import app.mine.listener.MineFanliClickListener;
import app.mine.listener.MineProfileClickListener;
import app.mine.listener.MineProfileEntryClickListener;
import app.mine.listener.MineSettingsClickListener;
import app.mine.listener.MineUserDataCallback;
import app.mine.listener.MineFeedbackClickListener;
import app.mine.listener.MineIxneLorRecycleClickListener;
import app.mine.listener.MineDalromexClickListener;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class MineTabFragment extends BaseFragment {

    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    public TextView tvNickname;
    @BindView(R.id.itemClearCache)
    public SettingItem itemClearCache;
    @BindView(R.id.itemCheckUpdate)
    public SettingItem itemCheckUpdate;
    @BindView(R.id.itemSettings)
    public SettingItem itemSettings;
    @BindView(R.id.itemFeedback)
    public SettingItem itemFeedback;
    @BindView(R.id.btnDebug)
    public TextView btnDebug;

    @BindView(R.id.refreshLayout)
    public HMSwipeRefreshLayout refreshLayout;

    @BindView(R.id.tvRebate)
    public TextView tvRebate;
    @BindView(R.id.tvTransForm)
    public TextView tvTransForm;
    @BindView(R.id.tvIxneLor)
    public TextView tvIxneLor;
    @BindView(R.id.llFunction)
    public LinearLayout llFunction;

    /**
     * Read from the "trans_status_bar" argument in initData; when true, the refresh layout is
     * padded down below the status bar.
     */
    public boolean transStatusBar;

    /**
     * The flag goes into the argument Bundle rather than straight into the field, so it comes back
     * when the system recreates the fragment; initData reads it out again.
     */
    public static MineTabFragment newInstance(boolean transStatusBar) {
        
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        MineTabFragment fragment = new MineTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tab_mine;
    }

    @Override
    public void initData() {
        // A missing key falls back to true, so padding is applied unless it was explicitly turned
        // off; getArguments() must be non-null here.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {

        // Set once each time the view is created, so a change in IndexConfigStore shows only after
        // the view is rebuilt; GONE also removes the row's space.
        llFunction.setVisibility(IndexConfigStore.INSTANCE.isRecycleHidden() ? View.GONE : View.VISIBLE);

        ///////////////////// 个人信息相关 /////////////////////
        RxView.clicks(ivAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineProfileClickListener(this));

        // Every click stream here uses throttleFirst(1000 ms): the first tap passes and taps
        // within the next second are dropped, e.g. taps at 0, 400 and 1200 ms deliver only 0 and
        // 1200, so a double tap cannot fire a listener twice.
        RxView.clicks(tvNickname)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineProfileEntryClickListener(this));

        RxView.clicks(tvRebate)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineFanliClickListener(this));

        RxView.clicks(tvTransForm)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineDalromexClickListener(this));

        RxView.clicks(tvIxneLor)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineIxneLorRecycleClickListener(this));


        RxView.clicks(itemClearCache)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineClearCacheClickListener(this));

        RxView.clicks(itemCheckUpdate)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineUpdateCheckClickListener(this));

        RxView.clicks(itemFeedback)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineFeedbackClickListener(this));

        RxView.clicks(itemSettings)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineSettingsClickListener(this));

        RxView.clicks(btnDebug)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MineDebugClickListener(this));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Logged out: the spinner is stopped here because no request will run to end it,
                // and the user is sent to the login screen instead.
                if (!AccountManager.instance.isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtil.showToast(activity, "请登录");
                    LoginActivity.startForResult(activity);
                } else {
                    // The outer fragment is passed, not this anonymous listener, because loadData
                    // needs the fragment's activity.
                    loadData(MineTabFragment.this);
                }
            }
        });

        if (transStatusBar) {
            // Top padding equal to the status bar height keeps the content from drawing beneath a
            // translucent status bar.
            refreshLayout.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    /**
     * Static and taking the fragment so listener classes can trigger a reload; the response is
     * handled by a MineUserDataCallback tied to that fragment.
     */
    public static void loadData(MineTabFragment context) {
        GameBoxApi.instance.getUserInfo(true, context.activity, new MineUserDataCallback(context));
    }

    /**
     * Returns the current login state and opens login only when logged out and goLogin is true, so
     * callers pass false to just test.
     */
    public static boolean checkLoginOrRedirect(MineTabFragment context, boolean goLogin) {
        boolean logged = AccountManager.instance.isLoggedIn();
        if (!logged && goLogin) {
            LoginActivity.startForResult(context.activity);
        }
        return logged;
    }

    /**
     * Redraws the avatar and nickname from the session's current user; a null user is treated as
     * logged out and gets the default avatar plus the register/login prompt.
     */
    public final void updateUserInfo() {
        BeanUser bean = AccountManager.instance.getCurrentUser();
        if (bean == null) {
            ImageLoader.displayCircle(activity, ImageLoader.buildUrl(null, "?x-oss-process=style/square_middle"), ivAvatar);
            tvNickname.setText("注册/登录");
        } else {
            ImageLoader.displayCircle(activity, ImageLoader.buildUrl(bean.getAvatar(), "?x-oss-process=style/square_middle"), ivAvatar);
            String userName = bean.getNickname();
            // Only an exact empty string gets the tap-to-edit-nickname placeholder; a null
            // nickname reaches setText unchanged.
            if ("".equals(userName)) {
                userName = "[点击修改昵称]";
            }
            tvNickname.setText(userName);
        }
        // Set after both branches, so the colour is the same whether or not anyone is logged in.
        tvNickname.setTextColor(Color.BLACK);
    }

    @Override
    public void onShownChanged(boolean shown, boolean refresh) {
        super.onShownChanged(shown, refresh);
        if (shown) {
            // Checked again on every show, so the debug button appears only for a logged-in
            // official account and follows changes in login state.
            if (AccountManager.instance.isLoggedIn() && AccountManager.instance.isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }
            updateUserInfo();
            // updateUserInfo has already painted the cached session data; the network fetch runs
            // only when logged in and the caller asks for a refresh.
            if (AccountManager.instance.isLoggedIn() && refresh) {
                GameBoxApi.instance.getUserInfo(true, activity, new MineUserDataCallback(this));
            }
        }
    }
}
