package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameNewGameRecommendAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.gamebox.index.callback.RecommendListCallback;
import app.net.GameBoxApi;

/**
 * First page of the new-game tab: today's, reserved and yesterday's games, then the plain list,
 * loaded page by page from the new-game list.
 */
public class TabNewGameRecommendFragment extends BaseRecyclerFragment {

    public GameNewGameRecommendAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameNewGameRecommendAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        GameBoxApi.instance.getNewGames(1, activity, new RecommendListCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getNewGames(scrollPosition, activity, new RecommendListCallback(this, scrollPosition));
    }

    /**
     * x and y are in the list's own coordinates. If no child lies there, nothing happens.
     */
    public void click(float x, float y) {
        View child = recyclerView.findChildViewUnder(x, y);
        if (child != null) child.performClick();
    }
}
