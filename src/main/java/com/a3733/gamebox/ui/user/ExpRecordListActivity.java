/*
 * Shows the user's experience records, paged from api/user/expRecord, with a help entry in the
 * options menu. onRefresh and onLoadMore both call loadRecords with the page to fetch. Its
 * callback adds the results to the adapter and advances scrollPosition.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;


import com.a3733.gamebox.adapter.UserExpRecordAdapter;
import com.a3733.gamebox.bean.JBeanExpRecord;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.text.TextBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 经验等级
 */
public class ExpRecordListActivity extends BaseRecyclerActivity {

    public UserExpRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("经验等级");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new UserExpRecordAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadRecords(1);
    }

    @Override
    public void onLoadMore() {
        loadRecords(scrollPosition);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Taps that come within the fast-click window are swallowed. They are still reported as
        // handled.
        if (ViewUtils.isFastClick()) {
            return true;
        }
        int itemId = item.getItemId();
        if (itemId == R.id.action_help) {
            AppUtils.openExpHelp(activity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadRecords(int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanExpRecord expRecord = (JBeanExpRecord) o;
                List<JBeanExpRecord.RecordBean> recordBeans = expRecord.getData().getList();

                List<JBeanExpRecord.RecordBean> list = new ArrayList<>();
                // On the first page, one empty RecordBean leads the list. For example, 3 records
                // on page 1 give the adapter 4 items.
                if (scrollPosition == 1) {
                    list.add(new JBeanExpRecord.RecordBean());
                }
                list.addAll(recordBeans);

                // Page 1 replaces the current items, and later pages append.
                adapter.addItems(list, page == 1);
                scrollPosition++;
                // More pages are reported whenever this page returned any record, so only an empty
                // page ends paging.
                recyclerView.onOk(recordBeans.size() > 0, expRecord.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                ExpRecordListActivity.this.recyclerView.onNg(code, msg);
            }
        };
        // The common request parameters are extended with page and listRows before the request is
        // built.
        LinkedHashMap<String, String> params = api.buildCommonParams();
        TextBuilder.putIntAndString(page, params, "page", "listRows", "20");
        api.execute(activity, callback, JBeanExpRecord.class,
                api.buildRequest("api/user/expRecord", params, api.isDebug, true));
    }
}
