/*
 * Hosts a tabbed trading screen with three child pages (buy, sell, recent deals) in a pager linked
 * to a tab strip, under a header whose background can extend behind a translucent status bar.
 * newInstance stores the status-bar flag in the arguments, initData reads it into transStatusBar,
 * and initView then uses it to pad the header and resize its background. Clicks on the info icon
 * open a web explanation page, and clicks on "my trading" open the trade list, or the login page
 * when signed out. buyIxneLorWithGame lets other code jump to the buy page and hand it a game.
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

public class MainIxneLorFragment extends BaseTabFragment {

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
     * Header height in pixels (86 dp plus the status bar), computed in initView and read later by
     * the posted runnable.
     */
    public int topBarHeight;
    /**
     * Whether the header is drawn under a translucent status bar; initData sets it and defaults it
     * to true when the argument is absent.
     */
    public boolean transStatusBar;
    /**
     * Kept so buyIxneLorWithGame can forward a game to the buy page. It is null until initView has
     * run.
     */
    public BuyIxneLorNewFragment buyFragment;

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // Page order is relied on elsewhere: buyIxneLorWithGame selects index 0 as the buy page.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        buyFragment = new BuyIxneLorNewFragment();
        pagerAdapter.addItem(buyFragment, "买号");
        pagerAdapter.addItem(new SellIxneLorFragment(), "卖号");
        pagerAdapter.addItem(new BargainDynamicFragment(), "成交动态");
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
        // Example: if dp2px(86) gives 258 px and the status bar is 72 px, topBarHeight is 330.
        topBarHeight = ViewUtils.dp2px(86.0F) + statusBarHeight;

        if (transStatusBar) {
            // Push the content below the translucent status bar and stretch the background behind it
            topContainer.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
            ViewGroup.LayoutParams layoutParams = ivTopBarBg.getLayoutParams();
            // The background only grows when its declared height is below topBarHeight;
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so they also pass this check
            // and get the fixed pixel height.
            if (layoutParams.height < topBarHeight) {
                // Posted to run after the view's current layout pass; the null checks inside cover
                // the bindings being cleared before the runnable runs.
                ivTopBarBg.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ivTopBarBg == null)
                            return;
                        // The cast requires the background's parent to be a FrameLayout; the width
                        // is forced to the full screen width so the stretched image spans the
                        // display.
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

    @OnClick({R.id.ivTradeToKnow, R.id.tvMyTrading})
    public void onClick(View view) {
        // Rapid repeat clicks are dropped here, on top of the debouncing listener that the view
        // binding installs.
        if (ViewUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivTradeToKnow) {
            WebViewActivity.start(activity, WebUrls.tradeExplainUrl());
        } else if (id == R.id.tvMyTrading) {
            // A signed-out user goes to login and the method returns, so the trade list opens only
            // for a logged-in account.
            if (!AccountManager.instance.isLoggedIn()) {
                LoginActivity.start(activity);
                return;
            }
            ActivityUtils.startActivity(activity, MyTradeActivity.class);
        }
    }

    @Override
    public void onShownChanged(boolean shownLazy, boolean shown) {
        super.onShownChanged(shownLazy, shown);
        // Theme registration runs each time the fragment becomes shown, handing over every header
        // view that TabThemeManager restyles.
        if (shown) {
            TabThemeManager.INSTANCE.registerTheme(ivTopBarBg, tabLayout, ivTradeToKnow, tvMyTrading, tvMainTrade);
        }
    }

    /**
     * Stores the flag under "trans_status_bar", the same key initData reads back.
     */
    public static MainIxneLorFragment newInstance(boolean transStatusBar) {
        MainIxneLorFragment fragment = new MainIxneLorFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_tablayout;
    }

    @Override
    public void initData() {
        // Fragments get an arguments bundle only through setArguments, so this line needs the
        // fragment to come from newInstance.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    public void buyIxneLorWithGame(BeanGame beanGame) {
        // The pager switches to the buy page first; if initView has not run yet, buyFragment is
        // null and the game is not passed on.
        viewPager.setCurrentItem(0);
        if (buyFragment != null) {
            buyFragment.loadWithGame(beanGame);
        }
    }
}
