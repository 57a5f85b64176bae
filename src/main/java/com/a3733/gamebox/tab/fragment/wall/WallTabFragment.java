/*
 * Hosts HomeWallPaperFragment as the only page of a ViewPager with a TabLayout above it, and hides
 * the action icon. Unlike the video tab, it reads no arguments and adds no status bar padding.
 */
package com.a3733.gamebox.tab.fragment.wall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.tab.fragment.home.HomeWallPaperFragment;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class WallTabFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.ivAction)
    public ImageView ivAction;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initView(root, container, savedInstanceState);
        ivAction.setVisibility(View.GONE);

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // The page's fragment lives in the child fragment manager, and its tab title is the app
        // name.
        pagerAdapter.addItem(new HomeWallPaperFragment(), getResources().getString(R.string.app_name));
        viewPager.setAdapter(pagerAdapter);
        // The tabs follow the pager's pages and selection.
        tabLayout.setupWithViewPager(viewPager);
    }
}
