/*
 * Shows the user's feedback items as a paged list from "web/feedback/inform", with an empty-state
 * message when there are none. The first page loads when the host activity is created, and refresh
 * resets to page 1. Load-more requests the page held in scrollPosition, which each successful load
 * advances. After each page, the total is posted for tab 2 on the event bus. Paging continues
 * until the adapter holds as many items as that total.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.MessageFeedBackAdapter;
import com.a3733.gamebox.bean.JBeanFeedBackList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.LinkedHashMap;

public class MyFeedbackFragment extends BaseRecyclerFragment {
    public MessageFeedBackAdapter adapter;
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
        tvEmpty.setText("暂无反馈");
        emptyLayout.setEmptyView(emptyView);

        adapter = new MessageFeedBackAdapter(activity);
        recyclerView.setAdapter(adapter);

        recyclerView.setBackgroundColor(0xFFF5F5F6);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This call starts the first load; isAutoRefreshFirstTime below returns false.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Page numbering starts at 1, and after a successful load scrollPosition holds the next
        // page.
        loadPage(scrollPosition = 1);
    }

    @Override
    public void onLoadMore() {
        // Repeats the last page number that did not load, because failures do not advance
        // scrollPosition.
        loadPage(scrollPosition);
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    public final void loadPage(int page) {
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(page));
        api.execute(activity,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        JBeanFeedBackList bean = (JBeanFeedBackList) result;
                        JBeanFeedBackList.DataBean dataBean = bean.getData();
                        // A response without a data block stops paging and shows the server
                        // message. The items and scrollPosition stay as they were.
                        if (dataBean == null) {
                            recyclerView.onOk(false, bean.getMsg());
                            return;
                        }

                        // The flag is true only for the first page, so a refresh is told apart
                        // from appended pages.
                        adapter.addItems(dataBean.getFeedbackList(), page == 1);
                        scrollPosition++;
                        // Tab index 2 receives the total that the server reports in cmtSum.
                        EventBus.SingletonHolder.INSTANCE.bus.accept(new MessageCenterActivity.TabCountEvent(2, dataBean.getCmtSum()));

                        // cmtSum also serves as the total for paging. For example, 10 items held
                        // against a cmtSum of 25 keeps load-more on, and 25 of 25 turns it off.
                        recyclerView.onOk(
                                adapter.getItemCount() < dataBean.getCmtSum(), null);
                    }

                    @Override
                    public void onFailure(int state, String msg) {
                        // The error state and message go to the list, which shows the failure.
                        recyclerView.onNg(state, msg);
                    }
                },
                JBeanFeedBackList.class,
                api.buildRequest("web/feedback/inform", params, api.isDebug, true));
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);
    }
}
