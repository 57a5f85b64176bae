/*
 * Hosts the account-trading tab: a ViewPager with buy, sell and completed-deal child pages under a
 * TabLayout, plus a top bar with an info icon and a link to the user's own trades. initView builds
 * the adapter and tabs, then stretches the top bar background so it also covers the status bar.
 * The @BindView fields used here are filled by MainIxneLorSjwFragment_ViewBinding.
 * buyIxneLorWithGame lets other code jump to the buy page with a game preselected, and
 * onShownChanged re-registers the tab theme each time the tab becomes visible.
 */
package com.a3733.gamebox.sjw.tabfragment;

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
import com.a3733.gamebox.ui.ixnelor.BargainDynamicFragment;
import com.a3733.gamebox.ui.ixnelor.BuyIxneLorFragment;
import com.a3733.gamebox.ui.ixnelor.MyTradeActivity;
import com.a3733.gamebox.ui.ixnelor.SellIxneLorFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import app.session.AccountManager;
import app.session.TabThemeManager;

import app.net.WebUrls;

import common.ui.ViewUtils;

import app.util.ActivityUtils;

public class MainIxneLorSjwFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.ivTradeToKnow)
    public ImageView ivTradeToKnow;
    @BindView(R.id.tvMyTrading)
    public TextView tvMyTrading;
    @BindView(R.id.tvMainTrade)
    public TextView tvMainTrade;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ivTopBarBg)
    public ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    public LinearLayout topContainer;

    /**
     * Target height in pixels for the top bar background, computed in initView and read later by
     * the posted resize.
     */
    public int topBarHeight;

    /**
     * Null until initView runs, which is why buyIxneLorWithGame checks it before use.
     */
    public BuyIxneLorFragment buyFragment;

    public MainIxneLorSjwFragment() {
        // Required empty public constructor
    }

    /**
     * Stores transStatusBar in the arguments under "trans_status_bar"; nothing in this class reads
     * that key back.
     */
    public static MainIxneLorSjwFragment newInstance(boolean transStatusBar) {
        MainIxneLorSjwFragment fragment = new MainIxneLorSjwFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_tablayout_sjw;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View rootView, ViewGroup container,  Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // Kept in a field so buyIxneLorWithGame can reach the buy page directly.
        buyFragment = new BuyIxneLorFragment();
        // The page order is buy (0), sell, then completed deals. buyIxneLorWithGame relies on the
        // buy page staying at index 0.
        pagerAdapter.addItem(buyFragment, "买号");
        pagerAdapter.addItem(new SellIxneLorFragment(), "卖号");
        pagerAdapter.addItem(new BargainDynamicFragment(), "成交动态");
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // 86 dp plus the status bar height: if 86 dp converts to 258 px and the status bar is 72
        // px, topBarHeight is 330.
        topBarHeight = ViewUtils.dp2px(86.0F) + ViewUtils.getStatusBarHeight(getResources());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Pushes topContainer's content down by the status bar height so it starts below the
            // status bar.
            topContainer.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
            // A MATCH_PARENT (-1) or WRAP_CONTENT (-2) height is also below topBarHeight, so those
            // layouts get resized too.
            if (ivTopBarBg.getLayoutParams().height < topBarHeight) {
                // Stretch the top bar background so it also covers the status bar
                ivTopBarBg.post(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable runs later on the UI thread, and the field may have been
                        // cleared by unbind by then, so it exits instead of throwing.
                        if (ivTopBarBg == null)
                            return;
                        // The cast requires ivTopBarBg's parent to be a FrameLayout; any other
                        // parent type would throw ClassCastException here.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivTopBarBg.getLayoutParams();
                        if (layoutParams == null)
                            return;
                        // Width is forced to the full screen width, so the background spans the
                        // screen regardless of its declared width.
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
        // A tap that comes too soon after the previous one is ignored.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivTradeToKnow:
                WebViewActivity.start(activity, WebUrls.tradeExplainUrl());
                break;
            case R.id.tvMyTrading:
                // Without a logged-in account the user is sent to login instead; MyTradeActivity
                // opens only once logged in.
                if (!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.start(activity);
                } else {
                    ActivityUtils.startActivity(activity, MyTradeActivity.class);
                }
                break;
        }
    }

    /**
     * Switches the pager to index 0 before loading the game into the buy page, so the user sees
     * the page being updated.
     */
    public void buyIxneLorWithGame(BeanGame bean) {
        viewPager.setCurrentItem(0);
        if (buyFragment != null)
            buyFragment.loadWithGame(bean);
    }

    @Override
    public void onShownChanged(boolean firstShown, boolean shown) {
        super.onShownChanged(firstShown, shown);
        // Registration repeats on every show, not only the first, and covers the background, tabs,
        // info icon and both text views.
        if (shown) {
            TabThemeManager.INSTANCE.registerTheme(ivTopBarBg, tabLayout, ivTradeToKnow, tvMyTrading, tvMainTrade);
        }
    }
}
