package com.a3733.gamebox.ui.user;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;


import com.a3733.gamebox.adapter.MessageAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.session.IndexConfigStore;
import app.ui.collect.MessageListLoadCallback;

/**
 * Notice list on its own screen, opened from a push notification (api/user/inform).
 */
public class MessageListActivity extends BaseRecyclerActivity {

    public MessageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("消息");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pushed message is being looked at, so the new-message badge goes away.
        IndexConfigStore.INSTANCE.hasNewMessage = false;
        adapter = new MessageAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        GameBoxApi.instance.getInforms(1, activity, new MessageListLoadCallback(this, 1));
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getInforms(scrollPosition, activity, new MessageListLoadCallback(this, scrollPosition));
    }
}
