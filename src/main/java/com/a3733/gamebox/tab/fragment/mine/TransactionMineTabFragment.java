/*
 * Builds a variant of the profile tab with extra rows (itemMyCollection, itemBuyAccount,
 * itemSellAccount, itemMySubAccount) and a settings icon; initView wires each one to its own
 * listener built with this fragment. The session logic repeats MineTabFragment's: updateUserInfo
 * fills the header from AccountManager whenever the tab is shown, and user info is fetched again
 * through GameBoxApi with a TransactionUserDataCallback. newInstance stores two flags in the
 * arguments, and initData reads them back. In initView they decide where the settings icon sits
 * and whether those four rows appear.
 */
package com.a3733.gamebox.tab.fragment.mine;


import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import app.mine.listener.FanliEntryClickListener;
import app.mine.listener.MyAccountBuyClickListener;
import app.mine.listener.MyCollectClickListener;
import app.mine.listener.TransactionDebugClickListener;
import app.mine.listener.TransactionProfileClickListener;
import app.mine.listener.TransactionProfileEntryClickListener;
import app.mine.listener.TransactionSellListClickListener;
import app.mine.listener.TransactionSettingsClickListener;
import app.mine.listener.TransactionSettingsMenuListener;
import app.mine.listener.TransactionUserDataCallback;
import app.mine.listener.TransactionFeedbackClickListener;
import app.mine.listener.TransactionIxneLorListClickListener;
import app.mine.listener.IxneLorRecycleClickListener;
import app.mine.listener.DalromexEntryClickListener;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class TransactionMineTabFragment extends BaseFragment {

    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    public TextView tvNickname;
    @BindView(R.id.itemMyCollection)
    public SettingItem itemMyCollection;
    @BindView(R.id.itemBuyAccount)
    public SettingItem itemBuyAccount ;
    @BindView(R.id.itemSellAccount)
    public SettingItem itemSellAccount;
    @BindView(R.id.itemMySubAccount)
    public SettingItem itemMySubAccount ;
    @BindView(R.id.itemFeedback)
    public SettingItem itemFeedback;
    @BindView(R.id.itemSetting)
    public SettingItem itemSetting;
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
    @BindView(R.id.ivSetting)
    public ImageView ivSetting;

    /**
     * When true, only ivSetting gets a top margin of the status bar height; no padding is added to
     * the whole layout.
     */
    public boolean transStatusBar;
    /**
     * Stays false unless the two-argument newInstance stores true; when true, initView hides the
     * four extra rows.
     */
    public boolean isCommon = false;

    /**
     * Leaves "is_common" unset, so initData falls back to false and all rows stay visible.
     */
    public static TransactionMineTabFragment newInstance(boolean transStatusBar) {

        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        TransactionMineTabFragment fragment = new TransactionMineTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument factory, but also stores the is_common flag for initData.
     */
    public static TransactionMineTabFragment newInstance(boolean transStatusBar, boolean isCommon) {

        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        args.putBoolean("is_common", isCommon);
        TransactionMineTabFragment fragment = new TransactionMineTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tab_mine2;
    }

    @Override
    public void initData() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        // Both keys have fallbacks when absent: the status bar flag becomes true and isCommon
        // becomes false.
        isCommon = getArguments().getBoolean("is_common", false);
    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {

        ///////////////////// 个人信息相关 /////////////////////
        RxView.clicks(ivAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new TransactionProfileClickListener(this));

        // As with the avatar, each stream uses throttleFirst(1000 ms): taps at 0, 400 and 1200 ms
        // reach the listener only at 0 and 1200.
        RxView.clicks(tvNickname)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new TransactionProfileEntryClickListener(this));

        RxView.clicks(tvRebate)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)   //每隔1秒钟发出一次请求防止多次点击的问题
                .subscribe(new FanliEntryClickListener(this));

        RxView.clicks(tvTransForm)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)   //每隔1秒钟发出一次请求防止多次点击的问题
                .subscribe(new DalromexEntryClickListener(this));


        RxView.clicks(tvIxneLor)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)   //每隔1秒钟发出一次请求防止多次点击的问题
                .subscribe(new IxneLorRecycleClickListener(this));


        ///////////////////// 功能相关点击事件 /////////////////////

        RxView.clicks(itemMyCollection)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MyCollectClickListener(this));


        // These rows are subscribed even when isCommon later hides them, so the same listeners
        // work if the rows are shown again.
        RxView.clicks(itemBuyAccount)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MyAccountBuyClickListener(this));
        RxView.clicks(itemSellAccount)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new TransactionSellListClickListener(this));

        RxView.clicks(itemMySubAccount)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new TransactionIxneLorListClickListener(this));

        RxView.clicks(itemFeedback)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new TransactionFeedbackClickListener(this));

        RxView.clicks(itemSetting)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new TransactionSettingsClickListener(this));

        RxView.clicks(btnDebug)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new TransactionDebugClickListener(this));

        // The ivSetting icon gets a different listener class from the itemSetting row above.
        RxView.clicks(ivSetting)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new TransactionSettingsMenuListener(this));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Logged out: the spinner is stopped now because no request will run to end it,
                // and the user is routed to login.
                if (!AccountManager.instance.isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtil.showToast(activity, "请登录");
                    LoginActivity.startForResult(activity);
                } else {
                    loadData(TransactionMineTabFragment.this);
                }
            }
        });

        if (transStatusBar) {
            // The cast requires ivSetting's parent to be a RelativeLayout; any other parent makes
            // this throw ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivSetting.getLayoutParams();
            layoutParams.topMargin = ViewUtils.getStatusBarHeight(getResources());
            ivSetting.setLayoutParams(layoutParams);
        }

        //普通模式就隐藏一些东西
        if(isCommon){
            // GONE rather than INVISIBLE, so the hidden rows take no space and the remaining items
            // close up.
            itemMyCollection.setVisibility(View.GONE);
            itemBuyAccount.setVisibility(View.GONE);
            itemSellAccount.setVisibility(View.GONE);
            itemMySubAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Static so listener classes can reload with only the fragment; the response goes to a
     * TransactionUserDataCallback tied to it.
     */
    public static void loadData(TransactionMineTabFragment context) {
        GameBoxApi.instance.getUserInfo(true, context.activity, new TransactionUserDataCallback(context));
    }

    /**
     * Returns the login state and opens login only when logged out and goLogin is true.
     */
    public static boolean checkLoginOrRedirect(TransactionMineTabFragment context, boolean goLogin) {
        boolean logged = AccountManager.instance.isLoggedIn();
        if (!logged && goLogin) {
            LoginActivity.startForResult(context.activity);
        }
        return logged;
    }

    /**
     * A null current user is treated as logged out and gets the default avatar plus the
     * register/login prompt.
     */
    public final void updateUserInfo() {
        BeanUser bean = AccountManager.instance.getCurrentUser();
        if (bean == null) {
            ImageLoader.displayCircle(activity, ImageLoader.buildUrl(null, "?x-oss-process=style/square_middle"), ivAvatar);
            tvNickname.setText("注册/登录");
        } else {
            ImageLoader.displayCircle(activity, ImageLoader.buildUrl(bean.getAvatar(), "?x-oss-process=style/square_middle"), ivAvatar);
            String userName = bean.getNickname();
            // Only the empty string is replaced by the edit-nickname placeholder; null is passed
            // to setText as is.
            if ("".equals(userName)) {
                userName = "[点击修改昵称]";
            }
            tvNickname.setText(userName);
        }
        tvNickname.setTextColor(Color.BLACK);
    }

    @Override
    public void onShownChanged(boolean shown, boolean refresh) {
        super.onShownChanged(shown, refresh);
        if (shown) {
            // Checked again on each show, so the debug button tracks the current login and
            // official status.
            if (AccountManager.instance.isLoggedIn() && AccountManager.instance.isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }
            updateUserInfo();
            // Cached data has already been painted by updateUserInfo; the fetch runs only when
            // logged in and a refresh is requested.
            if (AccountManager.instance.isLoggedIn() && refresh) {
                GameBoxApi.instance.getUserInfo(true, activity, new TransactionUserDataCallback(this));
            }
        }
    }
}
