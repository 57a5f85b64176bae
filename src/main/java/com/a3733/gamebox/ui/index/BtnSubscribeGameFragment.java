/*
 * Fragment form of the subscribed-games list: same request, paging and page-1 new-game header as
 * the activity. Refresh resets scrollPosition to 1 and reuses onLoadMore. Each success adds rows
 * and moves the page forward. It handles the app-manager and search menu items but inflates no
 * menu of its own.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameSubscribeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.List;

/**
 * 新游预约列表
 */
public class BtnSubscribeGameFragment extends BaseRecyclerFragment  {

    public GameSubscribeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // The base initView runs first, because recyclerView must exist before an adapter is
        // attached.
        super.initView(view, container, savedInstanceState);

        adapter = new GameSubscribeAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getSubscribedGames(scrollPosition, activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanGameList jBeanGameList = (JBeanGameList) result;
                // Unlike the activity, there is no lifecycle check here, so the callback always
                // touches the adapter and recyclerView.
                List<BeanGame> list = jBeanGameList.getData().getList();
                // Only page 1 gets the wrapper row. It holds the new-game list and has view type
                // 1.
                if (scrollPosition == 1) {
                    // 第一页顶部插入新游列表
                    List<BeanGame> newGameList = jBeanGameList.getData().getNewGameList();
                    if (newGameList != null) {
                        BeanGame beanGame = new BeanGame();
                        beanGame.setViewType(1);
                        beanGame.setGameList(newGameList);
                        list.add(0, beanGame);
                    }
                }
                // The flag is true only for page 1, which tells the adapter this is a fresh first
                // page.
                adapter.addItems(list, scrollPosition == 1);

                // The synthetic header row counts, so a page-1 response holding only new games
                // still reports data.
                recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
                // Advanced only after success, so a failed page is requested again by the next
                // load-more.
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                // The error code and message go straight to the recycler's failure display.
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap within the fast-click window is consumed and nothing is opened.
        if (ViewUtils.isFastClick()) return true;
        switch (item.getItemId()) {
            case R.id.action_app_manager:
                ActivityUtils.startActivity(activity, AppManagerActivity.class);
                break;

            case R.id.action_search:
                ActivityUtils.startActivity(activity, SearchActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
