/*
 * Shows a paged list of trade listings for sale, filtered by release status, game type, platform
 * and an optionally chosen game. Header taps open drop-down filter panels. Opening one panel hides
 * another that is open, and the arrow icons rotate to match. A game chosen in the picker, or
 * passed to loadWithGame, sets gameId, clears pendingRequests and reloads from the first page.
 * Every load goes through requestTradeList, whose callback applies a reply only while its
 * timestamp key is still in pendingRequests with value false. Clearing that map therefore drops
 * replies to earlier requests. listMode picks a staggered or a linear adapter, each with its own
 * loaded flag.
 */
package com.a3733.gamebox.ui.ixnelor;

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

import com.a3733.gamebox.adapter.BuyIxneLorAdapter;
import com.a3733.gamebox.adapter.BuyIxneLorStaggeredAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.IxneLorGameType;
import com.a3733.gamebox.widget.IxneLorTradeChooseType;
import com.a3733.gamebox.widget.IxneLorTradePlatformView;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.util.ActivityUtils;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.NoticeManager;
import app.ixnelor.listener.BuyIxneLorNewSortListener;
import app.ixnelor.listener.BuyIxneLorTradeCateCallback;
import app.ixnelor.listener.PlatformSelectListener;
import app.ixnelor.listener.RefreshBuyListConsumer;
import app.ixnelor.listener.TradeViewToggleConsumer;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BuyIxneLorNewFragment extends BaseRecyclerFragment {

    /**
     * Subscription to String events on the shared bus, created in initView and disposed in
     * onDestroyView so the consumer stops receiving once the view is gone.
     */
    public Disposable busDisposable;
    @BindView(R.id.tvSearchGame)
    public TextView tvSearchGame;
    @BindView(R.id.tvPutOn)
    public TextView tvPutOn;
    @BindView(R.id.ivPutOnArrowDown)
    public ImageView ivPutOnArrowDown;
    @BindView(R.id.tvGameType)
    public TextView tvGameType;
    @BindView(R.id.ivGameTypeArrowDown)
    public ImageView ivGameTypeArrowDown;
    @BindView(R.id.tvChooseGameGreen)
    public TextView tvChooseGameGreen;
    @BindView(R.id.ivGamePlatformArrowDown)
    public ImageView ivGamePlatformArrowDown;
    @BindView(R.id.tvGamePlatform)
    public TextView tvGamePlatform;
    @BindView(R.id.llChooseGameGreen)
    public LinearLayout llChooseGameGreen;
    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;

    /**
     * Drop-down panels shown and hidden by togglePanel. Each has an arrow icon that turns 0→180
     * when it opens and 180→0 when it closes.
     */
    @BindView(R.id.flPutOnType)
    public IxneLorTradeChooseType flPutOnType;
    @BindView(R.id.flGameType)
    public IxneLorGameType flGameType;
    @BindView(R.id.flGamePlatform)
    public IxneLorTradePlatformView flGamePlatform;
    @BindView(R.id.ivTradeChangeView)
    public ImageView ivTradeChangeView;

    /**
     * Created once and reused if the layout is set up again; the flag turns true after the first
     * success reply that fills this adapter.
     */
    public BuyIxneLorStaggeredAdapter staggeredAdapter;
    public boolean staggeredDataLoaded;

    public BuyIxneLorAdapter linearAdapter;
    public boolean linearDataLoaded;
    /**
     * Keyed by each request's start time in milliseconds. A reply is applied only if its key is
     * present with value false. Clearing the map when the game filter changes makes replies to
     * earlier requests find null and be ignored.
     */
    public Map<Long, Boolean> pendingRequests = new HashMap<>();

    /**
     * Sent with every list request; loadWithGame resets page to 1 and gameTypeId to 0. platformId
     * is also handed to the platform panel in initView. gameId is empty while no game is chosen,
     * as the clear button sets it.
     */
    public int page = 1;
    public int platformId = 11;
    public int gameTypeId = 0;
    public String gameId = "";
    /**
     * Label last pushed to the game type panel; OnClick replaces an empty value or "类型" with "全部"
     * before opening the panel.
     */
    public String gameType = "";

    /**
     * onResume reloads while this is true. A success reply clears it before the pending check, so
     * even an ignored reply clears it. A failure clears it only when the reply is still current.
     */
    public boolean needRefresh2 = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_buy_new;
    }

    /**
     * Read by initView to set up an adapter and by each success reply to choose which adapter to
     * fill; values other than 1 and 2 do neither.
     */
    public int listMode = 2;  // 1瀑布流 2列表


    @Override
    public void initView(View contentView, ViewGroup container, Bundle savedInstanceState) {
        // Set-up order: adapter, empty view, layout toggle (clicks throttled to one per 200 ms),
        // status panel listener, trade category fetch, platform panel, bus subscription. Each
        // listener object is given this fragment to act on.
        super.initView(contentView, container, savedInstanceState);

        switch (listMode) {
            case 1:
                initStaggeredAdapter();
                break;
            case 2:
                initLinearAdapter();
                break;
        }

        // 列表为空
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        // The inflated view becomes the empty state of emptyLayout, with its text set to the
        // no-listings message.
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无游戏发布");
        emptyLayout.setEmptyView(emptyView);

        // 瀑布流和列表切换Listener
        RxView.clicks(ivTradeChangeView)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new TradeViewToggleConsumer(this));

        // 发布状态类型选择
        flPutOnType.setUserChooseDataType(new BuyIxneLorNewSortListener(this));

        // 获取交易类型信息
        GameBoxApi.instance.getTradeCate(activity, new BuyIxneLorTradeCateCallback(this));

        // 平台选择
        tvGamePlatform.setText("安卓");
        // The platform view receives the platform id and its own listener. The "安卓" label matches
        // the reset in loadWithGame.
        flGamePlatform.initIxneLorTradePlatform(platformId, new PlatformSelectListener(this));

        // EventBus 接收消息
        busDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class)
                .subscribe(new RefreshBuyListConsumer(this));
    }

    /**
     * Two-column vertical staggered grid with gap handling off and no item animator, so items
     * change without animation.
     */
    public void initStaggeredAdapter() {
        if (staggeredAdapter == null) {
            staggeredAdapter = new BuyIxneLorStaggeredAdapter(activity, true);
        }
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager
                (2, StaggeredGridLayoutManager.VERTICAL);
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
                // With GAP_HANDLING_NONE the layout manager does not rearrange items to close
                // gaps, so span assignments are cleared and recomputed on every scroll.
                layoutManager.invalidateSpanAssignments();
            }
        });
        recyclerView.setAdapter(staggeredAdapter);
    }

    /**
     * Plain vertical list that reuses the linear adapter when it already exists.
     */
    public final void initLinearAdapter() {
        if (linearAdapter == null) {
            linearAdapter = new BuyIxneLorAdapter(activity, true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(linearAdapter);
    }

    @Override
    public void initData() {

    }

    /**
     * Handles the five header views; ViewUtils.isFastClick drops rapid repeat taps before any
     * branch runs.
     */
    @OnClick({R.id.tvSearchGame, R.id.llChooseGameGreen, R.id.llPutOn, R.id.llGameType, R.id.llGamePlatform})
    public void OnClick(View view) {
        if (ViewUtils.isFastClick())
            return;
        switch (view.getId()) {

            case R.id.tvSearchGame:     // 搜索游戏
                // Opens the game picker with request code 1; onActivityResult accepts the chosen
                // game only when the result code is also 1.
                ActivityUtils.startFragmentForResult(this, IxneLorChooseGameActivity.class, 1);
                break;

            case R.id.llChooseGameGreen:    // 清除已选游戏
                // Clearing pendingRequests before onRefresh makes replies still in flight for the
                // previous game be ignored.
                gameId = "";
                pendingRequests.clear();
                tvSearchGame.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);

                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
                break;

            case R.id.llPutOn:      // 发布状态
                togglePanel(2);
                break;

            case R.id.llGameType:   // 游戏类型
                togglePanel(3);

                // Example: gameType "" or "类型" gives "全部"; otherwise the current label text is
                // used, so a type picked earlier stays selected in the panel.
                if (TextUtils.isEmpty(gameType) || gameType.equals("类型")) {
                    gameType = "全部";
                } else {
                    gameType = tvGameType.getText().toString();
                }
                flGameType.refreshStatus(gameType);
                break;

            case R.id.llGamePlatform: // 平台选择
                togglePanel(4);
                break;
        }
    }

    /**
     * flag 2 is release status, 3 game type, 4 platform. Tapping an open panel closes it. Opening
     * one checks the other two in the order written and hides only the first that is shown.
     */
    public final void togglePanel(int flag) {
        switch (flag) {
            case 2:     // 发布状态
                if (flPutOnType.isShown()) {
                    hidePutOnPanel();
                } else {
                    flPutOnType.show();

                    Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                    rotate.setFillAfter(true);
                    ivPutOnArrowDown.startAnimation(rotate);

                    if (flGameType.isShown()) {
                        hideGameTypePanel();
                    } else if (flGamePlatform.isShown()) {
                        hidePlatformPanel();
                    }
                }
                break;
            case 3:     // 游戏类型
                if (flGameType.isShown()) {
                    hideGameTypePanel();
                } else {
                    flGameType.show();

                    Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                    rotate.setFillAfter(true);
                    ivGameTypeArrowDown.startAnimation(rotate);

                    if (flPutOnType.isShown()) {
                        hidePutOnPanel();
                    } else if (flGamePlatform.isShown()) {
                        hidePlatformPanel();
                    }
                }
                break;
            case 4:     // 选择平台
                if (flGamePlatform.isShown()) {
                    hidePlatformPanel();
                } else {
                    flGamePlatform.show();

                    Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                    rotate.setFillAfter(true);
                    ivGamePlatformArrowDown.startAnimation(rotate);

                    if (flGameType.isShown()) {
                        hideGameTypePanel();
                    } else if (flPutOnType.isShown()) {
                        hidePutOnPanel();
                    }
                }
                break;
        }
    }

    /**
     * Each hide helper closes its panel and turns its arrow back with a fill-after animation, so
     * the arrow keeps its final angle.
     */
    public final void hidePlatformPanel() {
        flGamePlatform.hide();

        Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        rotate.setFillAfter(true);
        ivGamePlatformArrowDown.startAnimation(rotate);
    }

    public final void hideGameTypePanel() {
        flGameType.hide();

        Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        rotate.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(rotate);
    }

    public final void hidePutOnPanel() {
        flPutOnType.hide();

        Animation rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        rotate.setFillAfter(true);
        ivPutOnArrowDown.startAnimation(rotate);
    }

    /**
     * Resets the filter labels, panels, page and gameTypeId; the null checks let it run while the
     * views are not bound. A null game only resets the filters and does not reload. A non-null
     * game shows its title, sets gameId, clears pending marks and reloads.
     */
    public void loadWithGame(BeanGame game) {
        if (tvPutOn != null) {
            tvPutOn.setText("最新发布");
        }

        if (tvGameType != null) {
            tvGameType.setText("全部");
        }

        if (tvGamePlatform != null) {
            tvGamePlatform.setText("安卓");
        }

        if (flPutOnType != null) {
            flPutOnType.setRgType();
        }

        if (flGameType != null) {
            gameType = "全部";
            flGameType.refreshStatus(gameType);
        }

        page = 1;
        gameTypeId = 0;

        if (game != null) {
            String gameId = game.getId();

            if (tvSearchGame != null) {
                tvSearchGame.setVisibility(View.GONE);
            }
            if (llChooseGameGreen != null) {
                llChooseGameGreen.setVisibility(View.VISIBLE);
                tvChooseGameGreen.setText(game.getTitle());
            }

            this.gameId = gameId;
            this.pendingRequests.clear();
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // scrollPosition is the page index sent with each request. A value of 1 makes the success
        // reply pass true to addItems for the first page.
        scrollPosition = 1;

        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        requestTradeList();
    }

    @Override
    public void onLoadMore() {
        requestTradeList();
    }

    public final void requestTradeList() {
        // This key ties the reply below to this request; loadWithGame, onActivityResult and the
        // clear button remove it by clearing the map.
        Long requestId = System.currentTimeMillis();
        pendingRequests.put(requestId, false);
        // Arguments in order: scrollPosition, "0", page, platformId, gameTypeId, gameId and an
        // empty string.
        GameBoxApi.instance.getTradeList(activity, scrollPosition,
                String.valueOf(0),
                String.valueOf(page),
                String.valueOf(platformId),
                String.valueOf(gameTypeId),
                gameId, "",
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        JBeanIxneLorTrade beanIxneLorTrade = (JBeanIxneLorTrade) data;

                        needRefresh2 = false;

                        // Null once the map has been cleared after this request started; false
                        // while the request is still current.
                        Boolean isPause = pendingRequests.get(requestId);
                        if (isPause != null && !isPause) {
                            JBeanIxneLorTrade.DataBean dataBeans = beanIxneLorTrade.getData();
                            if (dataBeans != null) {
                                List<BeanIxneLorTrade> list = dataBeans.getList();

                                switch (listMode) {
                                    case 1:
                                        // Example: after onRefresh, scrollPosition is 1, so true
                                        // is passed; the reply moves it to 2, and the next
                                        // onLoadMore passes false.
                                        staggeredAdapter.addItems(list, scrollPosition == 1);
                                        staggeredDataLoaded = true;
                                        break;
                                    case 2:
                                        linearAdapter.addItems(list, scrollPosition == 1);
                                        linearDataLoaded = true;
                                        break;
                                }

                                // An empty page reports false to the list; a non-empty one reports
                                // true.
                                recyclerView.onOk(list.size() > 0, null);

                                scrollPosition++;
                                // Shows the notice carried in the reply under the "trade" key.
                                NoticeManager.getInstance().showNotice(activity, "trade", dataBeans.getNotice());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure that arrives after the view is destroyed touches no views.
                        if (BuyIxneLorNewFragment.this.viewDestroyed)
                            return;

                        Boolean isPause = pendingRequests.get(requestId);
                        if (isPause != null && !isPause) {
                            recyclerView.onNg(code, msg);

                            needRefresh2 = false;
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode 1 matches the picker launch in OnClick; resultCode 1 and the "game_bean"
        // extra come from the picker.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            BeanGame game = (BeanGame) data.getSerializableExtra("game_bean"); // 接收选中的游戏
            if (game != null) {
                String gameId = game.getId();
                tvSearchGame.setVisibility(View.GONE);
                llChooseGameGreen.setVisibility(View.VISIBLE);
                tvChooseGameGreen.setText(game.getTitle());

                // The header shows the title even when the id is null, but only a non-null id
                // changes the filter and reloads.
                if (gameId != null) {
                    this.gameId = gameId;
                    this.pendingRequests.clear();
                    swipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on return only while needRefresh2 is set.
        if (needRefresh2) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops bus delivery to RefreshBuyListConsumer once the fragment's views are gone.
        EventBus.disposeIfActive(busDisposable);
    }
}
