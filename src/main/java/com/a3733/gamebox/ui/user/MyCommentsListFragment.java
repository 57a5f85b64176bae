package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a3733.gamebox.adapter.UserCommentAdapter;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;

import java.util.LinkedHashMap;

/**
 * The current user's own comments (api/comment/someone with the own user id); reports their total
 * to tab 1 of the message centre.
 */
public class MyCommentsListFragment extends BaseRecyclerFragment {

    public UserCommentAdapter commentAdapter;
    public CheckBox cbAll;
    public RelativeLayout itemEdt;

    /**
     * Hears the adapter's check changes, so the "all" box follows the rows.
     */
    public class CheckListener implements UserCommentAdapter.CheckChangeListener {
        public final MyCommentsListFragment fragment = MyCommentsListFragment.this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        cbAll = view.findViewById(R.id.cbAll);
        itemEdt = view.findViewById(R.id.itemEdt);

        View emptyView = View.inflate(activity, R.layout.layout_empty_message, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("还没有发表过评论");
        emptyLayout.setEmptyView(emptyView);

        commentAdapter = new UserCommentAdapter(activity, UserCommentAdapter.TYPE_SELF);
        commentAdapter.setOnCheckChangeListener(new CheckListener());
        recyclerView.setAdapter(commentAdapter);
        recyclerView.setBackgroundColor(0xFFF5F5F6);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onRefresh();
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    @Override
    public void onRefresh() {
        loadPage(scrollPosition = 1);
    }

    @Override
    public void onLoadMore() {
        loadPage(scrollPosition);
    }

    public final void loadPage(int page) {
        BeanUser user = AccountManager.instance.getCurrentUser();
        if (user == null) {
            recyclerView.onOk(false, null);
            return;
        }
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("userId", user.getUserId());
        params.put("page", String.valueOf(page));
        api.execute(activity, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        JBeanCommentList bean = (JBeanCommentList) result;
                        JBeanCommentList.DataBean dataBean = bean.getData();
                        if (dataBean == null) {
                            recyclerView.onOk(false, bean.getMsg());
                            return;
                        }
                        commentAdapter.addItems(dataBean.getComments(), page == 1);
                        scrollPosition++;
                        EventBus.SingletonHolder.INSTANCE.bus.accept(
                                new MessageCenterActivity.TabCountEvent(1, dataBean.getCmtSum()));
                        recyclerView.onOk(commentAdapter.getItemCount() < dataBean.getCmtSum(), null);
                    }

                    @Override
                    public void onFailure(int state, String msg) {
                        recyclerView.onNg(state, msg);
                    }
                }, JBeanCommentList.class,
                api.buildRequest("api/comment/someone", params, api.isDebug, true));
    }
}
