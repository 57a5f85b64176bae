/*
 * Builds a tabbed ranking screen with one RankListFragment page for each ranking tab that
 * IndexConfigStore returns, shown in the ViewPager and TabLayout, under a top bar with search,
 * download-badge and QR code entry points. initView creates the pages and wires the QR code
 * clicks. On KitKat and later it also pads the top container by the status-bar height and, after
 * layout, stretches the top background image. onShownChanged links theme registration and
 * download-badge listening to the base class's visibility callbacks. onClick handles the search
 * button and the badge. newInstance puts the trans_status_bar flag into the fragment arguments.
 */
package com.a3733.gamebox.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.RankListFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.session.IndexConfigStore;
import app.session.TabThemeManager;
import app.util.ActivityUtils;
import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
public class MainRankFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.lineAppBar)
    public View lineAppBar;

    @BindView(R.id.downloadBadgeView)
    public DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;
    @BindView(R.id.ivTopBarBg)
    public ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    public LinearLayout topContainer;
    /**
     * Target pixel height of the top background: 86dp converted to pixels plus the status-bar
     * height. Set in initView and read later by the posted runnable; for example 258px plus a 72px
     * status bar gives 330px.
     */
    public int topBarHeight;

    /**
     * The flag is stored under "trans_status_bar" in the arguments Bundle so that it survives the
     * fragment being recreated.
     */
    public static MainRankFragment newInstance(boolean transStatusBar) {
        MainRankFragment fragment = new MainRankFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_rank;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(@NonNull View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // Below API 21 the separator line under the app bar is made visible; on newer versions it
        // keeps the visibility set in the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            lineAppBar.setVisibility(View.VISIBLE);
        }

        // pagerAdapter and viewPager belong to BaseTabFragment. The adapter uses the child
        // fragment manager, so the pages are nested in this fragment's lifecycle. Pages follow the
        // order of getRankingTabs, and an empty list leaves the pager with no pages.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        List<BeanConfigRankingTab> rankingTabs = IndexConfigStore.INSTANCE.getRankingTabs();
        for (BeanConfigRankingTab tabBean : rankingTabs) {
            pagerAdapter.addItem(RankListFragment.newInstance(tabBean.getOrder(), tabBean.getTitle()), tabBean.getTitle());
        }
        viewPager.setAdapter(pagerAdapter);
        // Tabs are first added from the adapter's titles. setupWithViewPager then repopulates them
        // from the adapter and keeps tab selection and the current page in sync.
        for (int i = 0; i < pagerAdapter.getCount(); i ++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);

        // throttleFirst lets only the first click in each 500 ms window open the QR code screen,
        // so a quick double tap starts one activity.
        RxView.clicks(ivQrCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QRCodeActivity.start(activity);
                    }
                });

        //沉浸状态栏
        topBarHeight = ViewUtils.dp2px(86) + ViewUtils.getStatusBarHeight(getResources());
        // On KitKat and later the content is laid out under the status bar, so the container's top
        // padding equals the status-bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            topContainer.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
            // The image is resized only when its declared height is below topBarHeight. post
            // delays the change until the view has been attached and laid out.
            if (ivTopBarBg.getLayoutParams().height < topBarHeight) {
                ivTopBarBg.post(new Runnable() {
                    @Override
                    public void run() {
                        // unbind can null this field before the queued runnable runs, so the
                        // runnable returns early instead of throwing.
                        if (ivTopBarBg == null) return;
                        // This cast requires the image's parent to be a FrameLayout; any other
                        // parent type would throw ClassCastException.
                        FrameLayout.LayoutParams params =
                                (FrameLayout.LayoutParams) ivTopBarBg.getLayoutParams();
                        if (params == null) return;

                        // The width is set to the full screen width in pixels, so the background
                        // spans the whole display at the new height.
                        params.width = getResources().getDisplayMetrics().widthPixels;
                        params.height = topBarHeight;
                        ivTopBarBg.setLayoutParams(params);
                    }
                });
            }
        }
    }

    @Override
    public void onShownChanged(boolean isResume, boolean isSetMenu) {
        super.onShownChanged(isResume, isSetMenu);

        // Theme registration happens only when the base class reports isSetMenu, and it passes the
        // background, the tabs and the badge icon together.
        if (isSetMenu) {
            TabThemeManager.INSTANCE.registerTheme(ivTopBarBg, tabLayout, downloadBadgeView.getIconView());
        }
        // The badge registers on resume and unregisters otherwise, so it listens for download
        // changes only while the tab is shown.
        if (isResume) {
            downloadBadgeView.register(activity);
        } else {
            downloadBadgeView.unregister();
        }
    }

    @OnClick({R.id.btnSearch, R.id.downloadBadgeView})
    public void onClick(View view) {
        // isFastClick drops rapid repeated taps, on top of the debouncing listeners that the
        // binding installs.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSearch:
                SearchActivity.start(activity, view);
                break;
            case R.id.downloadBadgeView:
                ActivityUtils.startActivity(activity, AppManagerActivity.class);
                break;
        }
    }

    /**
     * Safe to call before the view exists because of the null check; ViewPager clamps an
     * out-of-range index to the first or last page.
     */
    public void setPagerCurrentItem(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

}
