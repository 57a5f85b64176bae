/*
 * Lists the user's subscribed games page by page, 20 rows at a time, from
 * "api/user/subscribeGames". A header attached to the list stays hidden until the first successful
 * response and may show a notice text from the server. onRefresh resets the page to 1, and each
 * success replaces the list on page 1 or appends otherwise, then advances scrollPosition. Both
 * callbacks return early once viewDestroyed is set, so no views are touched after the view is
 * gone.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.GameSubscribeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;
import java.util.List;

public class MySubscribeGameFragment extends BaseRecyclerFragment {

    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.tvNotice)
    public TextView tvNotice;

    public GameSubscribeAdapter subscribeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_subscribe;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        subscribeAdapter = new GameSubscribeAdapter(activity);
        recyclerView.setAdapter(subscribeAdapter);

        // Hidden at first so an empty header is not shown before any data arrives.
        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadPage(1);
    }

    @Override
    public void onLoadMore() {
        // scrollPosition is the next page, since each success increments it.
        loadPage(scrollPosition);
    }

    public final void loadPage(int page) {
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanGameList beanGameList = (JBeanGameList) o;
                // 页面已关闭时忽略结果
                if (viewDestroyed)
                    return;
                // The notice is replaced only when non-empty; an empty notice keeps the previous
                // text.
                String notice = beanGameList.getData().getNotice();
                if (!TextUtils.isEmpty(notice)) {
                    tvNotice.setText(notice);
                }
                header.setVisibility(View.VISIBLE);
                List<BeanGame> games = beanGameList.getData().getList();
                // Page 1 replaces the games, later pages append.
                subscribeAdapter.addItems(games, page == 1);
                // Advanced only on success, so a failed load-more retries the same page.
                scrollPosition++;
                recyclerView.onOk(games.size() > 0, beanGameList.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed)
                    return;
                recyclerView.onNg(code, msg);
            }
        };
        // Only paging parameters are added to the common set; no class id is sent.
        LinkedHashMap<String, String> params = GameBoxApi.instance.buildCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        GameBoxApi.instance.execute(activity, callback, JBeanGameList.class,
                GameBoxApi.instance.buildRequest("api/user/subscribeGames", params, GameBoxApi.instance.isDebug, true));
    }

}
