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

/**
 * Ranking list for one order value taken from the arguments; pages are delivered through
 * RankListCallback.
 */
public class RankListFragment extends BaseRecyclerFragment {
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
        // Missing keys give null strings and false booleans; arguments must exist, so create the
        // fragment through newInstance.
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
        // A null or empty name leaves the adapter's rank name untouched.
        if (!TextUtils.isEmpty(this.rankName)) {
            this.rankAdapter.setRankName(this.rankName);
        }
        this.recyclerView.setAdapter(this.rankAdapter);
        if (this.fromMain) {
            // Adds 60dp of bottom padding only when opened from the main screen.
            this.recyclerView.setPadding(0, 0, 0, ViewUtils.dpToPx(60.0f));
        }
        // Records the login state at view creation; onShownChanged compares against it to reload
        // once after a later login.
        this.hasLoaded = AccountManager.instance.isLoggedIn();
    }

    @Override
    public void onRefresh() {
        this.scrollPosition = 1;
        GameRankAdapter gameRankAdapter = this.rankAdapter;
        if (gameRankAdapter != null) {
            // Reset together with the page, so a refreshed list does not carry the old animation
            // position.
            gameRankAdapter.setLastAnimPosition(-1);
        }
        // The page is captured for the callback, so it knows which page it answers even if
        // scrollPosition changes before the reply.
        int i2 = this.scrollPosition;
        GameBoxApi.instance.getRankingGames(this.order, i2, this.activity, new RankListCallback(this, i2));
    }

    @Override
    public void onLoadMore() {
        int i2 = this.scrollPosition;
        GameBoxApi.instance.getRankingGames(this.order, i2, this.activity, new RankListCallback(this, i2));
    }

    @Override
    public void onShownChanged(boolean z, boolean z2) {
        super.onShownChanged(z, z2);
        // Only for order "6": when shown, and the user has logged in since the view was built,
        // refresh exactly once.
        if (z && "6".equals(this.order)) {
            boolean isLoggedIn = AccountManager.instance.isLoggedIn();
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
     * Across the overloads, values not put stay at their defaults: null name, false list mode,
     * false from-main.
     */
    public static RankListFragment newInstance(String str) {
        RankListFragment rankListFragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", str);
        rankListFragment.setArguments(bundle);
        return rankListFragment;
    }

    public static RankListFragment newInstance(String str, String str2) {
        RankListFragment rankListFragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", str);
        bundle.putString("name", str2);
        rankListFragment.setArguments(bundle);
        return rankListFragment;
    }

    public static RankListFragment newInstance(String str, String str2, boolean z) {
        return newInstance(str, str2, z, false);
    }

    public static RankListFragment newInstance(String str, String str2, boolean z, boolean z2) {
        RankListFragment rankListFragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", str);
        bundle.putString("name", str2);
        bundle.putBoolean("list_mode", z);
        bundle.putBoolean("from_main", z2);
        rankListFragment.setArguments(bundle);
        return rankListFragment;
    }
}
