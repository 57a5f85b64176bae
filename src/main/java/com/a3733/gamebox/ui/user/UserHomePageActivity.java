/*
 * Shows one player's home page as a paged list. start launches the screen only when both the user
 * id and the user source are non-empty. They travel as "user_id" and "user_from" extras, which
 * initWindow reads back. onRefresh resets the inherited page counter to 1 and reuses onLoadMore.
 * Each load requests 20 rows from api/user/homepage for the current page. The response is stored
 * in the adapter, and page 1 replaces earlier rows while later pages append.
 */
package com.a3733.gamebox.ui.user;

import app.text.TextBuilder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.adapter.UserHomePageAdapter;
import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.ToastUtil;


import java.util.LinkedHashMap;
import java.util.List;

public class UserHomePageActivity extends BaseRecyclerActivity {

    public static void start(Activity activity, String userId, String userFrom) {
        // The intent is built before validation, but it is only started when both checks pass;
        // otherwise the caller just sees a toast.
        Intent intent = new Intent(activity, UserHomePageActivity.class);

        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(activity, "userId can not be null");
            return;
        }

        if (TextUtils.isEmpty(userFrom)) {
            ToastUtil.showToast(activity, "userFrom can not be null");
            return;
        }

        intent.putExtra("user_id", userId);
        intent.putExtra("user_from", userFrom);
        activity.startActivity(intent);
    }

    @BindView(R.id.rvContainer)
    public View rvContainer;

    /**
     * These stay null if the screen was opened without the extras, and are then sent in the
     * request as they are.
     */
    public String userId;
    public String userFrom;
    public UserHomePageAdapter homePageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("user_id");
            userFrom = intent.getStringExtra("user_from");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("玩家主页");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        homePageAdapter = new UserHomePageAdapter(activity);
        recyclerView.setAdapter(homePageAdapter);
        rvContainer.setBackgroundColor(getResources().getColor(R.color.gray245));
    }

    @Override
    public void onRefresh() {
        // scrollPosition is the inherited page counter, and 1 means the first page.
        scrollPosition = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap map = TextBuilder.buildParams(api, "userId", userId, "userFrom", userFrom);
        // The page number is taken from scrollPosition, and listRows is "20". That size must stay
        // in step with the 20 used below to decide whether more pages exist.
        TextBuilder.putIntAndString(scrollPosition, map, "page", "listRows", "20");
        api.execute(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanUserHomePage jBeanUserHomePage = (JBeanUserHomePage) o;
                UserHomePageAdapter adapter = UserHomePageActivity.this.homePageAdapter;
                // The whole response goes to the adapter on every page, so the latest page's
                // response replaces the earlier one.
                adapter.setBeanUserHomePage(jBeanUserHomePage);

                // Clearing on page 1 makes a refresh replace the old rows instead of appending to
                // them.
                if (scrollPosition == 1) {
                    adapter.clear();
                }

                // The first page adds one empty Dynamic2SquareBean ahead of its returned
                // items.
                if (scrollPosition == 1) {
                    adapter.addItem(new JBeandDynamic.DataBean.Dynamic2SquareBean());
                }
                List<JBeandDynamic.DataBean.Dynamic2SquareBean> list = jBeanUserHomePage.getData().getList();
                adapter.addItems(list, false);
                // More pages are reported only if the list has 20 items or more. A null list, or
                // fewer than 20 items, ends paging.
                recyclerView.onOk(list != null && list.size() >= 20, "已完成所以召唤");
                // The counter advances only on success. For example, a refresh loads page 1 and
                // leaves scrollPosition at 2, so the next load asks for page 2. A failed load
                // leaves it unchanged, so a retry asks for the same page.
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                // The error code and message go straight to the list, which handles the failed
                // state.
                recyclerView.onNg(code, msg);
            }
        }, JBeanUserHomePage.class, api.buildRequest("api/user/homepage", map, api.isDebug, true));

    }

}
