/*
 * Loads one game's news list page by page into a recycler, choosing the game by an integer type
 * code given at creation. newInstance stores the code in the arguments, initData reads it back
 * into typeChild, and loadNews maps it to a game_tag_id and requests the page held in
 * scrollPosition. Refresh resets the page to 1, load-more reuses the current page, and each
 * successful reply adds the filtered items and advances the page.
 */
package com.a3733.gamebox.zyb.news;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.NewsZybAdapter;
import com.a3733.gamebox.bean.JBeanZybNews;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.EnvConfig;
import app.net.ApiCallback;
import app.net.JsonRequestApi;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class NewsZybChildFragment extends BaseRecyclerFragment {

    public NewsZybAdapter adapter;
    /**
     * Type code read from the arguments, or -1 when newInstance stored none.
     */
    public int typeChild;

    public static NewsZybChildFragment newInstance(int typeChild) {
        NewsZybChildFragment fragment = new NewsZybChildFragment();
        Bundle bundle = new Bundle();
        // Only codes 1 to 6, 8 and 9 are stored. Any other value, such as 7, leaves the bundle
        // empty, so initData later reads -1.
        switch (typeChild) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                bundle.putInt("type_child", typeChild);
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        typeChild = getArguments().getInt("type_child", -1);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new NewsZybAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // scrollPosition serves as the page number here. Setting it to 1 makes the next reply
        // count as the first page, so addItems then receives true.
        scrollPosition = 1;
        loadNews();
    }

    @Override
    public void onLoadMore() {
        loadNews();
    }

    public final void loadNews() {
        JsonRequestApi api = JsonRequestApi.INSTANCE;
        String tagId = "-1";
        // Maps each stored code to its tag id; for example, code 2 sends game_tag_id "15". A code
        // of -1 matches no case and sends "-1".
        switch (typeChild) {
            case 1:
                tagId = "1";
                break;
            case 2:
                tagId = "15";
                break;
            case 3:
                tagId = "54";
                break;
            case 4:
                tagId = "3";
                break;
            case 5:
                tagId = "67";
                break;
            case 6:
                tagId = "59";
                break;
            case 8:
                tagId = "62";
                break;
            case 9:
                tagId = "38";
                break;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("game_tag_id", tagId);
        params.put("page", String.valueOf(scrollPosition));
        api.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanZybNews beans = (JBeanZybNews) o;
                List<JBeanZybNews.DataBeanX> list = beans.getData();
                if (list != null) {
                    // The size is taken before video articles are removed. A page of 10 items that
                    // all have video adds no rows but still passes true to onOk and moves on to
                    // the next page.
                    int rawSize = list.size();

                    // 过滤掉带视频的文章
                    for (Iterator<JBeanZybNews.DataBeanX> it = list.iterator(); it.hasNext(); ) {
                        JBeanZybNews.DataBeanX dataX = it.next();
                        if (dataX != null) {
                            JBeanZybNews.DataBeanX.DataBean data = dataX.getData();
                            if (data != null) {
                                JBeanZybNews.DataBeanX.DataBean.ArticleBean article = data.getArticle();
                                if (article != null && article.isHasVideo())
                                    it.remove();
                            }
                        }
                    }

                    adapter.addItems(list, scrollPosition == 1);
                    recyclerView.onOk(rawSize > 0, null);
                    // The page advances only after a non-null list. A failure leaves
                    // scrollPosition unchanged, so the next load-more asks for the same page
                    // again.
                    scrollPosition++;
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                recyclerView.onNg(errorCode, msg);
            }

        }, JBeanZybNews.class, api.buildRequest(EnvConfig.AppConfig.newsHost + "api/ios_data/getBoxNewsList",
                params,
                api.isDebug,
                true));
    }

}
