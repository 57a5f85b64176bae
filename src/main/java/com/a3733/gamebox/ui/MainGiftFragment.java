/*
 * Hosts the gift tab. The pages come from card-tab rows stored in IndexConfigStore, with three
 * built-in tabs when none are stored. Each tab becomes a BtnCardListFragment for its class id,
 * paired with the TabLayout. The QR icon is handled by a throttled RxView stream, while the search
 * and download views go through the annotated click handler. Show changes register the top bar
 * theme and the download badge, like MainGameFragment, whose layout this class shares.
 */
package com.a3733.gamebox.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanConfigCardTab;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.BtnCardListFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;

import app.session.IndexConfigStore;
import app.session.TabThemeManager;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainGiftFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;
    @BindView(R.id.downloadBadgeView)
    public DownloadBadgeView downloadBadgeView;

    @BindView(R.id.ivTopBarBg)
    public ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    public LinearLayout topContainer;
    @BindView(R.id.lineAppBar)
    public View lineAppBar;

    /**
     * Puts the flag into the arguments under the key that initData reads back.
     */
    public static MainGiftFragment newInstance(boolean transStatusBar) {
        MainGiftFragment fragment = new MainGiftFragment();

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
        // Requires creation through newInstance; without arguments, getArguments returns null and
        // this line throws.
        Bundle arguments = getArguments();
        boolean transStatusBar = arguments.getBoolean("trans_status_bar",
                false);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // Below API 21 the line under the app bar is made visible; on newer versions it keeps its
        // layout visibility.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            lineAppBar.setVisibility(View.VISIBLE);
        }

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // Reads every stored card tab. When the store is empty, the list is filled in place with
        // three default titles and class ids.
        List<BeanConfigCardTab> cardTabList = IndexConfigStore.INSTANCE.cardTabDao.queryBuilder().list();
        if (cardTabList.isEmpty()) {
            cardTabList.add(new BeanConfigCardTab("独家礼包", "18"));
            cardTabList.add(new BeanConfigCardTab("新手礼包", "19"));
            cardTabList.add(new BeanConfigCardTab("专属礼包", "20"));
        }

        // One page per tab in list order, each built from the tab's class id and titled with its
        // title.
        for (BeanConfigCardTab cardTab : cardTabList) {
            pagerAdapter.addItem(BtnCardListFragment.newInstance(cardTab.getClassId()), cardTab.getTitle());
        }

        viewPager.setAdapter(pagerAdapter);

        for (int i = 0, len = pagerAdapter.getCount(); i < len; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);

        // throttleFirst passes a click and drops others for 500 ms. Example: clicks at 0, 200 and
        // 600 ms open the QR screen at 0 and at 600.
        RxView.clicks(ivQrCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QRCodeActivity.start(MainGiftFragment.this.activity);
                    }
                });

        // 4.4 以上沉浸模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Same status-bar handling as MainGameFragment: padding for the content, plus a posted
            // height increase for the background once layout params exist.
            topContainer.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
            ivTopBarBg.post(new Runnable() {
                @Override
                public void run() {
                    if (ivTopBarBg == null)
                        return;
                    ViewGroup.LayoutParams lpTopBarBg = ivTopBarBg.getLayoutParams();
                    if (lpTopBarBg == null)
                        return;
                    lpTopBarBg.height += ViewUtils.getStatusBarHeight(getResources());
                    ivTopBarBg.setLayoutParams(lpTopBarBg);
                }
            });
        }
    }

    @Override
    public void onShownChanged(boolean oldShown, boolean shown) {
        super.onShownChanged(oldShown, shown);
        if (shown) {
            TabThemeManager.INSTANCE.registerTheme(ivTopBarBg, tabLayout,
                    downloadBadgeView.getIconView());
        }

        // As in MainGameFragment, the badge registers when oldShown is true and unregisters
        // otherwise.
        if (oldShown) {
            downloadBadgeView.register(activity);
        } else {
            downloadBadgeView.unregister();
        }
    }

    /**
     * ivQrCode is not listed here; its clicks come only through the RxView stream.
     */
    @OnClick({R.id.downloadBadgeView, R.id.btnSearch})
    public void onClick(View v) {
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.downloadBadgeView:
                ActivityUtils.startActivity(activity, AppManagerActivity.class);
                break;
            case R.id.btnSearch:
                // The search screen is started with the extra argument "101", unlike the game tab,
                // which passes none.
                SearchActivity.start(activity, v, "101");
                break;
        }
    }
}
