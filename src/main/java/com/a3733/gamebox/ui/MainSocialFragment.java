package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.index.Dynamic2SquareFragment;
import com.a3733.gamebox.ui.index.DynamicFollowedFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

/**
 * Social tab with two pages, followed posts and a public square, in a ViewPager linked to the
 * TabLayout. initView builds a fresh adapter on the child fragment manager and connects the tabs.
 * newInstance stores the trans_status_bar flag in the arguments, and onShownChanged only defers to
 * the base class.
 */
public class MainSocialFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    public static MainSocialFragment newInstance(boolean transStatusBar) {
        MainSocialFragment fragment = new MainSocialFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_social;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(@NonNull View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // The child fragment manager keeps the two pages nested in this fragment; their order sets
        // the order of the tabs.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(DynamicFollowedFragment.newInstance(), "关注");
        pagerAdapter.addItem(Dynamic2SquareFragment.newInstance(), "广场");

        viewPager.setAdapter(pagerAdapter);

        // The tabs are created from the adapter titles and stay in sync with page swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onShownChanged(boolean isResume, boolean isSetMenu) {
        super.onShownChanged(isResume, isSetMenu);
    }

}
