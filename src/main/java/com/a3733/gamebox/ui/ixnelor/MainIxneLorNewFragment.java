/*
 * Hosts a tabbed trading screen with two child pages (buy and recent deals) in a pager linked to a
 * tab strip, under a header whose background can extend behind a translucent status bar.
 * newInstance stores the status-bar flag in the arguments, initData reads it into transStatusBar,
 * and initView uses it to pad the header and resize its background. onClick handles three views:
 * the info icon opens a web explanation page, "my trading" opens the trade list or login, and the
 * sale button opens the account-sale screen. buyIxneLorWithGame lets other code jump to the buy
 * page and hand it a game.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;

import app.net.WebUrls;
import app.session.AccountManager;
import app.session.TabThemeManager;

public class MainIxneLorNewFragment extends BaseTabFragment {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.ivTradeToKnow)
    public ImageView ivTradeToKnow;
    @BindView(R.id.tvMyTrading)
    public TextView tvMyTrading;
    @BindView(R.id.tvMainTrade)
    public TextView tvMainTrade;
    @BindView(R.id.ivTopBarBg)
    public ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    public LinearLayout topContainer;


    /**
     * Header height in pixels (86 dp plus the status bar), set in initView and read by the posted
     * runnable that resizes the background.
     */
    public int topBarHeight;
    /**
     * True when the header sits under a translucent status bar; initData defaults it to true if
     * the argument is missing.
     */
    public boolean transStatusBar;
    /**
     * Null until initView runs. buyIxneLorWithGame forwards to it only when set.
     */
    public BuyIxneLorNewFragment buyFragment;

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // The buy page must stay at index 0, because buyIxneLorWithGame selects that index.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        buyFragment = new BuyIxneLorNewFragment();
        pagerAdapter.addItem(buyFragment, "买号");
        pagerAdapter.addItem(new BargainDynamicFragment(), "成交动态");
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
        // Example: with dp2px(86) at 258 px and a 72 px status bar, topBarHeight is 330.
        topBarHeight = ViewUtils.dp2px(86.0F) + statusBarHeight;

        if (transStatusBar) {
            // Push the content below the translucent status bar and stretch the background behind it
            topContainer.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
            ViewGroup.LayoutParams layoutParams = ivTopBarBg.getLayoutParams();
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are below any positive topBarHeight, so
            // those layouts also get the fixed height here.
            if (layoutParams.height < topBarHeight) {
                // Posted to run after the current layout pass; the null checks inside cover the
                // bindings being cleared before it runs.
                ivTopBarBg.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ivTopBarBg == null)
                            return;
                        // The cast needs the background's parent to be a FrameLayout; the width is
                        // set to the full display width.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivTopBarBg.getLayoutParams();
                        if (layoutParams == null)
                            return;
                        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                        layoutParams.height = topBarHeight;
                        ivTopBarBg.setLayoutParams(layoutParams);
                    }
                });
            }
        }
    }

    @OnClick({R.id.ivTradeToKnow, R.id.tvMyTrading, R.id.btnSaleAccount})
    public void onClick(View view) {
        // Drops rapid repeat clicks, in addition to the debouncing listener the binding attaches.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivTradeToKnow:
                WebViewActivity.start(activity, WebUrls.tradeExplainUrl());
                break;
            case R.id.tvMyTrading:
                // Signed-out users are sent to login and the method returns without opening the
                // trade list.
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }
                ActivityUtils.startActivity(activity, MyTradeActivity.class);
                break;
            // The sale button opens the sale screen with no login check, unlike the trade list.
            case R.id.btnSaleAccount:
                ActivityUtils.startActivity(getActivity(), AccountSaleIndexActivity.class);
                break;
        }
    }

    @Override
    public void onShownChanged(boolean shownLazy, boolean shown) {
        super.onShownChanged(shownLazy, shown);
        // Registers the header views with TabThemeManager each time the fragment becomes shown.
        if (shown) {
            TabThemeManager.INSTANCE.registerTheme(ivTopBarBg, tabLayout, ivTradeToKnow, tvMyTrading, tvMainTrade);
        }
    }

    /**
     * The flag is stored under "trans_status_bar", the key initData reads.
     */
    public static MainIxneLorNewFragment newInstance(boolean transStatusBar) {
        MainIxneLorNewFragment fragment = new MainIxneLorNewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_tablayout_new;
    }

    @Override
    public void initData() {
        // An arguments bundle exists only if setArguments was called, so this needs the fragment
        // to come from newInstance.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    public void buyIxneLorWithGame(BeanGame beanGame) {
        // Selects page 0 before forwarding; when buyFragment is still null, the game is not passed
        // on.
        viewPager.setCurrentItem(0);
        if (buyFragment != null) {
            buyFragment.loadWithGame(beanGame);
        }
    }
}
