/*
 * Lists the user's favourite games by requesting collection type 3 through getCollectionGames.
 * Each page is handed to a FavoriteGameCallback together with the page number it was requested
 * for.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;


import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.ui.collect.FavoriteGameCallback;

public class FavoriteGameFragment extends BaseRecyclerFragment {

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
    public void onRefresh() {
        scrollPosition = 1;
        // A refresh always asks for page 1, and the callback is told the same page.
        GameBoxApi.instance.getCollectionGames(String.valueOf(3), 1, activity, new FavoriteGameCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        // scrollPosition is not advanced here; this requests its current value.
        GameBoxApi.instance.getCollectionGames(String.valueOf(3), scrollPosition, activity, new FavoriteGameCallback(this, scrollPosition));
    }
}
