/*
 * Fragment version of the server schedule. It inflates the same layout as MainRankFragment and
 * fills the pager with three ServerListFragment pages linked to the TabLayout. On KitKat and later
 * it pads the top container by the status-bar height and, after layout, grows the top background
 * by that same amount. onShownChanged registers the theme and ties the download badge to
 * visibility. onClick routes the search button, the badge and the QR code view.
 */
package com.a3733.gamebox.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.ServerListFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import app.session.TabThemeManager;
import app.util.ActivityUtils;
import common.ui.ViewUtils;

public class MainServerFagment extends BaseTabFragment {

    /**
     * Type codes for the three pages, with the same values as in MainServerActivity.
     */
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_COMING = 2;
    public static final int TYPE_OPENED = 3;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.downloadBadgeView)
    public DownloadBadgeView downloadBadgeView;

    @BindView(R.id.ivTopBarBg)
    public ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    public LinearLayout topContainer;

    @Override
    public int getLayoutId() {
        // Reusing fragment_main_rank gives this fragment the same view ids that MainRankFragment
        // binds.
        return R.layout.fragment_main_rank;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(@NonNull View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // Pages are created in tab order, and each one gets its type code and title.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_TODAY), "今日开服");
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_COMING), "开服预告");
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_OPENED), "已开新服");
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per page from the adapter titles; no tabs are added
        // by hand here.
        tabLayout.setupWithViewPager(viewPager);

        //沉浸状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            topContainer.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
            // Runs after layout and adds the status-bar height to the current height. For example,
            // 200px plus 72px gives 272px. This expects a fixed pixel height in the layout, not
            // one of the negative wrap or match constants.
            ivTopBarBg.post(new Runnable() {
                @Override
                public void run() {
                    // unbind may have nulled the field before this runnable executes.
                    if (ivTopBarBg == null) return;
                    ViewGroup.LayoutParams params = ivTopBarBg.getLayoutParams();
                    if (params == null) return;
                    int height = params.height;
                    params.height = height + ViewUtils.getStatusBarHeight(getResources());
                    ivTopBarBg.setLayoutParams(params);
                }
            });
        }
    }

    @Override
    public void onShownChanged(boolean isResume, boolean isSetMenu) {
        super.onShownChanged(isResume, isSetMenu);

        // Registers the background, tabs and badge icon with the theme manager only when the base
        // class signals isSetMenu.
        if (isSetMenu) {
            TabThemeManager.INSTANCE.registerTheme(ivTopBarBg, tabLayout, downloadBadgeView.getIconView());
        }
        // The badge listens only while this tab is resumed and unregisters as soon as it is
        // hidden.
        if (isResume) {
            downloadBadgeView.register(activity);
        } else {
            downloadBadgeView.unregister();
        }
    }

    @OnClick({R.id.btnSearch, R.id.downloadBadgeView, R.id.ivQrCode})
    public void onClick(View view) {
        // Rapid repeated taps are ignored before any screen is started.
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
            // Unlike MainRankFragment, the QR code view here goes through @OnClick, so it shares
            // the fast-click guard.
            case R.id.ivQrCode:
                QRCodeActivity.start(activity);
                break;
        }
    }

}
