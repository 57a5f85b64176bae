/*
 * Game picker with a stored search history. Typing sets a trimmed keyword. A non-empty keyword
 * hides the history and empty views, shows the refresh layout and fetches title hints page by page
 * through ChooseGameCallback. An empty keyword shows the stored history instead. Pressing Enter
 * saves a non-empty keyword to the local greenDAO table. startSearchByHistory puts a past keyword
 * back into the box, which runs the same text-change path.
 */
package com.a3733.gamebox.tab.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.BuyIxneLorChooseGameAdapter;
import com.a3733.gamebox.bean.local.LBeanIxneLorGameSearch;
import com.a3733.gamebox.bean.local.LBeanIxneLorGameSearchDao;
import com.a3733.gamebox.tab.adapter.TransactionIxneLorGameSearchAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.KeyboardUtils;

import app.session.DaoManager;

import app.tab.activity.ChooseGameCallback;
import app.tab.activity.HistoryClearConsumer;

import app.net.GameBoxApi;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.QueryBuilder;

public class TransactionIxneLorChooseGameActivity extends BaseRecyclerActivity implements TextWatcher, View.OnKeyListener {
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rvHistory)
    public HMRecyclerView rvHistory;
    @BindView(R.id.llHistory)
    public LinearLayout llHistory;
    @BindView(R.id.llEmptyView)
    public LinearLayout llEmptyView;
    @BindView(R.id.ivDeleteAll)
    public ImageView ivDeleteAll;

    /**
     * This field hides the recyclerView inherited from BaseRecyclerActivity. Code in this class
     * uses the bound view, while base-class code uses its own field.
     */
    @BindView(R.id.recyclerView)
    public HMRecyclerView recyclerView;

    public BuyIxneLorChooseGameAdapter gameAdapter;
    public TransactionIxneLorGameSearchAdapter historyAdapter;
    public String keyword;

    /**
     * Obtained in initWindow from the shared DaoManager session. onKey writes to it and
     * getHistoryData reads from it.
     */
    public LBeanIxneLorGameSearchDao searchDao;

    @Override
    public int getLayoutId() {
        return R.layout.transaction_activity_xiao_hao_choose_game;
    }

    @Override
    public void initWindow() {
        searchDao = DaoManager.INSTANCE.daoSession.getLBeanIxneLorGameSearchDao();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        etSearch.addTextChangedListener(this);

        historyAdapter = new TransactionIxneLorGameSearchAdapter(this);
        rvHistory.setAdapter(historyAdapter);

        gameAdapter = new BuyIxneLorChooseGameAdapter(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(gameAdapter);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        // Before any typing, this shows either the history or the empty view.
        refreshHistoryData();

        etSearch.setOnKeyListener(this);

        // throttleFirst keeps the first click in each 1000 ms window and drops the rest.
        RxView.clicks(ivDeleteAll)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HistoryClearConsumer(this));
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("选择游戏");
        super.setupToolbar(toolbar);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs the refresh of a change that came too fast, once typing pauses.
     */
    public final Runnable pendingRefresh = new Runnable() {
        @Override
        public void run() {
            refreshVisibility();
        }
    };

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        keyword = s.toString().trim();
        // Cancelling first keeps at most one delayed refresh queued. While changes keep arriving
        // fast, each one cancels the previous post, so only the last one runs, using the keyword
        // current at that time.
        etSearch.removeCallbacks(pendingRefresh);
        // A fast change is refreshed once typing pauses, with the keyword current then.
        if (ViewUtils.isFastClick(200)) {
            etSearch.postDelayed(pendingRefresh, 200L);
            return;
        }

        refreshVisibility();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is handled. Returning true consumes it even when the keyword
        // is empty, in which case nothing is saved. Other keys return false and pass through.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            keyword = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword))
                return true;

            // The null id is passed for greenDAO to fill in. The timestamp is the UpdatedAt value
            // that getHistoryData sorts by.
            LBeanIxneLorGameSearch data = new LBeanIxneLorGameSearch(null, keyword, System.currentTimeMillis());
            searchDao.insertOrReplace(data);
            // Drops any delayed refresh so the search runs exactly once, now.
            etSearch.removeCallbacks(pendingRefresh);
            refreshVisibility();
            return true;
        }

        return false;
    }

    @Override
    public void onRefresh() {
        // Resets to page 1. onLoadMore sends scrollPosition unchanged, so moving to later pages is
        // left to ChooseGameCallback.
        scrollPosition = 1;
        GameBoxApi.instance.getAllTitleHints(keyword, activity, scrollPosition, new ChooseGameCallback(this));
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getAllTitleHints(keyword, activity, scrollPosition, new ChooseGameCallback(this));
    }

    public final void refreshVisibility() {
        if (!TextUtils.isEmpty(keyword)) {
            llHistory.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            onRefresh();
        } else {
            // With no keyword, this reloads up to 10 history rows into the adapter and hides the
            // results.
            List<LBeanIxneLorGameSearch> items = getHistoryData();
            historyAdapter.addItems(items, true);
            if (items != null && !items.isEmpty()) {
                llHistory.setVisibility(View.VISIBLE);
            } else {
                llEmptyView.setVisibility(View.VISIBLE);
            }

            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    // Latest 10 search keywords, newest first
    public List<LBeanIxneLorGameSearch> getHistoryData() {
        QueryBuilder<LBeanIxneLorGameSearch> qb = searchDao.queryBuilder();
        // Newest first by UpdatedAt, capped at 10 rows. An empty table yields an empty list.
        qb.orderDesc(LBeanIxneLorGameSearchDao.Properties.UpdatedAt);
        qb.limit(10);
        return qb.list();
    }

    /**
     * Sets both views so that exactly one of the history and the empty view is visible.
     */
    public void refreshHistoryData() {
        List<LBeanIxneLorGameSearch> items = getHistoryData();
        historyAdapter.addItems(items, true);
        if (items != null && !items.isEmpty()) {
            llHistory.setVisibility(View.VISIBLE);
            llEmptyView.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setText fires onTextChanged, which re-trims the keyword and refreshes. setSelection then
     * moves the cursor to the end. The keyword must not be null, because its length is read.
     */
    public void startSearchByHistory(String keyword) {
        this.keyword = keyword;
        etSearch.setText(this.keyword);
        etSearch.setSelection(this.keyword.length());
    }

    @Override
    public void finish() {
        KeyboardUtils.hideKeyboard(activity, etSearch);
        super.finish();
    }

}
