/*
 * Shows the hot comments for one source id, 20 per page, from api/comment/hots, with the
 * comment-type display turned off in the adapter. scrollPosition holds the next page: refresh
 * resets it to 1, load-more fetches its current value, and each success increments it. Each
 * successful page also posts a GameDetailActivity.PageEvent on the shared event bus carrying the
 * total comment count.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.CommentIndentAdapter;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.base.ui.EventBus;

import java.util.LinkedHashMap;

/**
 * 全部热评
 */
public class GameHotCommentsActivity extends BaseRecyclerActivity {

    public String sourceId;
    public CommentIndentAdapter adapter;

    /**
     * An empty id launches nothing; this screen starts through context.startActivity directly.
     */
    public static void start(Context context, String sourceId) {
        if (TextUtils.isEmpty(sourceId)) {
            return;
        }
        Intent intent = new Intent(context, GameHotCommentsActivity.class);
        intent.putExtra("id", sourceId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
        sourceId = getIntent().getStringExtra("id");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("全部热评");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new CommentIndentAdapter(activity, sourceId, null, null);
        adapter.setShowCommentsType(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadComments();
    }

    @Override
    public void onLoadMore() {
        loadComments();
    }

    public final void loadComments() {
        GameBoxApi api = GameBoxApi.instance;
        // The page is captured when the request is sent, while the callback reads scrollPosition
        // again and passes it to addItems as the page.
        int page = scrollPosition;
        final ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                JBeanCommentList jBeanCommentList = (JBeanCommentList) object;
                JBeanCommentList.DataBean data = jBeanCommentList.getData();
                adapter.addItems(data, scrollPosition);
                scrollPosition++;

                // 发送改变事件
                EventBus.SingletonHolder.INSTANCE.bus.accept(new GameDetailActivity.PageEvent(data.getCmtSum()));

                // An empty comment list yields false together with the placeholder prompt shown
                // instead of rows.
                recyclerView.onOk(data.getComments().size() > 0,
                        "(⊙ω⊙) 就等你的精彩点评了！");
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("sourceId", sourceId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        api.execute(activity, callback, JBeanCommentList.class, api.buildRequest("api/comment/hots", params, api.isDebug, true));
    }
}
