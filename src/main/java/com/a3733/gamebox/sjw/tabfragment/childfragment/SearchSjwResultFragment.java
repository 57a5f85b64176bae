/*
 * Shows one tab of search results, either games or gift packs depending on the type argument,
 * loaded 20 rows per page from the search API. It listens for SearchKeywordEvent on the app
 * EventBus: a shown page reloads at once, while any other page sets pendingRefresh and reloads
 * later from onShownChanged. Each request reads the current keyword from the host activity's box
 * and sends the event's action code as fromAction. scrollPosition moves forward only after a
 * successful page.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.adapter.GameSjwAdapter;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.text.TextBuilder;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 搜索结果列表
 */
public class SearchSjwResultFragment extends BaseRecyclerFragment {

    public SearchSjwActivity searchActivity;
    public GameSjwAdapter gameAdapter;
    public GameGiftAdapter giftAdapter;

    public String type;

    public Disposable subscription;
    public boolean pendingRefresh;

    public static SearchSjwResultFragment newInstance(String type) {
        SearchSjwResultFragment fragment = new SearchSjwResultFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        // The host must be a SearchSjwActivity, or this cast throws; loadPage later reads that
        // activity's etSearch.
        searchActivity = (SearchSjwActivity) activity;
        type = getArguments().getString("type");
    }

    @Override
    public void initView(View v, ViewGroup container, Bundle savedInstanceState) {
        super.initView(v, container, savedInstanceState);

        HMBaseAdapter adapter;
        // Only "101" creates the gift adapter and every other type creates the game adapter, so
        // exactly one of the two fields is non-null.
        switch (type) {
            case "101": // 礼包
                adapter = giftAdapter = new GameGiftAdapter(activity);
                break;
            default: // 游戏
                adapter = gameAdapter = new GameSjwAdapter(activity);
                break;
        }
        recyclerView.setAdapter(adapter);

        // The Disposable is kept so that onDestroyView can end the subscription together with the
        // view.
        subscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(SearchSjwActivity.SearchKeywordEvent.class)
                .subscribe(new Consumer<SearchSjwActivity.SearchKeywordEvent>() {
                    @Override
                    public void accept(@NonNull SearchSjwActivity.SearchKeywordEvent event) throws Exception {
                        if (isShown()) {
                            reload(event.keyword);
                        } else {
                            pendingRefresh = true;
                        }
                    }
                });
    }

    /**
     * Restarts at page 1, shows the loading state and clears whichever adapter exists before the
     * new page is requested.
     */
    public final void reload(String action) {
        scrollPosition = 1;
        emptyLayout.startLoading(true);
        if (gameAdapter != null) {
            gameAdapter.clear();
        }
        if (giftAdapter != null) {
            giftAdapter.clear();
        }
        loadPage(scrollPosition, action);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh sends "4", load-more sends "5" and a deferred reload sends "6" as
        // fromAction.
        reload("4");
    }

    @Override
    public void onLoadMore() {
        loadPage(scrollPosition, "5");
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // Returning false tells the base class not to refresh on first display; content arrives
        // through reload instead.
        return false;
    }

    @Override
    public void onShownChanged(boolean hidden, boolean onCreate) {
        super.onShownChanged(hidden, onCreate);
        // Reloads only when the base class passes hidden as true while an event is still waiting.
        if (hidden && pendingRefresh) {
            reload("6");
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.disposeIfActive(subscription);
        super.onDestroyView();
    }

    public final void loadPage(final int page, String action) {
        // Any request clears the pending flag, including load-more, so a waiting event will not
        // also cause a reload.
        pendingRefresh = false;
        String name = getTextTrimmed(searchActivity.etSearch);
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                JBeanSearchIndex result = (JBeanSearchIndex) obj;
                JBeanSearchIndex.DataBean data = result.getData();

                boolean hasData = false;
                HMRecyclerView rv = recyclerView;
                // Only "1" and "101" match a case; for any other type nothing is added and hasData
                // stays false.
                switch (type) {
                    case "1": { // 游戏
                        List<BeanGame> list = data.getGameList();
                        // A null list counts as zero items, so hasData is false and onOk is told
                        // that no more data came.
                        int newDataCount = list != null ? list.size() : 0;
                        // The boolean is true only for page 1, which is the first page after a
                        // reload.
                        gameAdapter.addItems(list, (page == 1));
                        hasData = newDataCount > 0;
                        break;
                    }
                    case "101": { // 礼包
                        List<BeanCard> list = data.getCardList();
                        int newDataCount = list != null ? list.size() : 0;
                        giftAdapter.addItems(list, (page == 1));
                        hasData = newDataCount > 0;
                        break;
                    }
                }

                rv.onOk(hasData, result.getMsg());
                // The page counter only moves forward on success. After page 1 it becomes 2, so
                // the next load-more asks for page 2, while a failure leaves it unchanged and the
                // same page is asked for again.
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        // The request has these parameters: type and keyword, then fromAction and page, and a
        // fixed listRows of 20 that matches the page size.
        LinkedHashMap map = TextBuilder.buildParams(api, "type", type, "keyword", name);
        TextBuilder.putStringAndInt(map, "fromAction", action, page, "page");
        map.put("listRows", "20");
        api.execute(activity, callback, JBeanSearchIndex.class,
                api.buildRequest("api/search/index", map, api.isDebug, true));
    }

}
