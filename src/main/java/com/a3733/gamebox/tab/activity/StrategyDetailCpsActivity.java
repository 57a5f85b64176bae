/*
 * Shows a strategy's details followed by related entries, in the recycler provided by
 * BaseVestActivity. initWindow reads newsId from the extra that startActivity writes. Both
 * onRefresh and onLoadMore call loadDetail, which sends newsId alone to api/main_game/detail with
 * no page parameter. On success it builds the rows, the info row first and then one row per
 * related entry. It hands them to addItems with a flag that is true only while scrollPosition is
 * 1.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategyDetailMultiple;
import com.a3733.gamebox.bean.JBeanStrategyCpsDetail;
import com.a3733.gamebox.tab.adapter.StrategyDetailAdapter;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class StrategyDetailCpsActivity extends BaseVestActivity {

    public static final String EXTRA_ID = "extra_id";

    public StrategyDetailAdapter adapter;

    /**
     * Null when the extra is absent; it is sent as the newsId param as it is.
     */
    public String newsId;

    public static void startActivity(Context context, String newsId) {
        Intent intent = new Intent(context, StrategyDetailCpsActivity.class);
        intent.putExtra(EXTRA_ID, newsId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new StrategyDetailAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_details_cps;
    }

    @Override
    public void initWindow() {
        if (getIntent() != null) {
            newsId = getIntent().getStringExtra(EXTRA_ID);
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    public final void loadDetail() {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanStrategyCpsDetail.DataBean dataBean = ((JBeanStrategyCpsDetail) result).getData();
                if (dataBean != null) {
                    List<BeanIntroduceList.NewList> list = dataBean.getList();
                    if (list != null) {
                        // The raw list also goes to the adapter through setList, apart from the
                        // rows built below.
                        adapter.setList(list);
                    }
                    BeanStrategyDetailMultiple bean = new BeanStrategyDetailMultiple();
                    bean.setInfo(dataBean.getInfo());

                    // 首项为攻略信息，其后为相关列表
                    List<BeanStrategyDetailMultiple> rows = new ArrayList<>();
                    rows.add(bean);

                    List<BeanIntroduceList.NewList> strategyList = dataBean.getList();
                    if (strategyList != null) {
                        // For a list of 3 entries, rows ends with 4 items: the info row and one
                        // per entry.
                        for (BeanIntroduceList.NewList newList : strategyList) {
                            BeanStrategyDetailMultiple multiple = new BeanStrategyDetailMultiple();
                            multiple.setList(newList);
                            rows.add(multiple);
                        }
                    }
                    // The flag is true only on the first page, as set by onRefresh.
                    adapter.addItems(rows, scrollPosition == 1);

                    // Completion is reported with false in both branches, whatever the list size.
                    recyclerView.onOk(false, null);
                    if (scrollPosition == 1) {
                        recyclerView.scrollToPosition(0);
                    }
                    // The counter advances only when data is non-null. A null body ends loading
                    // with nothing more to load.
                    scrollPosition++;
                } else {
                    recyclerView.onOk(false, null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures go straight to the recycler with the server code and message, and
                // scrollPosition is left unchanged.
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("newsId", newsId);
        api.execute(activity, callback, JBeanStrategyCpsDetail.class,
                api.buildRequest("api/main_game/detail", params, api.isDebug, true));
    }

    @Override
    public void onLoadMore() {
        loadDetail();
    }

    @Override
    public void onRefresh() {
        // Reset before loading, so the callback treats this response as the first page.
        scrollPosition = 1;
        loadDetail();
    }
}
