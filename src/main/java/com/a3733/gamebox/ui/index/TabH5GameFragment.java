/*
 * Shows a paged list of H5 games, asking the "api/game/h5Games" endpoint for 20 rows per page. The
 * inherited scrollPosition field is the page counter. onRefresh sets it to 1 and then reuses
 * onLoadMore. The callback replaces or appends adapter items and moves the counter on only when
 * the response carries a list. Responses that arrive after the view is destroyed are ignored.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameH5Adapter;
import com.a3733.gamebox.bean.BeanH5Game;
import com.a3733.gamebox.bean.JBeanH5Game;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;
import java.util.List;

public class TabH5GameFragment extends BaseRecyclerFragment {

    public GameH5Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {}

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameH5Adapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        GameBoxApi api = GameBoxApi.instance;
        // The page is read once here for the request, while the callback reads scrollPosition
        // again later to choose between replacing and appending.
        int page = scrollPosition;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onFailure(int code, String msg) {
                // Results are dropped once the view is gone, so nothing touches views that no
                // longer exist.
                if (TabH5GameFragment.this.viewDestroyed) return;

                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(Object result) {
                JBeanH5Game jBeanH5Game = (JBeanH5Game) result;
                if (TabH5GameFragment.this.viewDestroyed) return;

                List<BeanH5Game> list = jBeanH5Game.getData().getList();
                if (list != null) {
                    // The flag is true only while the counter is still 1, for example right after
                    // onRefresh, so the first page is marked differently from later pages.
                    adapter.addItems(list, scrollPosition == 1);
                    scrollPosition++;
                    // More data is reported whenever the page was non-empty; an empty list reports
                    // false even though the counter has already advanced.
                    recyclerView.onOk(list.size() > 0, jBeanH5Game.getMsg());
                } else {
                    // A null list is treated as the end of the data, and the counter is not
                    // advanced.
                    recyclerView.onOk(false, jBeanH5Game.getMsg());
                }
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(page));
        // Page size is fixed at 20 rows.
        params.put("listRows", "20");
        api.execute(activity, callback, JBeanH5Game.class,
                api.buildRequest("api/game/h5Games", params, api.isDebug, true));
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        onLoadMore();
    }
}
