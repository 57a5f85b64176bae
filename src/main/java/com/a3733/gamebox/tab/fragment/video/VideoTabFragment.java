/*
 * Hosts VideoFragment as the only page of a ViewPager under a TabLayout, with the action icon
 * hidden. newInstance puts a status-bar flag into the arguments, and initData reads it back.
 * initView uses the flag to pad the root layout below the status bar, so initData has to run
 * before initView for the flag to take effect.
 */
package com.a3733.gamebox.tab.fragment.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

public class VideoTabFragment extends BaseTabFragment {


    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.ivAction)
    public ImageView ivAction;
    public boolean transStatusBar;

    public static VideoTabFragment newInstance(boolean transStatusBar) {
        VideoTabFragment fragment = new VideoTabFragment();
        Bundle args = new Bundle();
        // This key must match the one read in initData.
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        // Defaults to true when the key is absent from the arguments.
        transStatusBar = args.getBoolean("trans_status_bar", true);
    }

    @Override
    public void initView(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initView(root, container, savedInstanceState);
        ivAction.setVisibility(View.GONE);

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // A single page titled with the app name. Using the child fragment manager keeps the
        // page's fragment nested inside this one.
        pagerAdapter.addItem(new VideoFragment(), getResources().getString(R.string.app_name));

        viewPager.setAdapter(pagerAdapter);
        // The tabs are built from the pager adapter's page titles and follow the pager's
        // selection.
        tabLayout.setupWithViewPager(viewPager);

        if (transStatusBar) {
            // Top padding equal to the status bar height keeps the content from drawing under the
            // status bar.
            rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        }
    }
}
