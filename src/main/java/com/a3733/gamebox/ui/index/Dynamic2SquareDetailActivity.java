/*
 * Shows one dynamic post with its header and a paged comment list, and has a throttled reply
 * button. Both start methods pass a serializable bean under "SQUARE_DETAIL", and initWindow reads
 * it back. Each refresh or load-more first fetches the post header, stores and shows it, and only
 * then asks for that page of comments. The comment results go to SquareDetailCommentCallback.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;


import com.a3733.gamebox.adapter.Dynamic2SquareDetailAdapter;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.ActivityUtils;
import app.util.ToastUtil;
import app.gamebox.index.callback.PostCommentConsumer;
import app.gamebox.index.callback.SquareDetailCommentCallback;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * 动态详情
 */
public class Dynamic2SquareDetailActivity extends BaseRecyclerActivity {

    @BindView(R.id.btnReplyComment)
    public LinearLayout btnReplyComment;

    /**
     * Read from the launching intent. onCreate and loadDetail both dereference it, so the screen
     * must be launched with this extra set.
     */
    public JBeandDynamic.DataBean.Dynamic2SquareBean squareBean;

    public Dynamic2SquareDetailAdapter adapter;

    /**
     * The latest header data returned by the detail request; it is replaced on every successful
     * load.
     */
    public BeanSquareDetailHeads.DataBean headData;

    /**
     * Ids of 0 or below show a toast and launch nothing. Otherwise a minimal bean is built with
     * just the id and a reply count of 0.
     */
    public static void start(Context context, int dynamicId) {
        if (dynamicId <= 0) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        JBeandDynamic.DataBean.Dynamic2SquareBean squareBean = new JBeandDynamic.DataBean.Dynamic2SquareBean();
        squareBean.setId(dynamicId);
        squareBean.setReplyCount(0);

        Intent intent = new Intent(context, Dynamic2SquareDetailActivity.class);
        intent.putExtra("SQUARE_DETAIL", squareBean);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * A null bean shows a toast and launches nothing.
     */
    public static void start(Context context, JBeandDynamic.DataBean.Dynamic2SquareBean squareBean) {
        if (squareBean == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }

        Intent intent = new Intent(context, Dynamic2SquareDetailActivity.class);
        intent.putExtra("SQUARE_DETAIL", squareBean);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_square_detail;
    }

    @Override
    public void initWindow() {
        if (getIntent() != null)
            squareBean = (JBeandDynamic.DataBean.Dynamic2SquareBean) getIntent().getSerializableExtra("SQUARE_DETAIL");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("动态详情");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reply count is passed to the adapter as text. For a bean built from an id alone,
        // that is "0".
        adapter = new Dynamic2SquareDetailAdapter(activity, String.valueOf(squareBean.getReplyCount()));
        recyclerView.setAdapter(adapter);
        // Only the first tap in each 500 ms window reaches PostCommentConsumer.
        RxView.clicks(btnReplyComment)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new PostCommentConsumer(this));
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        loadDetail(scrollPosition);
    }

    @Override
    public void onLoadMore() {
        loadDetail(scrollPosition);
    }

    /**
     * 先加载动态详情头部，成功后再加载评论列表
     */
    public final void loadDetail(final int page) {
        // The id is taken once, before the asynchronous calls, and reused for the comment request.
        final int squareId = squareBean.getId();
        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                BeanSquareDetailHeads head = (BeanSquareDetailHeads) result;
                headData = head.getData();
                // A null data body leaves the adapter's previous header in place, but comments are
                // still requested.
                if (headData != null) {
                    adapter.setData(headData);
                }
                // Comments are fetched only after the header succeeds: 20 per page, order 0. The
                // header is fetched again on every page, not just the first.
                requestComments(Dynamic2SquareDetailActivity.this, page, squareId, 20, 0);
            }

            @Override
            public void onFailure(int code, String msg) {
                // If the header fails, the comment request for that page is skipped.
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("sourceId", String.valueOf(squareId));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        api.execute(activity, callback, BeanSquareDetailHeads.class,
                api.buildRequest("api/dynamic/detail", params, api.isDebug, true));
    }

    /**
     * Static helper that posts the comment-list request. The classId is fixed at 102, and the
     * response goes to a callback tied to this activity and page.
     */
    public static void requestComments(Dynamic2SquareDetailActivity activity, int page, int squareId, int listRows, int order) {
        GameBoxApi api = GameBoxApi.instance;
        SquareDetailCommentCallback callback = new SquareDetailCommentCallback(activity, page);
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("sourceId", String.valueOf(squareId));
        params.put("classId", String.valueOf(102));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(listRows));
        params.put("order", String.valueOf(order));
        api.execute(activity.activity, callback, JBeanCommentList.class,
                api.buildRequest("api/comment/comments", params, api.isDebug, true));
    }

}
