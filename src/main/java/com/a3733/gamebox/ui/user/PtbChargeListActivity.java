/*
 * Shows the user's platform-currency records as a paged list, fetched twenty rows at a time from
 * api/user/ptbRecord. onRefresh and onLoadMore both go through loadRecords and share
 * scrollPosition as the next page to request. Refresh resets it to 1, and only a successful
 * response advances it. A help menu item opens a web page built from the configured base URL.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.UserPtbRecordAdapter;
import com.a3733.gamebox.bean.JBeanPtbRecord;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.ApiCallback;
import app.net.EnvConfig;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 平台币明细列表
 */
public class PtbChargeListActivity extends BaseRecyclerActivity {

    public UserPtbRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("平台币明细");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new UserPtbRecordAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Rapid repeated menu taps are swallowed and reported as handled.
        if (ViewUtils.isFastClick()) return true;

        if (item.getItemId() == R.id.action_help) {
            WebViewActivity.start(activity, EnvConfig.AppConfig.baseUrl + "api/html/ptb_help");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadRecords(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        loadRecords(scrollPosition);
    }

    public final void loadRecords(int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanPtbRecord jb = (JBeanPtbRecord) result;
                List<JBeanPtbRecord.RecordBean> items = jb.getData().getList();
                // Only page 1 passes true, so a refresh's first reply is flagged as a new list
                // while later pages pass false.
                adapter.addItems(items, page == 1);
                // Example: refresh requests page 1, and on success scrollPosition becomes 2, so
                // the next onLoadMore asks for page 2. A failure leaves it unchanged, so the next
                // load retries the same page.
                scrollPosition++;

                // An empty page reports false, along with the server's message.
                recyclerView.onOk(items.size() > 0, jb.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(page));
        // Fixed page size of 20 rows per request.
        params.put("listRows", "20");
        api.execute(activity, callback, JBeanPtbRecord.class,
                api.buildRequest("api/user/ptbRecord", params, api.isDebug, true));
    }
}
