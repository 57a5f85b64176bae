/*
 * Lists the tao-number entries for one card, 20 per page, from api/card/taohao. scrollPosition
 * holds the next page to fetch: refresh resets it to 1, load-more reuses it, and each success
 * advances it by one. Page 1 replaces the adapter contents and later pages append.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.GameGiftTaoAdapter;
import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 福利淘号列表
 */
public class GameGiftTaoListActivity extends BaseRecyclerActivity {

    public String giftId;
    public GameGiftTaoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
        // No start helper exists here, so whoever launches this screen must set the "id" extra; it
        // is sent as cardId unchecked.
        giftId = getIntent().getStringExtra("id");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("淘号列表");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GameGiftTaoAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 before loading makes the response replace the list.
        scrollPosition = 1;
        loadPage(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        loadPage(scrollPosition);
    }

    public final void loadPage(int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                JBeanCardTaoList jBeanCardTaoList = (JBeanCardTaoList) object;
                List<JBeanCardTaoList.DataBean> data = jBeanCardTaoList.getData();
                // page == 1 tells the adapter to replace rather than append. Even an empty page
                // advances scrollPosition, and onOk is told whether any rows came back, together
                // with the server message.
                adapter.addItems(data, page == 1);
                scrollPosition++;
                recyclerView.onOk(data.size() > 0, jBeanCardTaoList.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("cardId", giftId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        api.execute(activity, callback, JBeanCardTaoList.class, api.buildRequest("api/card/taohao", params, api.isDebug, true));
    }
}
