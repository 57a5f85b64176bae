/*
 * Shows three ServerListFragment pages in a child ViewPager, today's servers, upcoming servers and
 * already opened servers, keyed by the TYPE_ constants. It links the TabLayout to the pager, then
 * gives each tab a custom TextView that takes its colors and background from selectors.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.index.ServerListFragment;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

public class GameServerFragment extends BaseTabFragment {

    /**
     * These values are passed to ServerListFragment.newInstance, one per page, in tab order.
     */
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_COMING = 2;
    public static final int TYPE_OPENED = 3;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    public static GameServerFragment newInstance() {
        Bundle args = new Bundle();
        GameServerFragment fragment = new GameServerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_server;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // getChildFragmentManager is used because the pages are nested inside this fragment.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_TODAY), "今日开服");
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_COMING), "开服预告");
        pagerAdapter.addItem(ServerListFragment.newInstance(TYPE_OPENED), "已开新服");
        viewPager.setAdapter(pagerAdapter);

        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(pagerAdapter.getPageTitle(i));
            tabLayout.addTab(tab);
        }

        // setupWithViewPager repopulates the tabs from the pager adapter's titles, so the custom
        // views are set in the loop below, after this call.
        tabLayout.setupWithViewPager(viewPager);

        count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            String tabText = tab.getText().toString();

            TextView tabView = new TextView(activity);
            tabView.setText(tabText);
            // setTextSize with one argument takes scaled pixels, so the labels follow the user's
            // font scale.
            tabView.setTextSize(14);
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextColor(getResources().getColorStateList(R.color.selector_white_black));
            tabView.setBackgroundResource(R.drawable.selector_index_game_server_radio);
            // Five dp of vertical padding and none sideways, so the label width comes from the tab
            // itself.
            int paddingY = ViewUtils.dp2px(5f);
            int paddingX = ViewUtils.dp2px(0f);
            tabView.setPadding(paddingX, paddingY, paddingX, paddingY);
            tab.setCustomView(tabView);
        }
    }
}
