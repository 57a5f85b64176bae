/*
 * Hosts the ranking tab: one RankListSjwFragment per ranking tab configured in IndexConfigStore,
 * shown in a ViewPager with a TabLayout under a top bar with search, QR-code and download-badge
 * controls. initView builds the pages and wires the QR button, then stretches the top bar
 * background over the status bar. onShownChanged applies the tab theme and handles the download
 * badge registration. setPagerCurrentItem lets other code switch between ranking pages.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.sjw.tabfragment.childfragment.RankListSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.IndexConfigStore;
import app.session.TabThemeManager;

import common.ui.ViewUtils;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainRankSjwFragment extends BaseTabFragment {

    @BindView(R.id.downloadBadgeView)
    public DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.ivTopBarBg)
    public ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    public LinearLayout topContainer;
    @BindView(R.id.lineAppBar)
    public View lineAppBar;

    /**
     * Pixel height for the top bar background, set in initView and read by the posted resize.
     */
    public int topBarHeight;

    public MainRankSjwFragment() {
    }

    public static MainRankSjwFragment newInstance(boolean transStatusBar) {
        MainRankSjwFragment fragment = new MainRankSjwFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_rank_sjw;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View rootView, ViewGroup container,  Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);
        
        // The app bar divider is made visible only below API 21 (Lollipop); on newer versions it
        // keeps the visibility the layout gives it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            lineAppBar.setVisibility(View.VISIBLE);
        }

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // Page order follows the configured list, and an empty list leaves the pager and tab strip
        // with no pages.
        List<BeanConfigRankingTab> rankingTabs = IndexConfigStore.INSTANCE.getRankingTabs();

        for (BeanConfigRankingTab rankingTab : rankingTabs) {
            // Each page gets the tab's order value and title, and the same title labels its tab.
            pagerAdapter.addItem(RankListSjwFragment.newInstance(rankingTab.getOrder(), rankingTab.getTitle()), rankingTab.getTitle());
        }
        
        viewPager.setAdapter(pagerAdapter);

        // Adds one tab per adapter page, labelled with that page's title.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }

        tabLayout.setupWithViewPager(viewPager);
        
        // The QR icon has no @OnClick entry; its clicks come through RxView, and after one passes,
        // further clicks within 500 ms are dropped, so a double tap opens QRCodeActivity once.
        RxView.clicks(ivQrCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QRCodeActivity.start(activity);
                    }
                });

        // With a 63 px status bar and 86 dp converting to 215 px, topBarHeight is 278.
        topBarHeight = ViewUtils.dp2px(86.0F) + ViewUtils.getStatusBarHeight(getResources());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            topContainer.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are also below topBarHeight, so
            // those layouts get resized as well.
            if (ivTopBarBg.getLayoutParams().height < topBarHeight) {
                // Stretch the top bar background so it also covers the status bar
                ivTopBarBg.post(new Runnable() {
                    @Override
                    public void run() {
                        // The field may have been cleared by unbind before this runs, so it exits
                        // early.
                        if (ivTopBarBg == null)
                            return;
                        // The cast requires ivTopBarBg's parent to be a FrameLayout.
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

    @Override
    public void onShownChanged(boolean firstShown, boolean shown) {
        super.onShownChanged(firstShown, shown);
        if (shown) {
            // Registers the background, tab strip and the badge's icon view with the theme manager
            // each time the tab is shown.
            TabThemeManager.INSTANCE.registerTheme(ivTopBarBg, tabLayout, downloadBadgeView.getIconView());
        }
        // The badge registers with the activity only on the first show; every later call, whether
        // the tab is being shown or hidden, unregisters it.
        if (firstShown) {
            downloadBadgeView.register(activity);
        } else {
            downloadBadgeView.unregister();
        }
    }
    
    @OnClick({R.id.btnSearch, R.id.downloadBadgeView})
    public void onClick(View view) {
        // A tap that follows the previous one too quickly is ignored.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.downloadBadgeView:
                ActivityUtils.startActivity(activity, AppManagerActivity.class);
                break;
            case R.id.btnSearch:
                // The tapped search view is passed along to the search screen.
                SearchSjwActivity.start(activity, view);
                break;
        }
    }

    /**
     * item is an index into the configured ranking tabs; the call does nothing while viewPager is
     * null.
     */
    public void setPagerCurrentItem(int item) {
        if (viewPager != null)
            viewPager.setCurrentItem(item);
    }
    
}
