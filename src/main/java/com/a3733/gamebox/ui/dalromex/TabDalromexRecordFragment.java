/*
 * Paged list of records from api/dalromex/record. onRefresh starts at page 1 and onLoadMore
 * requests the page held in scrollPosition. loadRecords advances scrollPosition only after a page
 * succeeds, so after a failure the next load-more asks for the same page again.
 */
package com.a3733.gamebox.ui.dalromex;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.DalromexRecordAdapter;
import com.a3733.gamebox.bean.JBeanDalromexRecord;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;
import java.util.List;

public class TabDalromexRecordFragment extends BaseRecyclerFragment {

    public DalromexRecordAdapter adapter;

    /**
     * Loads one page. A response whose page no longer matches scrollPosition is ignored.
     */
    public final void loadRecords(final int page) {
        final GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(page));
        api.execute(activity,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // Example: a refresh during a page 3 load sets scrollPosition to 1, so the
                        // page 3 reply is dropped instead of being appended to the new list.
                        if (page != scrollPosition) {
                            return;
                        }
                        List<JBeanDalromexRecord.DataBean.ListBean> list = ((JBeanDalromexRecord) o).getData().getList();
                        // Page 1 replaces the adapter's items; an empty list ends paging through
                        // onOk(false).
                        adapter.addItems(list, scrollPosition == 1);
                        recyclerView.onOk(list.size() > 0, null);
                        scrollPosition++;
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        if (page != scrollPosition) {
                            return;
                        }
                        recyclerView.onNg(errCode, errMsg);
                    }
                }, JBeanDalromexRecord.class, api.buildRequest("api/dalromex/record",
                        params,
                        api.isDebug, true));
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new DalromexRecordAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Replaces the default empty view with the record-specific layout.
        emptyLayout.setEmptyView(View.inflate(activity, R.layout.layout_trans_form_record_empty, null));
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

}
