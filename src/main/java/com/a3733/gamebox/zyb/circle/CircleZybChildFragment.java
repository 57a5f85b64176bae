/*
 * Shows one game's circle page: a tab layout with two pages, hot and new posts. Both pages are
 * CircleZybHotAndNewFragment instances filtered by the same game tag id. newInstance stores the
 * child type, initData reads it back, and getGameTypeId turns it into the tag id sent with each
 * request. initData must therefore have run before initView builds the pages.
 */
package com.a3733.gamebox.zyb.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class CircleZybChildFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Page types passed to CircleZybHotAndNewFragment, which sends them as its "type" request
     * parameter.
     */
    public static final int
            TYPE_HOT = 1,
            TYPE_NEW = 2;

    public int childType;

    public static CircleZybChildFragment newInstance(int childType) {
        CircleZybChildFragment fragment = new CircleZybChildFragment();
        Bundle args = new Bundle();
        // Only the listed types are stored; any other value, such as 7, leaves the arguments
        // empty, so initData reads -1.
        switch (childType) {
            case 1: // 英雄联盟
            case 2: // 守望先锋
            case 3: // 自走棋
            case 4: // 地下城与勇士
            case 5: // 云顶之弈
            case 6: // 单机综合
            case 8: // 手游综合
            case 9: // 王者荣耀
                args.putInt("type_child", childType);
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zyb_circle;
    }

    @Override
    public void initData() {
        childType = getArguments().getInt("type_child", -1);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(CircleZybHotAndNewFragment.newInstance(getGameTypeId(), TYPE_HOT), "热门");
        pagerAdapter.addItem(CircleZybHotAndNewFragment.newInstance(getGameTypeId(), TYPE_NEW), "最新");
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Maps the child type to the tag id string sent as "game_tag_id". For example, type 3 gives
     * "54", and any unmapped type, including -1, gives "-1".
     */
    public final String getGameTypeId() {
        int gameTypeId  = -1;
        switch (childType) {
            case 1: // 英雄联盟
                gameTypeId = 1;
                break;
            case 2: // 守望先锋
                gameTypeId = 15;
                break;
            case 3: // 自走棋
                gameTypeId = 54;
                break;
            case 4: // 地下城与勇士
                gameTypeId = 3;
                break;
            case 5: // 云顶之弈
                gameTypeId = 67;
                break;
            case 6: // 单机综合
                gameTypeId = 59;
                break;
            case 8: // 手游综合
                gameTypeId = 62;
                break;
            case 9: // 王者荣耀
                gameTypeId = 38;
                break;
        }
        return String.valueOf(gameTypeId);
    }
}
