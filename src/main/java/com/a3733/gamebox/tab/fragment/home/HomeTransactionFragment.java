/*
 * Lists completed trade records page by page, optionally filtered to one game chosen in a separate
 * picker screen. Refresh and load-more both go through loadTransactions, which sends the current
 * page and gameId to GameBoxApi.getTradeList. It advances the page only after a response that
 * carries data. Tapping the search text opens the picker, whose result swaps the search text for a
 * chip with the game's title, stores the id and reloads from page 1. Tapping the chip clears the
 * filter and reloads.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.tab.activity.TransactionIxneLorChooseGameActivity;
import com.a3733.gamebox.tab.adapter.TransactionConclusionAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.List;

/**
 * 交易
 */
public class HomeTransactionFragment extends BaseRecyclerFragment {


    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;
    @BindView(R.id.tvChooseGameGreen)
    public TextView tvChooseGameGreen;
    @BindView(R.id.llChooseGameGreen)
    public LinearLayout llChooseGameGreen;

    public boolean transStatusBar;

    public TransactionConclusionAdapter conclusionAdapter;
    /**
     * An empty string means no game is selected. The field is only ever assigned "" or a non-null
     * id, so it never becomes null.
     */
    public String gameId = "";

    public static HomeTransactionFragment newInstance(boolean transStatusBar) {
        HomeTransactionFragment fragment = new HomeTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_transaction;
    }

    @Override
    public void initData() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        conclusionAdapter = new TransactionConclusionAdapter(activity);
        recyclerView.setAdapter(conclusionAdapter);

        // The local emptyLayout shadows the inherited field, so this.emptyLayout is needed below
        // to reach the field. The message text is set before the view is installed.
        View emptyLayout = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyLayout.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无成交动态");
        this.emptyLayout.setEmptyView(emptyLayout);

        // 透明状态栏
        if (transStatusBar)
            rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next successful response call addItems with true.
        scrollPosition = 1;
        loadTransactions();
    }

    @Override
    public void onLoadMore() {
        loadTransactions();
    }

    public final void loadTransactions() {
        // Only the page number and gameId vary between calls; the other arguments are fixed.
        // Because gameId is never null, String.valueOf returns it unchanged.
        GameBoxApi.instance.getTradeList(activity, scrollPosition, String.valueOf(1), String.valueOf(0), String.valueOf(0), String.valueOf(0), String.valueOf(gameId), "", new ApiCallback() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                // A failure that arrives after the view is destroyed is dropped without touching
                // recyclerView.
                if (viewDestroyed)
                    return;

                recyclerView.onNg(errCode, errMsg);
            }

            @Override
            public void onSuccess(Object obj) {
                JBeanIxneLorTrade jbean = (JBeanIxneLorTrade) obj;
                JBeanIxneLorTrade.DataBean data = jbean.getData();
                if (data != null) {
                    List<BeanIxneLorTrade> list = data.getList();
                    // The flag is true only for page 1. scrollPosition is incremented only after a
                    // data block arrives, so after pages 1 and 2 succeed it holds 3, and a
                    // response without data leaves the page unchanged for the next request.
                    conclusionAdapter.addItems(list, scrollPosition == 1);
                    recyclerView.onOk(list.size() > 0, null);
                    scrollPosition++;
                } else {
                    // A missing data block is reported through onOk with false. The adapter and
                    // the page number are left unchanged.
                    recyclerView.onOk(false, null);
                }
            }
        });
    }

    @OnClick({R.id.tvSearch, R.id.llChooseGameGreen})
    public void OnClick(View view) {
        // Rapid repeated taps are ignored before the view id is checked, for both buttons.
        if (ViewUtils.isFastClick())
            return;


        switch (view.getId()) {
            case R.id.tvSearch:
                // Request code 1 must match the code that onActivityResult checks.
                ActivityUtils.startFragmentForResult(this, TransactionIxneLorChooseGameActivity.class,
                        1);
                break;
            case R.id.llChooseGameGreen:
                // Clearing the filter shows the search text again, hides the chip and reloads the
                // unfiltered list from page 1.
                tvSearch.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                gameId = "";
                onRefresh();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both the request code and the result code must be 1, and the picker must return a
        // BeanGame under "game_bean".
        if (requestCode == 1 && resultCode == 1 && data != null) {
            BeanGame beanGame = (BeanGame) data.getSerializableExtra("game_bean");
            if (beanGame != null) {
                String codeApp = beanGame.getId();
                tvSearch.setVisibility(View.GONE);
                llChooseGameGreen.setVisibility(View.VISIBLE);
                tvChooseGameGreen.setText(beanGame.getTitle());
                // If the game has no id, the chip still shows its title, but gameId keeps its
                // previous value and no reload happens.
                if (codeApp != null) {
                    gameId = codeApp;
                    onRefresh();
                }
            }
        }
    }
}
