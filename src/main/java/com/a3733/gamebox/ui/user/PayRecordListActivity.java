/*
 * Shows the user's payment records as a paged list with a help menu item. onCreate attaches the
 * adapter to the base class's recycler view. Both refresh and load-more go through loadPage, which
 * requests one page of 20 records. scrollPosition acts as the next page number: refresh resets it
 * to 1, and each successful load advances it by one.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;


import com.a3733.gamebox.adapter.UserPayRecordAdapter;
import com.a3733.gamebox.bean.JBeanPayRecord;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class PayRecordListActivity extends BaseRecyclerActivity {

    public UserPayRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("消费明细");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new UserPayRecordAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap that ViewUtils reports as a fast click is consumed without doing anything.
        if(ViewUtils.isFastClick()) {
            return true;
        }
        if (item.getItemId() == R.id.action_help) {
            AppUtils.openPayHelp(activity);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onRefresh() {
        // Reset before loading, so a successful page 1 leaves the counter at 2 and the next
        // load-more asks for page 2.
        scrollPosition = 1;
        loadPage(1);
    }

    @Override
    public void onLoadMore() {
        // The counter moves only on success, so after a failed load this repeats the same page.
        loadPage(scrollPosition);
    }

    public final void loadPage(final int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanPayRecord jBean = (JBeanPayRecord) result;
                List<JBeanPayRecord.RecordBean> list = jBean.getData().getList();
                // Page 1 replaces the adapter's rows, while later pages are appended after them.
                adapter.addItems(list, page == 1);
                scrollPosition++;
                // The first argument is true only when this page returned at least one record.
                recyclerView.onOk(list.size() > 0, jBean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                PayRecordListActivity.this.recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        // The response is parsed as JBeanPayRecord, which is why onSuccess can cast the result to
        // that type.
        api.execute(activity, callback, JBeanPayRecord.class, api.buildRequest("api/user/payRecord", params, api.isDebug, true));
    }
}
