/*
 * Lists news items passed in the starting intent under a title also passed in. initWindow reads
 * both extras, setupToolbar shows the title, and onRefresh puts the whole list into the
 * NewsAdapter at once. onLoadMore is empty, because all items arrive in that one refresh.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import java.util.ArrayList;

/**
 * All of one group of a game's news (资讯 or 攻略), as handed over by the detail page; nothing is
 * requested.
 */
public class BtnMoreNewsActivity extends BaseRecyclerActivity {

    public ArrayList<BeanNews> news;
    public String title;
    public NewsAdapter adapter;

    public static void start(Activity activity, ArrayList<BeanNews> news, String title) {
        Intent intent = new Intent(activity, BtnMoreNewsActivity.class);
        // The list travels as a Serializable extra, so every BeanNews in it must be serializable
        // or starting the activity fails.
        intent.putExtra("news", news);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initWindow() {
        // Unchecked cast of the extra; if the extra is missing, news is null.
        news = (ArrayList<BeanNews>) getIntent().getSerializableExtra("news");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // initWindow has already read the title by the time the toolbar is set up.
        toolbar.setTitle(title);
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new NewsAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Every refresh hands the full list from the intent to the adapter again.
        adapter.addItems(news, true);
        recyclerView.onOk(false, null);
    }

    @Override
    public void onLoadMore() {
    }
}
