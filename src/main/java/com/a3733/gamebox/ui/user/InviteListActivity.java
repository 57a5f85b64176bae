/*
 * Shows the invite reward records in a paged list. The toolbar title is set before the base
 * toolbar setup runs. Paging uses scrollPosition from the base class as the next page: refresh
 * resets it to 1 and loads page 1, load-more requests the current value, and each success appends
 * and increments it. For example, refresh then two load-mores fetch pages 1, 2 and 3 and leave 4.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.UserInviteAdapter;
import com.a3733.gamebox.bean.JBeanUserInvite;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.text.TextBuilder;

import java.util.LinkedHashMap;
import java.util.List;

public class InviteListActivity extends BaseRecyclerActivity {

    public UserInviteAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("\u5956\u52b1\u660e\u7ec6");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must follow super.onCreate, because recyclerView is used right away.
        adapter = new UserInviteAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Reset so the first success leaves the counter at 2.
        scrollPosition = 1;
        loadInvites(1);
    }

    @Override
    public void onLoadMore() {
        loadInvites(scrollPosition);
    }

    public final void loadInvites(int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                JBeanUserInvite bean = (JBeanUserInvite) response;
                List<JBeanUserInvite.DataBean.DataItem> datas = bean.getData().getList();
                // True only for page 1, marking a refresh rather than an appended page.
                adapter.addItems(datas, page == 1);
                // Advanced only on success, so a failed load-more retries the same page.
                scrollPosition++;

                // A page with no items reports false together with the server message.
                recyclerView.onOk(datas.size() > 0, bean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };

        LinkedHashMap<String, String> params = api.buildCommonParams();
        // Page number and a fixed page size of 20 rows.
        TextBuilder.putIntAndString(page, params, "page", "listRows", "20");

        api.execute(activity, callback, JBeanUserInvite.class,
                api.buildRequest("api/user/inviteList", params, api.isDebug, true));
    }
}
