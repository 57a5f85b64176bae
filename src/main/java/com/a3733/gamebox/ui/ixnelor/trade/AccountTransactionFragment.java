/*
 * Shows a paged list of account trade listings, either as a two-column staggered grid or as a
 * vertical list, with filters for game, sort type and dialog options. Every load goes through
 * loadTradeList, which sends scrollPosition, page, pageSize, filterType and gameId to
 * GameBoxApi.getTradeList. onRefresh first resets scrollPosition to 1, and onLoadMore continues
 * from the current value. Each request is tagged by its start time in requestStates, and clearing
 * that map makes replies to earlier requests be dropped. A game filter comes from the chooser
 * result in onActivityResult or from loadWithGame.
 */
package com.a3733.gamebox.ui.ixnelor.trade;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.ui.EventBus;
import common.util.AppContextProvider;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.net.WebUrls;
import app.session.AccountManager;
import app.session.NoticeManager;
import app.util.ActivityUtils;
import common.ui.ViewUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.adapter.BuyIxneLorAdapter;
import com.a3733.gamebox.adapter.BuyIxneLorStaggeredAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.ixnelor.AccountSaleIndexActivity;
import com.a3733.gamebox.ui.ixnelor.MyTradeActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorChooseGameActivity;
import com.a3733.gamebox.widget.IxneLorTradeChooseType;
import com.a3733.gamebox.widget.dialog.TransactionFilterDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ixnelor.trade.callbacks.RefreshBuyListConsumer;
import ixnelor.trade.callbacks.SortTypeChangeListener;
import ixnelor.trade.callbacks.ToggleViewModeConsumer;

