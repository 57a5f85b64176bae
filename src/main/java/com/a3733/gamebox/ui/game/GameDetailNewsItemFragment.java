/*
 * Pages a game's news from the server into a GameDetailNewsAdapter, trimming each page through
 * filterNews and placing an extra header item ahead of the first page's results. scrollPosition
 * from the base fragment holds the next page to request. onRefresh resets it to 1, each successful
 * load advances it, and onLoadMore requests whatever page it currently names. The game comes from
 * the fragment arguments, so the fragment must be created through newInstance.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.session.IndexConfigStore;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.game.detail.NewsOrderComparator;

import com.a3733.gamebox.adapter.GameDetailNewsAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GameDetailNewsItemFragment extends BaseRecyclerFragment {

    public BeanGame game;
    public GameDetailNewsAdapter adapter;

    public static GameDetailNewsItemFragment newInstance(BeanGame game) {
        GameDetailNewsItemFragment fragment = new GameDetailNewsItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_news_item;
    }

    @Override
    public void initData() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        // Without a game no adapter is created and nothing is set up.
        if (game == null) {
            return;
        }

        adapter = new GameDetailNewsAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setGame(game);
    }

    public final void loadNews(final int page) {
        GameBoxApi.instance.getGameNews(activity, game.getId(), 2, page, "20", new ApiCallback() {

            @Override
            public void onSuccess(Object data) {
                JBeanNewsList jBeanNewsList = (JBeanNewsList) data;
                List<BeanNews> newsList = jBeanNewsList.getData().getList();
                newsList = filterNews(newsList);

                // The header is added only when the game's classid is not "40", the rebate is not
                // hidden in IndexConfigStore, and the game has VIP prices. It is a blank BeanNews
                // marked with view type 1111 for the adapter.
                if (page == 1) {
                    List<BeanGame.BeanVipPrice> vipPrice = game.getVipPrice();
                    if (!"40".equals(game.getClassid()) && !IndexConfigStore.INSTANCE.hideRebate
                            && !vipPrice.isEmpty()) {
                        // Header item shown above the news list on the first page
                        BeanNews news = new BeanNews();
                        news.setViewType(1111);
                        newsList.add(0, news);
                    }
                }

                // Page 1 replaces the list contents and later pages append. scrollPosition only
                // advances on success, so a failed page is requested again on the next load-more.
                adapter.addItems(newsList, page == 1);
                scrollPosition++;

                // The header item counts toward this size, so a first page with a header and no
                // news still reports items.
                recyclerView.onOk(newsList.size() > 0, "暂无玩法攻略");
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadNews(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        loadNews(scrollPosition);
    }

    /**
     * Works on a copy so the list from the response is left untouched. Sorting happens before
     * filtering, so the kept items retain the comparator's order.
     */
    private List<BeanNews> filterNews(List<BeanNews> newsList) {
        List<BeanNews> result = new ArrayList<>();
        result.addAll(newsList);

        Collections.sort(result, new NewsOrderComparator(this));

        // Unless all news types are enabled, keep only items of the "活动" class
        if (!IndexConfigStore.INSTANCE.showAllNews) {
            Iterator<BeanNews> newsItr = result.iterator();
            while (newsItr.hasNext()) {
                BeanNews news = newsItr.next();
                // Null items and items with an empty class name are never removed by this filter.
                if (null != news) {
                    String className = news.getClassName();
                    if (!TextUtils.isEmpty(className)) {
                        if (!className.equals("活动")) {
                            newsItr.remove();
                        }
                    }
                }
            }
        }

        return result;
    }

}
