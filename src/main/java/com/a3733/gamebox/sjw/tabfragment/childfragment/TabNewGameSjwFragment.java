/*
 * Shows newly added games with a GameNewGameSjwAdapter list and hides the date label. Both refresh
 * and load-more call getNewGames with a NewGameListCallback given the requested page: refresh
 * always asks for page 1 and load-more for the current scrollPosition.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.GameNewGameSjwAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;

import app.tab.callbacks.NewGameListCallback;

/**
 * 类别：开新tab
 */
public class TabNewGameSjwFragment extends BaseRecyclerFragment {

    public GameNewGameSjwAdapter adapter;
    @BindView(R.id.tvAddDate)
    public TextView tvAddDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newest;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new GameNewGameSjwAdapter(activity);
        recyclerView.setAdapter(adapter);
        // The date label is hidden as soon as the view is set up.
        tvAddDate.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        GameBoxApi.instance.getNewGames(scrollPosition, activity, new NewGameListCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        // scrollPosition is not advanced in this class.
        GameBoxApi.instance.getNewGames(scrollPosition, activity, new NewGameListCallback(this, scrollPosition));
    }
}
