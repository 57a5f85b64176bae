/*
 * Shows the replies other users left on the current user's comments as a paged list from the
 * "api/comment/replyMe" endpoint, with an empty-state message when there are none. The first page
 * loads once the host activity is created, and pull-to-refresh does the same through onRefresh.
 * Infinite scrolling calls onLoadMore. The shared scrollPosition field always holds the next page
 * to request. Each successful load appends items, advances that page, reports the total count for
 * tab 0 on the event bus, and tells the list whether more pages remain.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.UserCommentAdapter;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;

public class MyCommentsReListFragment extends BaseRecyclerFragment {

    public UserCommentAdapter commentAdapter;
    @BindView(R.id.cbAll) public CheckBox cbAll;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        View emptyView = View.inflate(activity, R.layout.layout_empty_message, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("还没人敢提起勇气对你表白");
        emptyLayout.setEmptyView(emptyView);

        commentAdapter = new UserCommentAdapter(activity, 2);
        recyclerView.setAdapter(commentAdapter);

        recyclerView.setBackgroundColor(0xFFF5F5F6);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData is empty, so this call is what triggers the first request.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resets scrollPosition to 1 and requests that page, the same page a fresh screen starts
        // on.
        loadPage(scrollPosition = 1);
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page scrollPosition holds, which each successful load advances by one.
        loadPage(scrollPosition);
    }

    public final void loadPage(int page) {
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(page));
        api.execute(activity,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        JBeanCommentList bean = (JBeanCommentList) result;
                        JBeanCommentList.DataBean dataBean = bean.getData();
                        // A response without a data block ends paging and shows the server
                        // message, leaving scrollPosition and the items as they were.
                        if (dataBean == null) {
                            recyclerView.onOk(false, bean.getMsg());
                            return;
                        }

                        // The flag is true only for page 1, the page onRefresh requests, which
                        // tells the adapter this is a fresh load rather than a later page.
                        commentAdapter.addItems(dataBean.getComments(), page == 1);
                        scrollPosition++;
                        // Posts tab index 0 with the server's total cmtSum, so the tab holding
                        // this list can show its count.
                        EventBus.SingletonHolder.INSTANCE.bus.accept(new MessageCenterActivity.TabCountEvent(0, dataBean.getCmtSum()));

                        // More pages remain while fewer rows are shown than the total. For
                        // example, 20 shown of a cmtSum of 45 gives true, and 45 of 45 gives
                        // false.
                        recyclerView.onOk(
                                commentAdapter.getItemCount() < dataBean.getCmtSum(),
                                null);
                    }

                    @Override
                    public void onFailure(int state, String msg) {
                        // A failure leaves scrollPosition unchanged, so the next load-more asks
                        // for the same page again.
                        recyclerView.onNg(state, msg);
                    }
                },
                JBeanCommentList.class,
                api.buildRequest("api/comment/replyMe", params, api.isDebug, true));
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);
    }
}
