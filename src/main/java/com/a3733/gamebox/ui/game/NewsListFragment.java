/*
 * Deprecated fragment that lists news from "api/news/index", with class id "23" and 20 rows per
 * page. onRefresh sets scrollPosition to 1 and loads page 1, and onLoadMore loads page
 * scrollPosition. Every successful load increments scrollPosition, so the field also serves as the
 * next page number. A failed load leaves it unchanged, so the same page is requested again.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 弃用
 */
@Deprecated
public class NewsListFragment extends BaseRecyclerFragment {

    public NewsAdapter adapter;

    public final void loadNews(final int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanNewsList jBeanNewsList = (JBeanNewsList) o;
                List<BeanNews> beanNewsList = jBeanNewsList.getData().getList();
                // True only for page 1, so later pages are passed as additions.
                adapter.addItems(beanNewsList, page == 1);

                // For example, after a refresh succeeds scrollPosition becomes 2, and the next
                // load-more asks for page 2.
                ++scrollPosition;
                // Reports whether the page had items, using the server message.
                recyclerView.onOk(beanNewsList.size() > 0, jBeanNewsList.getMsg());
            }
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        // gameTitle is put with a null value.
        params.put("gameTitle", null);
        params.put("classId", "23");
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        api.execute(activity, callback, JBeanNewsList.class,
                api.buildRequest("api/news/index", params, api.isDebug, true));
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    /**
     * Nothing loads here. Loading starts through onRefresh and onLoadMore.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView(View v, ViewGroup container, Bundle savedInstanceState) {
        super.initView(v, container, savedInstanceState);
        adapter = new NewsAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        loadNews(scrollPosition);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadNews(1);
    }
}