public class AccountTransactionFragment extends BaseRecyclerFragment {

    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvSearchGame)
    public TextView tvSearchGame;
    @BindView(R.id.tvPutOn)
    public TextView tvPutOn;
    @BindView(R.id.ivPutOnArrowDown)
    public ImageView ivPutOnArrowDown;
    @BindView(R.id.tvChooseGameGreen)
    public TextView tvChooseGameGreen;
    @BindView(R.id.llChooseGameGreen)
    public LinearLayout llChooseGameGreen;
    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(R.id.flPutOnType)
    public IxneLorTradeChooseType flPutOnType ;
    @BindView(R.id.ivTradeChangeView)
    public ImageView ivTradeChangeView;
    @BindView(R.id.ivFilter)
    public ImageView ivFilter;
    @BindView(R.id.tvFilter)
    public TextView tvFilter;
    
    public BuyIxneLorStaggeredAdapter staggeredAdapter;
    public BuyIxneLorAdapter listAdapter;
    public Disposable eventDisposable;
    /**
     * Maps each request's start time in milliseconds to a cancel flag, and a reply is applied only
     * while its entry is present and false. onRefresh and loadWithGame clear the map, so replies
     * to requests started before that find no entry. Two requests started in the same millisecond
     * share one key.
     */
    public Map<Long, Boolean> requestStates = new HashMap<>();
    
    public int page = 1;
    public int pageSize = 11;
    public int filterType = 0; // 筛选页传过来的
    public String gameId = "";
    /**
     * When true, onResume reloads from the first page. Every successful reply resets it, and so
     * does a failure that passes the requestStates check.
     */
    public boolean needRefresh3 = false;
    
    /**
     * Picks which adapter initView installs and which adapter loadTradeList fills. Only 1 and 2
     * are handled; any other value installs no adapter and fills none.
     */
    public int layoutType = 2;    // 1 网格 2 列表
    public boolean transStatusBar;
    
    public boolean staggeredLoaded;
    public boolean listLoaded;
    
    public static AccountTransactionFragment newInstance(boolean transStatusBar) {
        AccountTransactionFragment fragment = new AccountTransactionFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_transaction;
    }

    @Override
    public void initData() {
        // Missing arguments give false, while arguments that lack the key give true. For example,
        // newInstance(false) stores false, and initView then leaves the root layout unpadded.
        transStatusBar = getArguments() != null && getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initView(View v, ViewGroup container, Bundle savedInstanceState) {
        super.initView(v, container, savedInstanceState);

        // With a translucent status bar, the root layout is pushed down by the status bar height
        // so its content starts below the bar.
        if (transStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
            rootLayout.setPadding(0, statusBarHeight, 0, 0);
        }

        switch (layoutType) {
            case 1:
                initStaggeredAdapter();
                break;
            case 2:
                setupListAdapter();
                break;
        }

        View empty = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = empty.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无游戏发布");
        emptyLayout.setEmptyView(empty);

        // throttleFirst lets through the first click in each 200 ms window and drops the rest, so
        // a quick double tap switches the view mode only once.
        RxView.clicks(ivTradeChangeView)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new ToggleViewModeConsumer(this));
        
        flPutOnType.setUserChooseDataType(new SortTypeChangeListener(this));

        // Every String posted on the app bus reaches RefreshBuyListConsumer until onDestroyView
        // disposes this subscription.
        eventDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(new RefreshBuyListConsumer(this));

        setBottomPadding(true);
    }

    @OnClick({R.id.tvSearchGame, R.id.llPutOn, R.id.llChooseGameGreen, R.id.llSell, R.id.llDynamic,
            R.id.llRecord, R.id.llFilter, R.id.llKnow})
    public void OnClick(View v) {
        // Rapid repeated clicks are ignored before any branch runs.
        if (ViewUtils.isFastClick()) return;
        
        switch (v.getId()) {
            case R.id.tvSearchGame:
                // onActivityResult checks for request code 1 before it reads the chosen game.
                ActivityUtils.startFragmentForResult(this, IxneLorChooseGameActivity.class, 1);
                break;
            case R.id.llKnow:
                WebViewActivity.start(activity, WebUrls.tradeExplainUrl());
                break;
            case R.id.llFilter:
                TransactionFilterDialog dialog = new TransactionFilterDialog(getActivity(),
                        new TransactionFilterDialog.FilterCallback() {
                            @Override
                            public void onResult(String rg, String gjz, String gjzSearchUrl, boolean isJp, boolean isLh, int filterType) {
                                // Only the platform from the dialog result is stored (pageSize
                                // goes out as deviceFrom) before reloading from the first page.
                                pageSize = filterType;
                                onRefresh();
                            }
                        }, filterType, pageSize);
                
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        tvFilter.setTextColor(getResources().getColor(R.color.black));
                        ivFilter.setImageResource(R.mipmap.ic_transaction_filter);
                    }
                });
                
                // The filter label and icon stay highlighted while the dialog is open, and the
                // dismiss listener above restores black text and the plain icon. hideTypeChooser
                // also closes the sort chooser if it was open.
                tvFilter.setTextColor(getResources().getColor(com.mobile.auth.R.color.colorPrimary));
                ivFilter.setImageResource(R.mipmap.ic_transaction_filter_sel);
                hideTypeChooser();
                
                dialog.show();
                break;
            case R.id.llPutOn:
                toggleTypeChooser(2);
                break;
            case R.id.llChooseGameGreen:
                // Clears the game filter: the search box comes back, the selected-game chip hides,
                // gameId becomes empty, and the list reloads from the first page with the refresh
                // spinner shown.
                tvSearchGame.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                gameId = "";
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
                break;
            case R.id.llSell:
                ActivityUtils.startActivity(getActivity(), AccountSaleIndexActivity.class);
                break;
            case R.id.llDynamic:
                TransactionDynamicActivity.start(getActivity());
                break;
            case R.id.llRecord:
                // Trade records need a logged-in account; without one, the login screen opens
                // instead.
                if(!AccountManager.instance.isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }
                ActivityUtils.startActivity(activity, MyTradeActivity.class);
                break;
        }
    }

    public final void toggleTypeChooser(int type) {
        // Only type 2, the chooser under tvPutOn, is handled, and other values do nothing. A shown
        // chooser is hidden; a hidden one is shown with a highlighted label and an up arrow.
        if (type == 2) {
            if (flPutOnType.isShown()) {
                hideTypeChooser();
            } else {
                flPutOnType.show();
                tvPutOn.setTextColor(getResources().getColor(com.mobile.auth.R.color.colorPrimary));
                ivPutOnArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_up);
            }
        }
    }

    public final void hideTypeChooser() {
        flPutOnType.hide();
        tvPutOn.setTextColor(getResources().getColor(R.color.black));
        ivPutOnArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_down);
    }

    public void initStaggeredAdapter() {
        // An existing adapter is reused, so switching layouts keeps the same adapter instance.
        if (staggeredAdapter == null) {
            staggeredAdapter = new BuyIxneLorStaggeredAdapter(activity, true);
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from rebalancing columns by itself. Calling
        // invalidateSpanAssignments on every scroll drops the cached item-to-column mapping, so
        // the next layout reassigns columns.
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
                layoutManager.invalidateSpanAssignments();
            }
        });
        recyclerView.setAdapter(staggeredAdapter);
    }
    
    public final void setupListAdapter() {
        if (listAdapter == null) {
            listAdapter = new BuyIxneLorAdapter(activity, true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
    }
    
    public void hideTitle() {
        toolbar.setVisibility(View.GONE);
    }

    public void loadWithGame(BeanGame beanGame) {
        if (tvPutOn != null) {
            tvPutOn.setText("最新发布");
        }
        
        if (flPutOnType != null) {
            flPutOnType.setRgType();
        }
        
        // The label, chooser, page, filterType and pageSize are reset even when beanGame is null.
        // Only a non-null game updates the chip, sets gameId and reloads, so loadWithGame(null)
        // keeps the current list and gameId.
        page = 1;
        filterType = 0;
        pageSize = 0;
        if (beanGame != null) {
            String id = beanGame.getId();
            tvSearchGame.setVisibility(View.GONE);
            llChooseGameGreen.setVisibility(View.VISIBLE);
            tvChooseGameGreen.setText(beanGame.getTitle());
            gameId = id;
            
            // Clearing here drops any reply still pending for the previous game; onRefresh clears
            // the map again before the new request goes out.
            requestStates.clear();

            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        loadTradeList();
    }

    public final void loadTradeList() {
        // The start time becomes this request's key. It is registered as not cancelled before the
        // call, so the callbacks can later tell whether a refresh has replaced it.
        long requestTime = System.currentTimeMillis();
        requestStates.put(requestTime, false);
        
        String servId = "";
        // servId is always empty and the third argument is fixed at "0". scrollPosition is the
        // value onSuccess compares with 1 to decide whether this is the first page.
        GameBoxApi.instance.getTradeList(activity, scrollPosition, String.valueOf(0), String.valueOf(page), String.valueOf(pageSize), String.valueOf(filterType), 
                gameId, servId, new ApiCallback<JBeanIxneLorTrade>() {
                    @Override
                    public void onSuccess(JBeanIxneLorTrade bean) {
                        needRefresh3 = false;
                        
                        // A missing entry means requestStates was cleared after this request
                        // started, so the result is discarded.
                        Boolean cancel = requestStates.get(requestTime);
                        if (cancel != null && !cancel) {
                            JBeanIxneLorTrade.DataBean data = bean.getData();
                            if (data != null) {
                                List<BeanIxneLorTrade> list = data.getList();
                                
                                switch (layoutType) {
                                    case 1:
                                        // The second argument is true only for the first load
                                        // after a refresh, when scrollPosition is 1.
                                        // scrollPosition is incremented after each applied page,
                                        // so the following onLoadMore calls send 2, then 3.
                                        staggeredAdapter.addItems(list, scrollPosition == 1);
                                        staggeredLoaded = true;
                                        break;
                                    case 2:
                                        listAdapter.addItems(list, scrollPosition == 1);
                                        listLoaded = true;
                                        break;
                                }
                                
                                recyclerView.onOk(list.size() > 0, null);
                                scrollPosition ++;

                                NoticeManager.getInstance().showNotice(activity, "trade", data.getNotice());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures that arrive after the view is destroyed are ignored, since
                        // recyclerView belongs to that view.
                        if (AccountTransactionFragment.this.viewDestroyed) return;

                        Boolean cancel = requestStates.get(requestTime);
                        if (cancel != null && !cancel) {
                            recyclerView.onNg(code, msg);
                            needRefresh3 = false;
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // scrollPosition is reset before the request so its reply is handed to the adapter as the
        // first page. Clearing requestStates discards replies still pending for the previous
        // query.
        scrollPosition = 1;
        requestStates.clear();
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        loadTradeList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending needRefresh3 flag makes the list reload when the fragment becomes visible
        // again.
        if (needRefresh3) {
            onRefresh();
        }
    }

    // 选择游戏回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the chooser started with request code 1 that returns result code 1 is handled, and
        // the game is read from "game_bean".
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                BeanGame bean = (BeanGame) data.getSerializableExtra("game_bean");
                if (bean == null) {
                    return;
                } else {
                    String id = bean.getId();
                    tvSearchGame.setVisibility(View.GONE);
                    llChooseGameGreen.setVisibility(View.VISIBLE);
                    tvChooseGameGreen.setText(bean.getTitle());
                    // The chip shows the title even when the id is null, but gameId and the list
                    // change only for a non-null id.
                    if (id != null) {
                        gameId = id;
                        swipeRefreshLayout.setRefreshing(true);
                        onRefresh();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        
        // The subscription is disposed together with the view, so the bus no longer calls into a
        // fragment whose views are gone.
        EventBus.disposeIfActive(eventDisposable);
    }
    
    /**
     * Passing true gives the scroll-to-top button a 40 dp bottom margin and the list 60 dp of
     * bottom padding. Passing false gives 10 dp and no padding. initView always passes true.
     */
    public void setBottomPadding(boolean setMargin) {
        if (setMargin) {
            // 设置 scrollToTopButton 的底边距
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scrollToTopButton.getLayoutParams();
            layoutParams.bottomMargin = AppContextProvider.dp2px(40);
            scrollToTopButton.setLayoutParams(layoutParams);
            scrollToTopButton.requestLayout();
            
            recyclerView.setPadding(0, 0, 0, AppContextProvider.dp2px(60));
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scrollToTopButton.getLayoutParams();
            layoutParams.bottomMargin = AppContextProvider.dp2px(10);
            scrollToTopButton.setLayoutParams(layoutParams);
            scrollToTopButton.requestLayout();

            recyclerView.setPadding(0, 0, 0, AppContextProvider.dp2px(0));
        }
    }
    
}
