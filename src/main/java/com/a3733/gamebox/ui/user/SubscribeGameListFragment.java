/*
 * Lists the user's reserved games in a swipe-to-refresh list, fetching pages through GameBoxApi
 * and handing each reply to SubscribeGameCallback together with the page that was requested.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;


import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.ui.collect.SubscribeGameCallback;

/**
 * 预约的游戏列表
 */
public class SubscribeGameListFragment extends BaseRecyclerFragment {

    public GameAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        // The page is copied before the call so the callback gets the number this request used,
        // even if scrollPosition changes before the reply.
        final int loadPage = scrollPosition;
        GameBoxApi.instance.getDownloadedGamesDefault(loadPage, activity, false,
                new SubscribeGameCallback(this, loadPage));
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        GameBoxApi.instance.getDownloadedGamesDefault(scrollPosition, activity, false,
                new SubscribeGameCallback(this, scrollPosition));
    }
}
