/*
 * Shows the comments posted by one user, whose id arrives as the "id" extra set by start. Refresh
 * and load-more both call loadComments with scrollPosition as the page. The callback keeps that
 * page, so only page 1 marks the adapter's list as starting over. A successful reply carrying data
 * advances scrollPosition by one.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.UserCommentAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.ActivityUtils;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 某个用户的评论列表
 */
public class UserCommentsActivity extends BaseRecyclerActivity {

    public String userId;
    public UserCommentAdapter adapter;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, UserCommentsActivity.class);
        intent.putExtra("id", userId);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
        if (getIntent() != null) {
            // Without an intent, userId stays null and is still put into the request parameters.
            userId = getIntent().getStringExtra("id");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("TA的评论");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new UserCommentAdapter(activity, 3);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        loadComments(scrollPosition);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadComments(scrollPosition);
    }

    public final void loadComments(final int page) {
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanCommentList.DataBean data = ((JBeanCommentList) result).getData();
                // A reply without a data object ends loading with no items and leaves
                // scrollPosition unchanged, so the next load asks for the same page.
                if (data == null) {
                    recyclerView.onOk(false, null);
                } else {
                    List<BeanComment> items = data.getComments();
                    adapter.addItems(items, page == 1);

                    // Example: refresh loads page 1 and moves scrollPosition to 2, so the next
                    // onLoadMore requests page 2.
                    scrollPosition++;
                    // An empty page passes false, together with the fallback text for a user who
                    // has no comments.
                    recyclerView.onOk(items.size() > 0, "真人不露相，TA还没吐过槽！");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        api.execute(activity, callback, JBeanCommentList.class,
                api.buildRequest("api/comment/someone", params, api.isDebug, true));
    }

}
