/*
 * Shows a paged list of trade entries from the trade-list API, in either a linear list or a
 * two-column staggered grid, filtered by status, sort, price and an optional chosen game.
 * onRefresh resets the page to 1, clears pending request flags and calls loadData, while
 * onLoadMore calls loadData with the current page. Each request is tagged with its start time in
 * requestFlags. Its reply is applied only while that tag is still present and false, so a refresh
 * makes replies to earlier requests be ignored. A game picked in the chooser activity, or passed
 * to loadWithGame, sets gameId and reloads. Opening either drop-down panel through togglePanel
 * hides the other one.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.adapter.BuyIxneLorStaggeredAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.tab.activity.TransactionIxneLorChooseGameActivity;
import com.a3733.gamebox.tab.adapter.TransactionBuyIxneLorAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.IxneLorGameType;
import com.a3733.gamebox.widget.IxneLorTradeChooseType;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.NoticeManager;
import app.home.listener.PutOnTypeListener;
import app.home.listener.TradeCateCallback;
import app.home.listener.ToggleViewModeConsumer;
import app.util.ActivityUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HomeBuyIxneLorFragment extends BaseRecyclerFragment {

    public static HomeBuyIxneLorFragment newInstance(boolean transStatusBar, int itemStyle) {
        HomeBuyIxneLorFragment fragment = new HomeBuyIxneLorFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        args.putInt("item_style", itemStyle);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.llSearch)
    public LinearLayout llSearch;
    @BindView(R.id.tvSearch)
    public TextView tvSearch;
    @BindView(R.id.tvGameType)
    public TextView tvGameType;
    @BindView(R.id.tvPutOn)
    public TextView tvPutOn;
    @BindView(R.id.ivGameTypeArrowDown)
    public ImageView ivGameTypeArrowDown;
    @BindView(R.id.ivPutOnArrowDown)
    public ImageView ivPutOnArrowDown;
    @BindView(R.id.flGameType)
    public IxneLorGameType flGameType;
    @BindView(R.id.flPutOnType)
    public IxneLorTradeChooseType flPutOnType;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.llChooseGameGreen)
    public LinearLayout llChooseGameGreen;
    @BindView(R.id.tvChooseGameGreen)
    public TextView tvChooseGameGreen;
    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(R.id.ivTradeChangeView)
    public ImageView ivTradeChangeView;

    public boolean transStatusBar;
    public int itemStyle;

    public BuyIxneLorStaggeredAdapter staggeredAdapter;
    public TransactionBuyIxneLorAdapter buyAdapter;

    /**
     * Set to true once a page has been added to the staggered adapter.
     */
    public boolean staggeredLoaded;
    /**
     * Set to true once a page has been added to the linear adapter.
     */
    public boolean linearLoaded;
    // 1 = staggered grid, 2 = linear list
    public int listType = 2;

    /**
     * Keys are request start times in milliseconds. An entry that is present and false marks a
     * request whose reply may still be applied. Two requests started in the same millisecond share
     * one key.
     */
    public Map<Long, Boolean> requestFlags = new HashMap<>();

    /**
     * Filters sent as strings with every trade-list request; statusFilter and priceFilter are
     * reset to 1 and 0 by loadWithGame, while sortMode is not.
     */
    public int statusFilter = 1;
    public int sortMode = 0;
    public int priceFilter = 0;
    /**
     * Empty until a game is chosen, and emptied again when the chosen game is cleared.
     */
    public String gameId = "";
    /**
     * Holds a game-type label that is compared against the type and all labels when the panel
     * opens.
     */
    public String gameType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_xiao_hao_buy;
    }

    @Override
    public void initData() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        // The item style defaults to 2 and is passed as the linear adapter's view type.
        itemStyle = getArguments().getInt("item_style", 2);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        // listType starts at 2, so the first view always uses the linear adapter.
        switch (listType) {
            case 2: {
                initLinearAdapter();
                break;
            }
            case 1: {
                initStaggeredAdapter();
                break;
            }
        }

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无游戏发布");
        emptyLayout.setEmptyView(emptyView);

        // Taps on the view-mode icon are throttled to one per 200 ms and handled by
        // ToggleViewModeConsumer with this fragment.
        RxView.clicks(ivTradeChangeView)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new ToggleViewModeConsumer(this));

        flPutOnType.setUserChooseDataType(new PutOnTypeListener(this));

        // Trade categories are requested once per view creation, and the reply goes to
        // TradeCateCallback with this fragment.
        GameBoxApi.instance.getTradeCate(activity, new TradeCateCallback(this));

        ivTradeChangeView.setVisibility(View.GONE);
        if (transStatusBar) {
            llSearch.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    @OnClick({2131232693, 2131232692, 2131231770, 2131231727, 2131231691})
    public void OnClick(View view) {
        if (ViewUtils.isFastClick())
            return;

        // Ids that match none of the cases fall through with no action.
        switch (view.getId()) {
            case R.id.tvSearch: {
                // Request code 1 matches the check in onActivityResult that reads the chosen game.
                ActivityUtils.startFragmentForResult(this,
                        TransactionIxneLorChooseGameActivity.class, 1);
                break;
            }
            case R.id.llGameType: {
                togglePanel(3);
                // An empty gameType or the type placeholder becomes the all label. Otherwise the
                // label currently shown in tvGameType is used, so the panel highlights the current
                // choice.
                if (TextUtils.isEmpty(gameType) || gameType.equals("类型")) {
                    gameType = "全部";
                } else {
                    gameType = tvGameType.getText().toString();
                }
                flGameType.refreshStatus(gameType);
                break;
            }
            case R.id.llPutOn: {
                togglePanel(2);
                break;
            }
            case R.id.llChooseGameGreen: {
                tvSearch.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                // Emptying gameId drops the game filter, and onRefresh reloads from page 1.
                gameId = "";
                onRefresh();
                break;
            }
        }
    }

    /**
     * Resets the order and type labels and panels to their defaults, along with the status and
     * price filters. Each view is null-checked, so only bound views are reset. Only a non-null
     * game sets gameId, shows the chosen-game chip and reloads.
     */
    public void loadWithGame(BeanGame beanGame) {
        if (tvPutOn != null)
            tvPutOn.setText("最新发布");
        if (tvGameType != null)
            tvGameType.setText("全部");
        if (flPutOnType != null)
            flPutOnType.setRgType();
        if (flGameType != null) {
            gameType = "全部";
            flGameType.refreshStatus(gameType);
        }

        statusFilter = 1;
        priceFilter = 0;

        if (beanGame != null) {
            gameId = beanGame.getId();
            tvSearch.setVisibility(View.GONE);
            llChooseGameGreen.setVisibility(View.VISIBLE);
            tvChooseGameGreen.setText(beanGame.getTitle());
            requestFlags.clear();
            onRefresh();
        }
    }

    /**
     * Panel type 2 is the put-on panel and 3 is the game-type panel; any other value does nothing.
     * A shown panel is hidden. A hidden panel is shown with its arrow rotated to 180 degrees, and
     * the other panel is hidden if it is open.
     */
    public final void togglePanel(int panelType) {
        switch (panelType) {
            case 2: {
                if (flPutOnType.isShown()) {
                    hidePutOnPanel();
                } else {
                    flPutOnType.show();

                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                    // Fill-after keeps the arrow at its end angle; without it the arrow snaps back
                    // to 0 when the animation ends.
                    animation.setFillAfter(true);
                    ivPutOnArrowDown.startAnimation(animation);

                    if (flGameType.isShown()) {
                        hideGameTypePanel();
                    }
                }
                break;
            }
            case 3: {
                if (flGameType.isShown()) {
                    hideGameTypePanel();
                } else {
                    flGameType.show();

                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                    animation.setFillAfter(true);
                    ivGameTypeArrowDown.startAnimation(animation);

                    if (flPutOnType.isShown()) {
                        hidePutOnPanel();
                    }
                }
                break;
            }
        }
    }

    /**
     * Hides the game-type panel and rotates its arrow back from 180 to 0 degrees, keeping the
     * final angle.
     */
    public final void hideGameTypePanel() {
        flGameType.hide();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(animation);
    }

    public final void hidePutOnPanel() {
        flPutOnType.hide();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivPutOnArrowDown.startAnimation(animation);
    }

    /**
     * The adapter is created only once and reused, so its items survive a switch of list type. A
     * fresh layout manager is attached on each call.
     */
    public final void initLinearAdapter() {
        if (buyAdapter == null) {
            buyAdapter = new TransactionBuyIxneLorAdapter(activity);
            buyAdapter.setViewType(itemStyle);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(buyAdapter);
    }

    /**
     * Builds a two-column vertical staggered grid around a single reused adapter. The item
     * animator is removed, so item changes are applied without animation.
     */
    public void initStaggeredAdapter() {
        if (staggeredAdapter == null) {
            staggeredAdapter = new BuyIxneLorStaggeredAdapter(activity, true);
        }

        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With gap handling off, items are not moved to fill column gaps on their own.
                // Invalidating span assignments on each scroll makes the manager recompute which
                // column each item uses.
                layoutManager.invalidateSpanAssignments();
            }
        });

        recyclerView.setAdapter(staggeredAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 1 and a non-null intent is handled; the game
        // arrives as a serializable extra.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            Serializable gameBean = data.getSerializableExtra("game_bean");
            if (gameBean != null) {
                BeanGame beanGame = (BeanGame) gameBean;
                // The local gameId shadows the field. The chip shows the title either way, but the
                // field changes and the list reloads only for a non-null id.
                String gameId = beanGame.getId();
                tvSearch.setVisibility(View.GONE);
                llChooseGameGreen.setVisibility(View.VISIBLE);
                tvChooseGameGreen.setText(beanGame.getTitle());
                if (gameId != null) {
                    this.gameId = gameId;
                    onRefresh();
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // scrollPosition is the page number sent to the API. For example, a refresh requests page
        // 1 and then raises it to 2, so the next load-more asks for page 2.
        scrollPosition = 1;
        // Clearing the flags makes replies to requests already in flight find no entry and be
        // ignored.
        requestFlags.clear();

        recyclerView.scrollToPosition(0);
        loadData();
    }

    public final void loadData() {
        // The start time is used as this request's id and is stored as false, which marks its
        // reply as one to apply.
        final long requestId = System.currentTimeMillis();
        requestFlags.put(requestId, false);
        // The category is always sent as "0", and the last filter argument is always empty.
        String category = "0";
        GameBoxApi.instance.getTradeList(activity, scrollPosition, category,
                String.valueOf(statusFilter), String.valueOf(sortMode), String.valueOf(priceFilter),
                gameId, "", new ApiCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        JBeanIxneLorTrade tradeResult = (JBeanIxneLorTrade) data;
                        Boolean state = requestFlags.get(requestId);
                        // A missing entry means a refresh happened after this request started, so
                        // its reply is skipped.
                        if (state != null && state == false) {
                            JBeanIxneLorTrade.DataBean tradeData = tradeResult.getData();
                            if (tradeData != null) {
                                List<BeanIxneLorTrade> list = tradeData.getList();
                                switch (listType) {
                                    case 2: {
                                        // The second argument is true only when the page being
                                        // applied is page 1.
                                        buyAdapter.addItems(list, scrollPosition == 1);
                                        linearLoaded = true;
                                        break;
                                    }
                                    case 1: {
                                        staggeredAdapter.addItems(list, scrollPosition == 1);
                                        staggeredLoaded = true;
                                        break;
                                    }
                                }
                                // The list reports whether this page had any items before the page
                                // number advances.
                                recyclerView.onOk(list.size() > 0, null);
                                scrollPosition++;

                                // Any notice in the reply is shown under the trade key.
                                NoticeManager.getInstance().showNotice(activity, "trade",
                                        tradeData.getNotice());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures that arrive after the view is destroyed are ignored; otherwise
                        // only a request that is still current reports its error code and message.
                        if (viewDestroyed) return;

                        Boolean state = requestFlags.get(requestId);
                        if (state != null && state == false) {
                            recyclerView.onNg(code, msg);
                        }
                    }
                });
    }

}
