/*
 * Lists a user's fans or followed users, depending on a type extra: "1" for fans, "2" for
 * followed. Results come 20 at a time from api/user/followed. startFans and startFollowed set
 * type, user_id and user_from, and initWindow reads them back. The same type drives the toolbar
 * title and the request's type parameter. onRefresh resets scrollPosition to 1 and reuses
 * onLoadMore, whose callback replaces the list on page 1 and appends after that.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;


import com.a3733.gamebox.adapter.FansListAdapter;
import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.gamebox.bean.JBeanUserFollowed;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.text.TextBuilder;

import java.util.LinkedHashMap;
import java.util.List;

public class FansListActivity extends BaseRecyclerActivity {

    public String type;
    public String userId;
    public String userFrom;
    public FansListAdapter adapter;

    public static void startFans(Activity activity, String userId, String userFrom) {
        Intent intent = TextBuilder.newIntent(activity, FansListActivity.class, "type", "1");
        intent.putExtra("user_id", userId);
        intent.putExtra("user_from", userFrom);
        activity.startActivity(intent);
    }

    public static void startFollowed(Activity activity, String userId, String userFrom) {
        Intent intent = TextBuilder.newIntent(activity, FansListActivity.class, "type", "2");
        intent.putExtra("user_id", userId);
        intent.putExtra("user_from", userFrom);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            userId = intent.getStringExtra("user_id");
            userFrom = intent.getStringExtra("user_from");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Any type other than "1", including null, gets the followed title.
        toolbar.setTitle("1".equals(type) ? "Ta的粉丝" : "Ta的关注");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new FansListAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanUserFollowed jBeanUserFollowed = (JBeanUserFollowed) o;
                List<BeanUserInfo> list = jBeanUserFollowed.getData().getList();

                // This is checked before scrollPosition is advanced, so only the first page's
                // results replace the list.
                adapter.addItems(list, scrollPosition == 1);
                // More pages are assumed only when a full page of 20 came back. For example, 20
                // items keeps loading on, while 7 items ends it.
                recyclerView.onOk(null != list && list.size() >= 20, "已完成全部召唤");
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                FansListActivity.this.recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = TextBuilder.buildParams(api, "userId", userId, "userFrom", userFrom);
        TextBuilder.putIntAndString(scrollPosition, params, "page", "listRows", "20");
        // type is sent as read from the intent, so it is null if the activity was started without
        // that extra.
        params.put("type", type);
        api.execute(activity, callback, JBeanUserFollowed.class,
                api.buildRequest("api/user/followed", params, api.isDebug, true));
    }
}
