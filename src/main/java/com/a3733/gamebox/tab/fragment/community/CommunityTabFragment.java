/*
 * Hosts the community tab: a ViewPager with two child pages, a square feed and a followed feed,
 * linked to a TabLayout. An action icon opens the post editor for a logged-in user and the login
 * screen otherwise. newInstance stores whether the status bar is transparent. initData reads that
 * flag back into transStatusBar, and initView uses it to add top padding.
 */
package com.a3733.gamebox.tab.fragment.community;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareFragment;
import com.a3733.gamebox.ui.index.DynamicFollowedFragment;
import com.a3733.gamebox.ui.index.DynamicReleaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.session.AccountManager;
import app.util.ActivityUtils;

public class CommunityTabFragment extends BaseTabFragment {

    public static CommunityTabFragment newInstance(boolean transStatusBar) {
        CommunityTabFragment fragment = new CommunityTabFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public boolean transStatusBar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    public void initData() {
        // The default of true applies only when the argument is absent; newInstance always sets
        // it.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // Using the child fragment manager ties both pages to this fragment's lifecycle rather
        // than the activity's.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(Dynamic2SquareFragment.newInstance(), "社区");
        pagerAdapter.addItem(DynamicFollowedFragment.newInstance(), "关注");
        viewPager.setAdapter(pagerAdapter);

        // Links the tabs to the pager, so selecting a tab switches the page and swiping a page
        // moves the tab.
        tabLayout.setupWithViewPager(viewPager);

        if (transStatusBar) {
            // The padding equals the status bar height, so the content starts below a status bar
            // drawn over it.
            rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    @OnClick({R.id.ivAction})
    public void onClick(View v) {
        // Taps that follow another too quickly are ignored before the id is checked.
        if (ViewUtils.isFastClick()) return;

        int id = v.getId();
        if (id == R.id.ivAction) {
            if (AccountManager.instance.isLoggedIn()) {
                ActivityUtils.startActivity(activity, DynamicReleaseActivity.class);
            } else {
                LoginActivity.start(activity);
            }
        }
    }

}
