/*
 * Shows the user's accounts for the game id passed in the "game_Id" extra, loading them page by
 * page from "api/ixnelor/myList". onRefresh resets the page to 1 and onLoadMore keeps the current
 * counter. Both feed the single callback in loadAccounts, which replaces or appends the adapter's
 * items and then advances the page.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.IxnelorListAdapter;
import com.a3733.gamebox.bean.JBeanIxneLorChooseAccount;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.net.ApiCallback;

import java.util.LinkedHashMap;
import java.util.List;

// 选择小号
public class IxneLorChooseAccountActivity extends BaseRecyclerActivity {

    public IxnelorListAdapter accountAdapter;
    public String gameId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_choose_account;
    }

    @Override
    public void initWindow() {
        // Null when the extra is missing; it is still sent as the "gameId" parameter.
        gameId = getIntent().getStringExtra("game_Id");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("选择小号");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountAdapter = new IxnelorListAdapter(activity);
        recyclerView.setAdapter(accountAdapter);

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无小号");
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onLoadMore() {
        loadAccounts();
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadAccounts();
    }

    public final void loadAccounts() {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanIxneLorChooseAccount jAccounts = (JBeanIxneLorChooseAccount) result;
                JBeanIxneLorChooseAccount.DataBean data = jAccounts.getData();
                // When data is null, loading ends with no items added.
                if (data != null) {
                    List<JBeanIxneLorChooseAccount.DataBean.IxneLorAccountBean> list = data.getList();
                    // Page 1 replaces the current items; any later page appends to them.
                    accountAdapter.addItems(list, scrollPosition == 1);
                    recyclerView.onOk(list.size() > 0, null);
                    // The counter advances only when data came back, so a response without data
                    // leaves the next load-more on the same page.
                    scrollPosition++;
                } else {
                    // Reports no items, which ends loading and can show the "暂无小号" empty view.
                    recyclerView.onOk(false, null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("gameId", gameId);
        params.put("showRmb", "1");
        // The same counter that onRefresh resets and onSuccess advances.
        params.put("page", String.valueOf(scrollPosition));
        params.put("type", null);
        api.execute(activity, callback, JBeanIxneLorChooseAccount.class,
                api.buildRequest("api/ixnelor/myList", params, api.isDebug, true));
    }
}
