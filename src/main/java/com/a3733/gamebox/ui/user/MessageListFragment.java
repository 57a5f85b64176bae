package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.a3733.gamebox.adapter.MessageAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanInform;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.net.GameBoxApi;
import app.session.IndexConfigStore;
import app.ui.collect.MessageListPlaceholderCallback;
import app.ui.collect.MessageListRequestCallback;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * System notices of the message centre (api/user/inform). Opening an unread notice reports it as
 * read; the unread count goes to the notice tab and to the new-message flag.
 */
public class MessageListFragment extends BaseRecyclerFragment {

    /**
     * Tab index of this list in the message centre.
     */
    public static final int TAB_INDEX = 3;

    public MessageAdapter adapter;

    public static MessageListFragment newInstance() {
        return new MessageListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        View emptyView = View.inflate(activity, R.layout.layout_empty_message, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无消息");
        emptyLayout.setEmptyView(emptyView);

        adapter = new MessageAdapter(activity);
        adapter.setOnPushMsgReadListener(new MessageAdapter.OnPushMsgReadListener() {
            @Override
            public void onRead(String msgId) {
                reportRead(msgId);
                countUnread(MessageListFragment.this, adapter.getItems());
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(0xFFF5F5F6);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        GameBoxApi.instance.getInforms(1, activity, new MessageListRequestCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getInforms(scrollPosition, activity, new MessageListRequestCallback(this, scrollPosition));
    }

    public final void reportRead(String msgId) {
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("id", msgId);
        api.execute(activity, new MessageListPlaceholderCallback(this), JBeanBase.class,
                api.buildRequest("api/user/readInform", params, api.isDebug, true));
    }

    /**
     * Unread notices are those not read whose type is not "0" (the same rows that show a red dot).
     */
    public static void countUnread(MessageListFragment fragment, List<JBeanInform.Data> items) {
        int unread = 0;
        if (items != null) {
            for (JBeanInform.Data item : items) {
                if (item != null && !"0".equals(item.getType()) && !item.isRead()) {
                    unread++;
                }
            }
        }
        IndexConfigStore.INSTANCE.hasNewMessage = unread > 0;
        EventBus.SingletonHolder.INSTANCE.bus.accept(new MessageCenterActivity.TabCountEvent(TAB_INDEX, unread));
    }
}
