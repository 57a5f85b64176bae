package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.game.newgame.GameNewGameFragment;
import com.wxyx.gamebox.R;

import java.util.List;

/**
 * New-game tab with three pages: recommended new games (0), the new-game chart (1) and new-game
 * reservations (2).
 */
public class TabNewGameIndexFragment extends BaseTabFragment {

    public TabNewGameRecommendFragment recommendFragment;
    /** The chart list that came with the recommended page's first response. */
    public List<BeanGame> topList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_rank;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        recommendFragment = new TabNewGameRecommendFragment();
        pagerAdapter.addItem(recommendFragment, "新游首发");
        pagerAdapter.addItem(GameNewGameFragment.newInstance(2), "新游榜");
        pagerAdapter.addItem(GameNewGameFragment.newInstance(3), "新游预约");
        viewPager.setOffscreenPageLimit(3);
        setupTabs();
    }

    public void setData(List<BeanGame> topList) {
        this.topList = topList;
    }

    /**
     * Owner of the page-switch tasks (TabIndexSwitchTask, TabIndexSwitchSecondTask).
     */
    public static class PageSwitcher {
        public final TabNewGameIndexFragment fragment;

        public PageSwitcher(TabNewGameIndexFragment fragment) {
            this.fragment = fragment;
        }
    }
}
