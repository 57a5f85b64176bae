/*
 * Shows a paged list of recommended games. Both refresh and load-more pass the current
 * scrollPosition as the page to getRecommendedGames, along with a TuijianCallback built for this
 * activity and that page. Refresh also resets the page to 1 and the adapter's animation position.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;


import com.a3733.gamebox.adapter.TuijianAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.gamebox.index.callback.TuijianCallback;
import app.net.GameBoxApi;

/**
 * 精品推荐
 */
public class BtnTuijianActivity extends BaseRecyclerActivity {

    public TuijianAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("精品推荐");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new TuijianAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Adds a small top inset above the first row.
        recyclerView.setPaddingTop(5);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // Setting -1 lets rows on the fresh first page animate again.
        adapter.setLastAnimPosition(-1);
        // The page is captured and handed to the callback, so the response is tied to the page
        // that was asked for.
        int page = scrollPosition;
        GameBoxApi.instance.getRecommendedGames(page, activity, new TuijianCallback(this, page));
    }

    @Override
    public void onLoadMore() {
        // scrollPosition is not incremented here.
        int page = scrollPosition;
        GameBoxApi.instance.getRecommendedGames(page, activity, new TuijianCallback(this, page));
    }
}
