/*
 * Shows recommended new games in a recycler list. Both refresh and load-more call `getNewGames`
 * with a `NewGameActivityCallback` that receives this activity and the current page number. This
 * class never advances the page counter itself.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.gamebox.index.callback.NewGameActivityCallback;

public class BtnNewGameActivity extends BaseRecyclerActivity {

    public GameNewGameAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("新游推荐");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new GameNewGameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // Requests literal page 1, which matches `scrollPosition` right after the reset.
        GameBoxApi.instance.getNewGames(1, activity, new NewGameActivityCallback(this, scrollPosition));
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page `scrollPosition` currently holds. The same value goes to the
        // callback, so request and callback always agree on the page.
        GameBoxApi.instance.getNewGames(scrollPosition, activity, new NewGameActivityCallback(this, scrollPosition));
    }

}
