/*
 * Builds a game home tab that holds four child fragments in the inherited `viewPager`, links them
 * to a `TabLayout`, and sends taps on search, the download badge and the QR icon to other screens.
 * Show and hide changes from the base class start and stop work: while shown, an event-bus
 * subscription can jump to the rank page and the download badge is registered, and hiding disposes
 * and unregisters both. The back key goes to the category fragment only while page index 2 is
 * showing. Views are bound with ButterKnife in `onCreateView` and released in `onDestroyView`.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabCategorySjwFragment;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabJingxuanSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabNewGameSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabRankSjwFragment;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.net.EnvConfig;
import app.session.TabThemeManager;
import app.util.ActivityUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MainGameSjwFragment extends BaseTabFragment {

    @BindView(R.id.rootLayout)
    public FrameLayout rootLayout;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.downloadBadgeView)
    public DownloadBadgeView downloadBadgeView;
    @BindView(R.id.btnSearch)
    public TextView btnSearch;
    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;
    @BindView(R.id.ivTopBarBg)
    public ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    public LinearLayout topContainer;

    public Unbinder unbinder;
    public Disposable eventSubscription;
    /**
     * Page to restore when the fragment is shown again; nothing in this class sets it to anything
     * but 0.
     */
    public int currentPageIndex = 0;
    /**
     * Kept so `onBackPressed` can forward the back key to this page.
     */
    public TabCategorySjwFragment categoryFragment;

    /**
     * The flag goes into the arguments bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static MainGameSjwFragment newInstance(boolean isTransStatus) {
        MainGameSjwFragment fragment = new MainGameSjwFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", isTransStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tuijian_sjw;
    }

    @Override
    public void onShownChanged(boolean isShown, boolean changed) {
        super.onShownChanged(isShown, changed);
        if (changed) {
            // Runs whenever the shown state flips, on both show and hide.
            TabThemeManager.INSTANCE.registerTheme(ivTopBarBg, tabLayout, downloadBadgeView.getIconView());
        }
        if (isShown) {
            // The colour depends on the environment: green in env A, red in env C, otherwise the
            // `gray120` resource.
            btnSearch.setTextColor(EnvConfig.AppConfig.isEnvA() ? Color.GREEN : (EnvConfig.AppConfig.isEnvC() ? Color.RED : activity.getResources().getColor(R.color.gray120)));

            downloadBadgeView.register(activity);
            // Jump to the rank tab when asked to through the event bus
            eventSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(o -> {
                if ("tab_rank".equals(o)) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(3);
                    }
                }
            });
        } else {
            // Stops rank-tab events from moving the pager while the fragment is hidden.
            EventBus.disposeIfActive(eventSubscription);
            downloadBadgeView.unregister();
        }
    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity, true);
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // The order of `addItem` fixes the page indices 0 to 3; `onBackPressed` depends on the
        // category page being 2 and the event handler on rank being 3.
        pagerAdapter.addItem(new TabJingxuanSjwFragment(), "精选");
        pagerAdapter.addItem(new TabNewGameSjwFragment(), "新游");
        categoryFragment = new TabCategorySjwFragment();
        pagerAdapter.addItem(categoryFragment, "分类");

        pagerAdapter.addItem(TabRankSjwFragment.newInstance(), "排行");

        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 4 keeps every page alive, so switching tabs never rebuilds a
        // child fragment.
        viewPager.setOffscreenPageLimit(4);

        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }

        // Links the tabs and the pager so that selecting either one moves the other.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentPageIndex);
        // The first tab gets its styled view here because the selection listener is added
        // afterwards and does not fire for the initial selection.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null) {
            tab.setCustomView(getTabView(tab));
        }

        // Only the selected tab shows the bold custom text; clearing the custom view on unselect
        // brings back the default tab look.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(getTabView(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // `throttleFirst` drops taps within 500 ms of an accepted one, so taps at 0 ms and 300 ms
        // open a single QR screen.
        RxView.clicks(ivQrCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> QRCodeActivity.start(activity));

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Push the top bar content below the status bar and stretch its background
            int statusbarHeight = ViewUtils.getStatusBarHeight(getResources());
            topContainer.setPadding(0, statusbarHeight, 0, 0);

            // Posting waits until the view has layout params; the background grows by the same
            // status-bar height used as padding above, so a 48 px background with a 24 px status
            // bar becomes 72 px.
            ivTopBarBg.post(() -> {
                ImageView iv = ivTopBarBg;
                // The field can already be null if the view was unbound before the runnable ran.
                if (iv == null) return;
                ViewGroup.LayoutParams params = iv.getLayoutParams();
                if (params == null) return;
                params.height += ViewUtils.getStatusBarHeight(getResources());
                ivTopBarBg.setLayoutParams(params);
            });
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Builds a new bold, blue, centred label carrying the tab's own text for the selected tab.
     */
    public TextView getTabView(TabLayout.Tab tab) {
        TextView textView = new TextView(activity);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextColor(activity.getResources().getColor(R.color.blue_normal));
        textView.setGravity(Gravity.CENTER);
        // `sp2px` already turns 18 sp into pixels, so the size is given in raw pixels to avoid
        // scaling it twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(18.0F));
        textView.setText(tab.getText());
        return textView;
    }

    /**
     * Returns true only when the category page consumes the back key; false tells the caller to
     * handle it.
     */
    public boolean onBackPressed() {
        if (viewPager == null) return false;

        if (viewPager.getCurrentItem() == 2) {
            if (categoryFragment == null) return false;
            return categoryFragment.onBackPressed();
        }

        return false;
    }

    @OnClick({R.id.ivSearch, R.id.btnSearch, R.id.downloadBadgeView})
    public void onClick(View view) {
        // Adds a time-based guard on top of the debouncing listeners set up by the binding class.
        if (ViewUtils.isFastClick()) return;
        switch (view.getId()) {
            default:
                break;
            case R.id.downloadBadgeView:
                ActivityUtils.startActivity(activity, AppManagerActivity.class);
                break;
            case R.id.btnSearch:
            // Both search views open the same screen, and the tapped view is passed along to
            // `start`.
            case R.id.ivSearch:
                SearchSjwActivity.start(activity, view);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so `onDestroyView` can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and clears the click listeners; a second call would throw.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On re-show the pager animates back to `currentPageIndex` if the user left it elsewhere.
        if (!hidden) {
            int currentItem = viewPager.getCurrentItem();
            if (currentItem != currentPageIndex) {
                viewPager.setCurrentItem(currentPageIndex, true);
            }
        }
    }

    /**
     * Does nothing if the pager does not exist yet.
     */
    public void setPagerCurrentItem(int position) {
        if (viewPager != null)
            viewPager.setCurrentItem(position, true);
    }

}
