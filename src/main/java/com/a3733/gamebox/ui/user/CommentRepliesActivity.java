/*
 * Shows one comment and its paged replies, with a reply button that opens the adapter's input
 * dialog. start checks the comment and puts it, plus an optional class id, into the intent.
 * initWindow reads them back, and onCreate ends the screen if no comment arrived. onRefresh and
 * onLoadMore both go through loadReplies. On page 1 it resets the list with the parent comment
 * first, then appends replies and advances scrollPosition. The sort order is kept in shared
 * preferences under comment_order and toggled by changeOrder.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;


import com.a3733.gamebox.adapter.CommentRepliesAdapter;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanComment;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.SettingsStore;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CommentRepliesActivity extends BaseRecyclerActivity {

    @BindView(R.id.btnReplyComment)
    public LinearLayout btnReplyComment;

    public BeanComment comment;
    public CommentRepliesAdapter adapter;
    /**
     * Defaults to "2" when no preference is saved. It is read once, when the activity instance is
     * created.
     */
    public String order = SettingsStore.INSTANCE.prefs.getString("comment_order", "2");
    public String classId;

    public static void start(Context context, BeanComment comment) {
        start(context, comment, null);
    }

    /**
     * A null comment only shows a toast and starts nothing. A null or empty classId is left out of
     * the intent, so initWindow later reads null.
     */
    public static void start(Context context, BeanComment comment, String classId) {
        if (comment == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, CommentRepliesActivity.class);
        intent.putExtra("COMMENT", comment);
        if (!TextUtils.isEmpty(classId))
            intent.putExtra("class_id", classId);
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * Flips order between "1" and "2" and returns the label of the new order for the caller to
     * show. For example, "1" becomes "2" and returns 倒序. The choice is saved with apply, and the
     * list is then reloaded from page 1 in the new order.
     */
    public String changeOrder() {
        String ordername;
        if ("1".equals(order)) {
            order = "2";
            ordername = "倒序";
        } else {
            order = "1";
            ordername = "顺序";
        }
        SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
        editor.putString("comment_order", order);
        editor.apply();

        onRefresh();
        return ordername;
    }

    public String getOrder() {
        return order;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_replies;
    }

    @Override
    public void initWindow() {
        if (getIntent() != null) {
            comment = (BeanComment) getIntent().getSerializableExtra("COMMENT");
            // Reads null when start was given no class id.
            classId = (String) getIntent().getSerializableExtra("class_id");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("评论详情");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (comment == null) {
            finish();
            return;
        }

        adapter = new CommentRepliesAdapter(activity, comment);
        adapter.setIsDynamic(comment.isDynamic());

        recyclerView.setAdapter(adapter);

        // 【回复】按钮
        RxView.clicks(btnReplyComment).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                adapter.initInputTextMsgDialog(btnReplyComment, false, comment, -1);
            }
        });
    }

    @Override
    public void onRefresh() {
        // scrollPosition is the next page to request. It is reset here and advanced only after a
        // non-empty reply page.
        scrollPosition = 1;
        loadReplies(1);
    }

    @Override
    public void onLoadMore() {
        loadReplies(scrollPosition);
    }

    public final void loadReplies(int page) {
        GameBoxApi.instance.getReplies(classId, comment.getSourceId(),
                comment.getCommentId(), page, "20", order, activity,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        JBeanComment jBeanComment = (JBeanComment) o;
                        String msg = jBeanComment.getMsg();
                        BeanComment data = jBeanComment.getData();
                        // A missing data object ends loading and reports no further pages.
                        // scrollPosition is not advanced.
                        if (null == data) {
                            CommentRepliesActivity.this.recyclerView.onOk(false, msg);
                            return;
                        }
                        // On the first page, the returned comment itself becomes the top item. It
                        // takes the launching comment's dynamic flag before being added.
                        if (page == 1){
                            adapter.clear();
                            data.setDynamic(comment.isDynamic());
                            adapter.addItem(data);
                        }

                        List<BeanComment> list = data.getReplies();
                        // An empty reply page stops paging without advancing scrollPosition. On
                        // page 1 the list still holds the parent comment.
                        if (list == null || list.size() == 0) {
                            CommentRepliesActivity.this.recyclerView.onOk(false, msg);
                            return;
                        }
                        adapter.addItems(list, false);
                        scrollPosition++;
                        // Reached only with a non-empty list, so this always reports that more
                        // pages may follow.
                        recyclerView.onOk(list.size() > 0, msg);
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        CommentRepliesActivity.this.recyclerView.onNg(code, msg);
                    }
                });

    }


}
