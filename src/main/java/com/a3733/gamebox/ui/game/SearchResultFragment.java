/*
 * Shows one kind of search result in a swipe-refresh list and pages it from
 * GameBoxApi.searchIndex, using the keyword, order and size filters held by the hosting
 * SearchActivity. The search_type argument picks the adapter, so initData must run before
 * initView, whose switch reads searchType. New keywords arrive as SearchKeyword events on the app
 * EventBus: a visible fragment reloads at once, a hidden one sets pendingRefresh and reloads when
 * next shown. reload resets scrollPosition to 1 and empties the adapter before calling loadPage,
 * and each successful reply advances scrollPosition so onLoadMore asks for the following page.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.adapter.GameDetailNewsAdapter;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.adapter.SearchResultGameAdapter;
import com.a3733.gamebox.adapter.SearchResultVideoAdapter;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import app.base.ui.EventBus;

import app.net.AppUtils;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchResultFragment extends BaseRecyclerFragment {

    public String searchType;
    public SearchActivity searchActivity;
    public SearchResultGameAdapter gameAdapter;
    public GameGiftAdapter giftAdapter;
    /**
     * Decided on page 1 only and reused for later pages, so the wish-footer choice stays fixed for
     * the whole of one search.
     */
    public boolean showWishFooter;
    public SearchResultVideoAdapter videoAdapter;
    /**
     * Set by a keyword event that arrives while hidden; cleared at the start of every loadPage,
     * since any load covers the pending one.
     */
    public boolean pendingRefresh;
    public Disposable eventSubscription;
    /**
     * Holds the value returned by JCVideoPlayerHM.setVideoPause and is passed back into the next
     * call, so pause state carries across show and hide.
     */
    public boolean videoPaused = false;

    /**
     * The search_type stored here is read back in initData; it selects the adapter and is sent as
     * the search type of every request.
     */
    public static SearchResultFragment newInstance(String search_type) {
        Bundle args = new Bundle();
        args.putString("search_type", search_type);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public GameDetailNewsAdapter newsAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        swipeRefreshLayout.setBackgroundColor(Color.WHITE);
        switch (searchType) {
            case "1":
                gameAdapter = new SearchResultGameAdapter(activity);
                recyclerView.setAdapter(gameAdapter);
                setupEmptyView();
                break;
            // Gift results skip setupEmptyView and keep the base fragment's empty view; the other
            // three types get the search empty view with its wish button.
            case "101":
                giftAdapter = new GameGiftAdapter(activity, false);
                recyclerView.setAdapter(giftAdapter);
                break;
            case "201":
                newsAdapter = new GameDetailNewsAdapter(activity);
                recyclerView.setAdapter(newsAdapter);
                setupEmptyView();
                break;
            case "301":
                videoAdapter = new SearchResultVideoAdapter(activity);
                recyclerView.setAdapter(videoAdapter);
                setupEmptyView();
                // Auto-play is wired only for the video adapter; releaseVideo and setVideoPause
                // act only when that adapter exists.
                AppUtils.addVideoAutoPlayListener(activity, recyclerView);
                break;
        }

        // The subscription is kept so onDestroyView can dispose it and no later keyword event
        // reaches a destroyed view.
        eventSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(SearchActivity.SearchKeyword.class)
                .subscribe(new Consumer<SearchActivity.SearchKeyword>() {
                    @Override
                    public void accept(@NonNull SearchActivity.SearchKeyword searchKeyword) throws Exception {
                        if (isShown()) {
                            reload(searchKeyword.keyword);
                        } else {
                            pendingRefresh = true;
                        }
                    }
                });
    }

    @Override
    public void initData() {
        if (activity instanceof SearchActivity) {
            searchActivity = (SearchActivity) activity;
        }
        Bundle args = getArguments();
        if (args != null) {
            searchType = args.getString("search_type");
        }
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    @Override
    public void onDestroyView() {
        EventBus.disposeIfActive(eventSubscription);
        releaseVideo();
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // scrollPosition already holds the next page to ask for, because each successful reply
        // increments it; "5" is passed as the order rule.
        loadPage(scrollPosition, "5");
    }

    @Override
    public void onRefresh() {
        reload("4");
    }

    @Override
    public void onShownChanged(boolean shown, boolean isFirst) {
        super.onShownChanged(shown, isFirst);
        // The pause helper is called with true on show and false on hide, its result stored back
        // in videoPaused; a pending keyword reload runs only on show.
        if (shown) {
            videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(true, videoPaused);
            if (pendingRefresh) {
                reload("6");
            }
        } else {
            videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(false, videoPaused);
        }
    }

    /**
     * Only the adapter built for searchType is non-null, so this empties that one list, shows the
     * loading state, then requests page 1.
     */
    public final void reload(String orderRule) {
        scrollPosition = 1;
        emptyLayout.startLoading(true);
        if (gameAdapter != null) {
            gameAdapter.clear();
        }
        if (giftAdapter != null) {
            giftAdapter.clear();
        }
        if (videoAdapter != null) {
            videoAdapter.clear();
        }
        if (newsAdapter != null) {
            newsAdapter.clear();
        }
        loadPage(scrollPosition, orderRule);
    }

    public final void loadPage(final int page, String orderRule) {
        pendingRefresh = false;
        // The trimmed keyword is captured so onSuccess can compare it with the box's current text
        // when the reply arrives.
        final String key = getTextTrimmed(searchActivity.etSearch);
        int cateId = searchActivity.getOrder();
        String sizeId = searchActivity.getSizeId();
        GameBoxApi.instance.searchIndex(searchType, key, orderRule, cateId, sizeId, page, activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // A reply for a keyword the box no longer holds is dropped; the newer search ends
                // the loading.
                if (!key.equals(getTextTrimmed(searchActivity.etSearch))) {
                    return;
                }
                JBeanSearchIndex jBean = (JBeanSearchIndex) result;
                JBeanSearchIndex.DataBean data = jBean.getData();

                BeanGameCate gameCate = data.getGameCate();
                // The search tag comes from the first page only, so paging further does not
                // replace it.
                if (page == 1) {
                    searchActivity.setSearchTag(gameCate);
                }

                int size = 0;
                boolean hasMore = false;
                switch (searchType) {
                    case "1":
                        List<BeanGame> gameList = data.getGameList();
                        if (gameList != null) {
                            size = gameList.size();
                        }

                        // On page 1 with more than ten games a marker item of view type 111 goes
                        // in at index 9 and the footer is hidden: 15 games become 16 rows with the
                        // marker 10th. Ten or fewer show the footer instead.
                        if (page == 1) {
                            if (size > 10) {
                                showWishFooter = false;
                                BeanGame bean = new BeanGame();
                                bean.setViewType(111);
                                gameList.add(9, bean);
                            } else {
                                showWishFooter = true;
                            }
                        }
                        gameAdapter.setShowWishFooter(showWishFooter);
                        gameAdapter.addItems(gameList, page == 1);
                        // size is counted before the marker is inserted, so 20 games means more
                        // pages while 19 does not, even though page 1 then shows 20 rows.
                        hasMore = size >= 20;
                        recyclerView.onOk(hasMore, jBean.getMsg());
                        break;
                    case "101":
                        List<BeanCard> cardList = data.getCardList();
                        if (cardList != null) {
                            size = cardList.size();
                        }
                        giftAdapter.addItems(cardList, page == 1);
                        // Gifts and news keep paging until a page comes back empty, unlike games
                        // and videos, which stop below 20 items.
                        hasMore = size > 0;
                        recyclerView.onOk(hasMore, jBean.getMsg());
                        break;
                    case "201":
                        List<BeanNews> newsList = data.getNewsList();
                        if (newsList != null) {
                            size = newsList.size();
                        }
                        newsAdapter.addItems(newsList, page == 1);
                        hasMore = size > 0;
                        recyclerView.onOk(hasMore, jBean.getMsg());
                        break;
                    case "301":
                        gameList = data.getGameList();
                        if (gameList != null) {
                            size = gameList.size();
                        }
                        videoAdapter.addItems(gameList, page == 1);
                        hasMore = size >= 20;
                        recyclerView.onOk(hasMore, jBean.getMsg());
                        break;
                    default:
                        // An unmatched type still reports success with hasMore false, so the list
                        // leaves its loading state.
                        recyclerView.onOk(hasMore, jBean.getMsg());
                        break;
                }
                // Only success advances the page; onFailure leaves scrollPosition alone, so the
                // next load asks for the same page again.
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Builds the search empty view and routes the empty layout's error and empty texts into its
     * single message view.
     */
    public final void setupEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.layout_search_empty, null);
        TextView msgView = (TextView) emptyView.findViewById(R.id.tvEmptyMsg);
        final TextView wishButton = (TextView) emptyView.findViewById(R.id.btnMakeWish);
        emptyLayout.setEmptyView(emptyView, new HMEmptyLayout.TextListener() {
            @Override
            public void onErrorText(String text) {
                msgView.setText(text);
            }

            @Override
            public void onEmptyText(String text) {
                msgView.setText(text);
            }
        });
        // Widened to match parent after it is handed to the empty layout, then re-laid out so the
        // new width applies.
        emptyView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        emptyView.requestLayout();
        // throttleFirst opens MakeWishActivity on the first tap and ignores further taps in the
        // next 500 ms.
        RxView.clicks(wishButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MakeWishActivity.start(getContext());
                    }
                });
    }

    public void releaseVideo() {
        if (videoAdapter != null) {
            videoAdapter.releaseVideo();
        }
    }

    /**
     * Makes the same pause call as hiding the fragment, but only when a video adapter exists.
     */
    public void setVideoPause() {
        if (videoAdapter != null) {
            videoPaused = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM.setVideoPause(false, videoPaused);
        }
    }
}
