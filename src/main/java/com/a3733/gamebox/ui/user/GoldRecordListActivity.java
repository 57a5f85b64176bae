/*
 * Lists the user's gold records in a paged list with a help action in the toolbar. Paging goes
 * through scrollPosition from the base class. A refresh resets it to 1 and loads page 1. Load-more
 * requests the current value. Each successful response adds its items to the adapter and
 * increments the counter. For example, after refresh and one load-more, pages 1 and 2 are shown
 * and scrollPosition is 3.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.UserGoldRecordAdapter;
import com.a3733.gamebox.bean.JBeanGoldRecord;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.net.EnvConfig;
import app.text.TextBuilder;

import java.util.LinkedHashMap;
import java.util.List;

public class GoldRecordListActivity extends BaseRecyclerActivity {

    public UserGoldRecordAdapter adapter;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the help item that onOptionsItemSelected handles through action_help.
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_help:
                // Opens the help page built from the configured base URL; any other item falls
                // through to the base class.
                WebViewActivity.start(activity, EnvConfig.AppConfig.baseUrl + "api/html/gold_help");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    /**
     * Overrides the base hook with no window changes.
     */
    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("\u91d1\u5e01\u660e\u7ec6");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must follow super.onCreate, because recyclerView is used right away.
        adapter = new UserGoldRecordAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Page counter reset so the next success leaves it at 2.
        scrollPosition = 1;
        loadRecords(1);
    }

    @Override
    public void onLoadMore() {
        loadRecords(scrollPosition);
    }

    public final void loadRecords(int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                JBeanGoldRecord bean = (JBeanGoldRecord) response;
                List<JBeanGoldRecord.RecordBean> datas = bean.getData().getList();
                // True only for page 1, marking a refresh rather than an appended page.
                adapter.addItems(datas, page == 1);
                // Incremented only on success, so a failed load-more retries the same page.
                scrollPosition++;

                // A page with no items reports false.
                recyclerView.onOk(datas.size() > 0, bean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };

        LinkedHashMap<String, String> params = api.buildCommonParams();
        // Page number plus a fixed page size of 20 rows.
        TextBuilder.putIntAndString(page, params, "page", "listRows", "20");

        api.execute(activity, callback, JBeanGoldRecord.class,
                api.buildRequest("api/user/goldRecord", params, api.isDebug, true));
    }
}
