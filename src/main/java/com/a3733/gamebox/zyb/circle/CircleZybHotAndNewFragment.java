/*
 * Shows a paged list of circle posts for one game tag and one page type, hot or new. newInstance
 * stores both in the arguments, and initData reads them back. loadData sends them with the page
 * number held in scrollPosition. onRefresh resets the page to 1, and onLoadMore continues from the
 * stored page, which advances only after a successful, non-null response.
 */
package com.a3733.gamebox.zyb.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.CircleZybAdapter;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.EnvConfig;
import app.net.ApiCallback;
import app.net.JsonRequestApi;

import java.util.LinkedHashMap;
import java.util.List;

public class CircleZybHotAndNewFragment extends BaseRecyclerFragment {

    public CircleZybAdapter adapter;

    public String gameId;
    public int gameType;

    public static CircleZybHotAndNewFragment newInstance(String gameId, int gameType) {
        CircleZybHotAndNewFragment fragment = new CircleZybHotAndNewFragment();
        Bundle args = new Bundle();
        args.putString("game_id", gameId);
        args.putInt("game_type", gameType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        gameId = arguments.getString("game_id");
        gameType = arguments.getInt("game_type", -1);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new CircleZybAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // scrollPosition is the next page to request. Example: refresh requests page 1 and a
        // success moves it to 2; load more then requests page 2 and moves it to 3.
        scrollPosition = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public final void loadData() {
        JsonRequestApi api = JsonRequestApi.INSTANCE;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object jsonBean) {
                List<JBeanZybCircle.DataBeanX> data = ((JBeanZybCircle) jsonBean).getData();
                // When data is null, neither the adapter nor the page counter changes.
                if (data != null) {
                    // The second argument tells the adapter whether this is the first page.
                    adapter.addItems(data, scrollPosition == 1);
                    // An empty page tells the list there is nothing more to load.
                    recyclerView.onOk(data.size() > 0, null);
                    scrollPosition++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure leaves the page unchanged, so the next load asks for the same page
                // again.
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("game_tag_id", gameId);
        params.put("type", String.valueOf(gameType));
        params.put("page", String.valueOf(scrollPosition));
        api.execute(activity, callback, JBeanZybCircle.class,
                api.buildRequest(EnvConfig.AppConfig.circleHost + "api/ios_data/getBoxQuanZi", params, api.isDebug, true));
    }
}
