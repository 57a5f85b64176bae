/*
 * Shows the comments of one circle post in a refreshable list. start requires the post bean and
 * passes it as an extra, which initWindow reads back. onCreate sets the default filter (all
 * comments, newest first) and attaches the adapter. Refresh and load more both call loadComments,
 * which sends the post id, an optional poster user id and the time order, then fills the adapter
 * with the post and its comments. setDataCommentType and setDataCommentTime change the filter and
 * reload.
 */
package com.a3733.gamebox.zyb.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.CircleZybCommentAdapter;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.EnvConfig;
import app.net.ApiCallback;
import app.net.JsonRequestApi;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.List;

public class CircleZybCommentsDetailActivity extends BaseRecyclerActivity {

    /**
     * The TYPE values choose between all comments and the poster's comments only; CIRCLE_BEAN is
     * the extra key for the post.
     */
    public static final String
            TYPE_COMMENT_ALL = "type_comment_all", // 全部评论
            TYPE_COMMENT_LZ = "type_comment_lz", // 只看楼主
            CIRCLE_BEAN = "circle_bean";

    public String commentType;
    public int commentTime;
    /**
     * Time order, sent as the request's "type" parameter.
     */
    public static final int
            TIME_COMMENT_NEW = 2, // 时间优先最新
            TIME_COMMENT_START = 3;

    public CircleZybCommentAdapter adapter;
    public JBeanZybCircle.DataBeanX circleBean;

    public static void start(Context context, JBeanZybCircle.DataBeanX circleBean) {
        // Without a post there is nothing to query, so the activity is not started.
        if (circleBean == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, CircleZybCommentsDetailActivity.class);
        intent.putExtra(CIRCLE_BEAN, circleBean);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zyb_circle_comment_detail;
    }

    @Override
    public void initWindow() {
        circleBean = (JBeanZybCircle.DataBeanX) getIntent().getSerializableExtra(CIRCLE_BEAN);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("评论详情");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置全部评论
        commentType = TYPE_COMMENT_ALL;
        // 设置默认的评论时间
        commentTime = TIME_COMMENT_NEW;

        adapter = new CircleZybCommentAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        // Load more sends the same request as refresh, with no page parameter.
        loadComments();
    }

    @Override
    public void onRefresh() {
        loadComments();
    }

    public final void loadComments() {
        JsonRequestApi api = JsonRequestApi.INSTANCE;
        // 只看楼主时按楼主的用户id过滤，全部评论时传空
        String userId;
        // Any type other than the two known ones sends a null user_id.
        switch (commentType) {
            case TYPE_COMMENT_ALL:
                userId = "";
                break;
            case TYPE_COMMENT_LZ:
                userId = circleBean != null ? String.valueOf(circleBean.getData().getUserId()) : null;
                break;
            default:
                userId = null;
                break;
        }
        // The post bean must be present here; its web id becomes the quanzi_id parameter.
        String circleId = circleBean.getData().getIdForWeb();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object jsonBean) {
                List<JBeanZybCircleComment.DataBeanX> data = ((JBeanZybCircleComment) jsonBean).getData();
                // The post itself goes to the adapter before the comments are appended.
                adapter.setData(circleBean);
                adapter.addItems(data);
                // Each result holds the whole list, so it is marked as ended and shows the bottom message.
                recyclerView.onOk(false, "已经到底啦");
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", userId);
        params.put("quanzi_id", circleId);
        params.put("type", String.valueOf(commentTime));
        api.execute(activity, callback, JBeanZybCircleComment.class,
                api.buildRequest(EnvConfig.AppConfig.circleHost + "api/ios_data/getBoxQuanZiComment", params, api.isDebug, true));
    }

    /**
     * Both getters return the filter last set by onCreate or by the setters below.
     */
    public int getmCommentTime() {
        return commentTime;
    }

    public String getmCommentType() {
        return commentType;
    }

    /**
     * Each setter stores the new value and reloads at once through onRefresh.
     */
    public void setDataCommentType(String commentType) {
        this.commentType = commentType;
        onRefresh();
    }

    public void setDataCommentTime(int commentTime) {
        this.commentTime = commentTime;
        onRefresh();
    }
}
