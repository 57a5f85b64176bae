/*
 * Shows a paged game list whose adapter style comes from the type argument given to newInstance.
 * initData reads that argument before initView builds the adapter with it. A refresh asks
 * GameBoxApi.getGames for page 1, and a load-more asks for the page held in scrollPosition. Each
 * request gets a GMListCallback told which page it serves.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameListAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.gamebox.index.callback.GMListCallback;

/**
 * 游戏列表
 */
public class GMListFragment extends BaseRecyclerFragment {

    public GameListAdapter gameAdapter;

    public int listType;

    public static GMListFragment newInstance(int listType) {
        GMListFragment fragment = new GMListFragment();
        Bundle args = new Bundle();
        args.putInt("type", listType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        listType = getArguments().getInt("type");
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        gameAdapter = new GameListAdapter(activity);
        gameAdapter.setType(listType);

        recyclerView.setAdapter(gameAdapter);
    }

    @Override
    public void onRefresh() {
        // Resets the page counter so later load-more calls count from it; the request itself
        // always names page 1.
        scrollPosition = 1;
        GameBoxApi.instance.getGames(null , "1", "43", 1, activity, new GMListCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getGames(null , "1", "43", scrollPosition, activity, new GMListCallback(this, scrollPosition));
    }


    @Override
    public void onShownChanged(boolean isDestroy, boolean isShown) {
        super.onShownChanged(isDestroy, isShown);
        if (!isShown && isDestroy) {
            // Redraws the current rows on the notification with isDestroy true and isShown false,
            // without reloading.
            gameAdapter.notifyDataSetChanged();
        }
    }

}
