/*
 * Shows the results of the search typed into PublishSearchActivity as a paged list. It does not
 * load on its own. Each SearchEvent from the EventBus starts a reload from page 1, or is kept as a
 * pending refresh while the fragment is hidden and replayed once it is shown. Each request reads
 * the trimmed text from the activity's etSearch and sends the type from the arguments along with
 * the current page. On success it fills the adapter, turns load-more on or off and advances the
 * page. Pull-to-refresh and load-more reuse the same request, each with its own source code.
 */
package com.a3733.gamebox.ui.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.player.PublishSearchResultGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.player.listeners.PublishSearchResultTextListener;
import app.player.listeners.PublishSearchWishClickConsumer;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PublishSearchResultFragment extends BaseRecyclerFragment {

    /**
     * Both fields are filled in initData from the arguments set by newInstance; searchType picks
     * the adapter and the result list.
     */
    public boolean hasDraft;
    public PublishSearchActivity searchActivity;
    public String searchType;

    public PublishSearchResultGameAdapter resultAdapter;

    /**
     * Subscription to SearchEvent, disposed in onDestroyView.
     */
    public Disposable eventDisposable;
    /**
     * Set when a SearchEvent arrives while the fragment is hidden; cleared at the start of each
     * search.
     */
    public boolean hasPendingRefresh;

    /**
     * Kept across pages: it is set only when page 1 loads and is passed to the adapter on every
     * page.
     */
    public boolean showWishFooter;

    /**
     * The values travel in the fragment arguments and are read back in initData.
     */
    public static PublishSearchResultFragment newInstance(String searchType, boolean isHasDraft) {
        PublishSearchResultFragment fragment = new PublishSearchResultFragment();
        Bundle args = new Bundle();
        args.putString("search_type", searchType);
        args.putBoolean(PublishSearchActivity.HAS_DRAFT, isHasDraft);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    /**
     * No automatic first load: results come only after a SearchEvent or a user refresh.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        swipeRefreshLayout.setBackgroundColor(Color.WHITE);

        // Needs searchType set before this runs. Only "1" builds an adapter and an empty view, so
        // any other type leaves resultAdapter null.
        switch (searchType) {
            case "1":
                resultAdapter = new PublishSearchResultGameAdapter(activity, hasDraft);
                recyclerView.setAdapter(resultAdapter);

                View emptyView = View.inflate(getContext(), R.layout.layout_search_empty, null);
                TextView tvEmptyMsg = emptyView.findViewById(R.id.tvEmptyMsg);
                TextView btnMakeWish = emptyView.findViewById(R.id.btnMakeWish);
                emptyLayout.setEmptyView(emptyView, new PublishSearchResultTextListener(this, tvEmptyMsg));
                // The width is set after setEmptyView, once the view sits in the empty layout, so
                // the empty view fills the full width.
                emptyView.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
                emptyView.requestLayout();
                // Taps on the wish button are throttled to one per 500 ms before they reach the
                // consumer.
                RxView.clicks(btnMakeWish)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(new PublishSearchWishClickConsumer(this));
                break;
        }

        eventDisposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(PublishSearchActivity.SearchEvent.class)
                .subscribe(new Consumer<PublishSearchActivity.SearchEvent>() {
                    @Override
                    public void accept(@NonNull PublishSearchActivity.SearchEvent event) throws Exception {
                        // A hidden fragment only records the event; onShownChanged later replays
                        // it with source "6".
                        if (!isShown()) {
                            hasPendingRefresh = true;
                        } else {
                            PublishSearchResultFragment.this.refresh(event.source);
                        }
                    }
                });
    }

    @Override
    public void initData() {
        // searchActivity stays null when another activity hosts the fragment, and search reads the
        // keyword from it.
        if (activity instanceof PublishSearchActivity) {
            searchActivity = (PublishSearchActivity) activity;
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            searchType = bundle.getString("search_type");
            hasDraft = bundle.getBoolean(PublishSearchActivity.HAS_DRAFT);
        }
    }

    /**
     * 搜索
     */
    public final void search(int scrollPosition, String source) {
        // scrollPosition is the page number: 1 replaces the list, and later values append to it.
        hasPendingRefresh = false;

        String keyword = getTextTrimmed(searchActivity.etSearch);
        GameBoxApi.instance.searchIndex(searchType, keyword, source, 1, "", scrollPosition, activity,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        JBeanSearchIndex beanSearchIndex = (JBeanSearchIndex) object;
                        JBeanSearchIndex.DataBean data = beanSearchIndex.getData();
                        data.getGameCate();

                        HMRecyclerView recyclerView = PublishSearchResultFragment.this.recyclerView;
                        int size = 0;
                        boolean isLoadMoreEnable = false;
                        switch (searchType) {
                            case "1":
                                List<BeanGame> gameList = data.getGameList();
                                if (gameList != null) {
                                    size = gameList.size();
                                }
                                // Only page 1 decides the wish item. With more than 10 games, an
                                // item of view type 111 goes in at index 9, the tenth row, and
                                // showWishFooter becomes false; with 10 or fewer it becomes true.
                                // For example, 15 games become 16 rows with the item tenth, while
                                // 8 games add no item.
                                if (scrollPosition == 1) {
                                    if (size > 10) {
                                        showWishFooter = false;
                                        BeanGame wishFooterBean = new BeanGame();
                                        wishFooterBean.setViewType(111);
                                        gameList.add(9, wishFooterBean);
                                    } else {
                                        showWishFooter = true;
                                    }
                                }
                                resultAdapter.setShowWishFooter(showWishFooter);
                                resultAdapter.addItems(gameList, scrollPosition == 1);
                                // size is counted before the insert, so load-more is on only when
                                // the page returned at least 20 games: 20 enables it, and 19 ends
                                // paging.
                                isLoadMoreEnable = size >= 20;
                                break;
                        }

                        recyclerView.onOk(isLoadMoreEnable, beanSearchIndex.getMsg());
                        // The page advances only on success, so a failed load-more asks for the
                        // same page again.
                        PublishSearchResultFragment.this.scrollPosition++;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure leaves the page number and the list unchanged and passes the
                        // code and message to the list.
                        PublishSearchResultFragment.this.recyclerView.onNg(code, msg);
                    }
                });
    }

    public final void refresh(String source) {
        // Restarts at page 1 with the list cleared and a loading state, so old rows do not show
        // under the new results.
        scrollPosition = 1;
        emptyLayout.startLoading(true);
        if (resultAdapter != null) {
            resultAdapter.clear();
        }
        search(scrollPosition, source);
    }

    @Override
    public void onLoadMore() {
        // Load-more asks for the current page with source "5", while pull-to-refresh uses "4".
        search(scrollPosition, "5");
    }

    @Override
    public void onRefresh() {
        refresh("4");
    }

    @Override
    public void onDestroyView() {
        // Stops event delivery before the views go away, so a late SearchEvent cannot refresh a
        // destroyed list.
        EventBus.disposeIfActive(eventDisposable);
        super.onDestroyView();
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isParentShown) {
        super.onShownChanged(isShown, isParentShown);
        // Replays a search that arrived while the fragment was hidden, using source "6".
        if (isShown && hasPendingRefresh) {
            refresh("6");
        }
    }
}
