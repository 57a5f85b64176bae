/*
 * Lists ranked games for one order key, set up from the arguments bundle, and pages through
 * GameBoxApi.getRankingGames with a RankListCallback that is given the page number. initData reads
 * the arguments before initView builds the GameRankAdapter from them, so the fragment must be
 * created through a newInstance factory. For order "6", the list also reloads once when the
 * fragment is shown after the user has logged in; hasLoaded tracks this.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;


import com.a3733.gamebox.adapter.GameRankAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.session.AccountManager;
import app.gamebox.index.callback.RankListCallback;

public class RankListFragment extends BaseRecyclerFragment {
    /**
     * initView sets this from the current login state, so a fragment created while logged in never
     * triggers the extra reload.
     */
    public boolean hasLoaded;
    public boolean listMode;
    public String order;
    public String rankName;
    public GameRankAdapter rankAdapter;
    public boolean fromMain;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_rank_list;
    }

    @Override
    public void initData() {
        // Missing keys give null strings and false booleans; for example, the one-argument
        // newInstance leaves name null and both listMode and fromMain false.
        this.order = getArguments().getString("order");
        this.rankName = getArguments().getString("name");
        this.listMode = getArguments().getBoolean("list_mode");
        this.fromMain = getArguments().getBoolean("from_main");
    }

    @Override
    public void initView(View view, ViewGroup viewGroup, Bundle bundle) {
        super.initView(view, viewGroup, bundle);
        this.rankAdapter = new GameRankAdapter(this.activity);
        this.rankAdapter.setOrder(this.order);
        this.rankAdapter.setListMode(this.listMode);
        // A null or empty name leaves the adapter's rank name unset.
        if (!TextUtils.isEmpty(this.rankName)) {
            this.rankAdapter.setRankName(this.rankName);
        }
        this.recyclerView.setAdapter(this.rankAdapter);
        // The list gets 60dp of bottom padding only when the fragment is hosted from the main
        // screen.
        if (this.fromMain) {
            this.recyclerView.setPadding(0, 0, 0, ViewUtils.dp2px(60.0f));
        }
        this.hasLoaded = AccountManager.instance.isLoggedIn();
    }

    @Override
    public void onRefresh() {
        this.scrollPosition = 1;
        GameRankAdapter gameRankAdapter = this.rankAdapter;
        // The null check covers a refresh that arrives before initView has created the adapter; -1
        // is passed to setLastAnimPosition before page 1 is fetched again.
        if (gameRankAdapter != null) {
            gameRankAdapter.setLastAnimPosition(-1);
        }
        // The page goes into a local and is handed to the callback, so the callback knows which
        // page the response belongs to even if scrollPosition changes before it returns.
        int page = this.scrollPosition;
        GameBoxApi.instance.getRankingGames(this.order, page, this.activity, new RankListCallback(this, page));
    }

    @Override
    public void onLoadMore() {
        int page = this.scrollPosition;
        GameBoxApi.instance.getRankingGames(this.order, page, this.activity, new RankListCallback(this, page));
    }

    @Override
    public void onShownChanged(boolean isShown, boolean fromInit) {
        super.onShownChanged(isShown, fromInit);
        if (isShown && "6".equals(this.order)) {
            boolean isLoggedIn = AccountManager.instance.isLoggedIn();
            // The reload happens only on the change to logged in. For example: created while
            // logged out (hasLoaded false), user logs in, the next show calls onRefresh and sets
            // hasLoaded, so later shows do not reload.
            if (!this.hasLoaded && isLoggedIn) {
                this.hasLoaded = true;
                onRefresh();
            }
        }
    }

    public String getOrder() {
        return this.order;
    }

    /**
     * The factories differ only in which keys they put into the bundle; the four-argument form
     * sets all four.
     */
    public static RankListFragment newInstance(String order) {
        RankListFragment rankListFragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        rankListFragment.setArguments(bundle);
        return rankListFragment;
    }

    public static RankListFragment newInstance(String order, String name) {
        RankListFragment rankListFragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putString("name", name);
        rankListFragment.setArguments(bundle);
        return rankListFragment;
    }

    public static RankListFragment newInstance(String order, String name, boolean listMode) {
        return newInstance(order, name, listMode, false);
    }

    public static RankListFragment newInstance(String order, String name, boolean listMode, boolean fromMain) {
        RankListFragment rankListFragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putString("name", name);
        bundle.putBoolean("list_mode", listMode);
        bundle.putBoolean("from_main", fromMain);
        rankListFragment.setArguments(bundle);
        return rankListFragment;
    }
}
