/*
 * Lists the users this account has invited in a paged list. Paging uses scrollPosition from the
 * base class as the next page number. onRefresh resets it to 1 and loads the first page.
 * onLoadMore requests the current value. Each successful response passes its items to the adapter
 * and moves the counter forward by one. For example, after a refresh succeeds the counter is 2, so
 * the next load-more fetches page 2.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.InvitedUsersAdapter;
import com.a3733.gamebox.bean.JBeanInvitedUsers;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.text.TextBuilder;

import java.util.LinkedHashMap;
import java.util.List;

public class InvitedUserActivity extends BaseRecyclerActivity {

    public InvitedUsersAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("\u9080\u8bf7\u4eba");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created after super.onCreate, because recyclerView is used right away.
        adapter = new InvitedUsersAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Reset before loading, so a successful first page leaves 2.
        scrollPosition = 1;
        loadInvitedUsers(1);
    }

    @Override
    public void onLoadMore() {
        loadInvitedUsers(scrollPosition);
    }

    public final void loadInvitedUsers(int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                JBeanInvitedUsers jBeanInvitedUsers = (JBeanInvitedUsers) response;
                List<JBeanInvitedUsers.DataBean.ListBean> datas = jBeanInvitedUsers.getData().getList();
                // True only for page 1, marking a refresh rather than an appended page.
                adapter.addItems(datas, page == 1);
                // Incremented only on success, so a failed load-more requests the same page again.
                scrollPosition++;

                // Reports false when the page came back empty.
                recyclerView.onOk(datas.size() > 0, jBeanInvitedUsers.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };

        LinkedHashMap<String, String> params = api.buildCommonParams();
        // Page number and a fixed page size of 20 rows.
        TextBuilder.putIntAndString(page, params, "page", "listRows", "20");

        api.execute(activity, callback, JBeanInvitedUsers.class,
                api.buildRequest("api/user/inviteUsers", params, api.isDebug, true));
    }
}
