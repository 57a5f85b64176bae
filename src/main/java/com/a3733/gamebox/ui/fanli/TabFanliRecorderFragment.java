/*
 * Lists the user's rebate records page by page from api/rebate/mine, with a dedicated empty view
 * when there are none. onRefresh resets scrollPosition to 1 and onLoadMore requests the current
 * value. Each successful page is added to the adapter with the first-page flag set only for page
 * 1, and then the page number advances.
 */
package com.a3733.gamebox.ui.fanli;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.FanliRecorderAdapter;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;
import java.util.List;

public class TabFanliRecorderFragment extends BaseRecyclerFragment {

    public FanliRecorderAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new FanliRecorderAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Replaces the empty layout's default view with the rebate-record empty layout.
        emptyLayout.setEmptyView(View.inflate(activity, R.layout.layout_rebate_record_empty, null));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore() {
        loadRecords();
    }

    public final void loadRecords() {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                List<JBeanFanli.BeanFanli> list = ((JBeanFanli) result).getData().getList();
                adapter.addItems(list, scrollPosition == 1);
                // Reports whether this page had any records, then moves on to the next page
                // number.
                recyclerView.onOk(list.size() > 0, null);
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                if (null != recyclerView)
                    recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        // Every request sends status -1 along with the current page number.
        params.put("status", String.valueOf(-1));
        params.put("page", String.valueOf(scrollPosition));
        api.execute(activity, callback, JBeanFanli.class,
                api.buildRequest("api/rebate/mine", params, api.isDebug, true));
    }
}
