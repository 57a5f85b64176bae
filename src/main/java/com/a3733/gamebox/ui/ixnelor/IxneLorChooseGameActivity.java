/*
 * Lets the user pick a game by title search: blank input shows the last ten saved searches, and
 * non-blank input hides them and loads matching games into a two-column grid. The TextWatcher
 * keeps keyword current and, while typing is fast, pushes the refresh into one shared Runnable.
 * The Enter key also saves the keyword to a greenDAO history table. updateViewState switches
 * between the history panels and the result list, and onRefresh and onLoadMore fill the list
 * through ChooseGameCallback.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.BuyIxneLorChooseGameAdapter;
import com.a3733.gamebox.adapter.IxneLorGameSearchAdapter;
import com.a3733.gamebox.bean.local.LBeanIxneLorGameSearch;
import com.a3733.gamebox.bean.local.LBeanIxneLorGameSearchDao;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.KeyboardUtils;
import app.util.ActivityUtils;

import app.session.DaoManager;
import app.net.GameBoxApi;
import app.ixnelor.listener.ChooseGameCallback;
import app.ixnelor.listener.ChooseGameClearHistoryConsumer;

import app.text.TextBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 选择购买小号游戏
 */
public class IxneLorChooseGameActivity extends BaseRecyclerActivity implements TextWatcher, EditText.OnKeyListener {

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
    @BindView(R.id.recyclerView)
    public HMRecyclerView recyclerView;

    /**
     * Set in initWindow; every history read and the Enter-key insert use it, so it must be set
     * before getHistoryData runs.
     */
    public LBeanIxneLorGameSearchDao searchHistoryDao;
    public IxneLorGameSearchAdapter historyAdapter;
    public BuyIxneLorChooseGameAdapter chooseGameAdapter;
    /**
     * Shared by the watcher, the Enter handler and both API calls; null or empty means history
     * mode, since TextUtils.isEmpty treats both as empty.
     */
    public String keyword;

    /**
     * At most 10 rows, newest UpdatedAt first; with no rows the list is empty and callers show the
     * empty panel.
     */
    public List<LBeanIxneLorGameSearch> getHistoryData() {
        QueryBuilder<LBeanIxneLorGameSearch> queryBuilder = searchHistoryDao.queryBuilder();
        queryBuilder.orderDesc(LBeanIxneLorGameSearchDao.Properties.UpdatedAt);
        queryBuilder.limit(10);
        return queryBuilder.list();
    }

    @Override
    public void initWindow() {
        searchHistoryDao = DaoManager.INSTANCE.daoSession.getLBeanIxneLorGameSearchDao();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        etSearch.addTextChangedListener(this);

        historyAdapter = new IxneLorGameSearchAdapter(this);
        rvHistory.setAdapter(historyAdapter);

        chooseGameAdapter = new BuyIxneLorChooseGameAdapter(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(chooseGameAdapter);

        // keyword is still null here, so the first screen is built from stored history only.
        refreshHistoryData();

        etSearch.setOnKeyListener(this);

        // throttleFirst passes the first tap and drops any further taps for 1000 ms, so a quick
        // double tap reaches the consumer once.
        RxView.clicks(ivDeleteAll)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ChooseGameClearHistoryConsumer(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_choose_game;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The default title is blanked so only the custom tvTitle text shows.
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText("选择游戏");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onLoadMore() {
        // Asks for the page held in scrollPosition; onRefresh resets it to 1 so paging restarts
        // for each new keyword.
        GameBoxApi.instance.getAllTitleHints(keyword, activity, scrollPosition, new ChooseGameCallback(this));
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        GameBoxApi.instance.getAllTitleHints(keyword, activity, 1, new ChooseGameCallback(this));
    }

    public final void updateViewState() {
        // Non-empty keyword hides both history panels, shows the list and fetches page 1; empty
        // keyword reloads history and hides the list.
        if (!TextUtils.isEmpty(keyword)) {
            llEmptyView.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            onRefresh();
        } else {
            List<LBeanIxneLorGameSearch> data = getHistoryData();
            historyAdapter.addItems(data, true);
            if (data != null && !data.isEmpty()) {
                llHistory.setVisibility(View.VISIBLE);
            } else {
                llEmptyView.setVisibility(View.VISIBLE);
            }
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the refresh of a change that came too fast, once typing pauses.
     */
    public final Runnable pendingRefresh = new Runnable() {
        @Override
        public void run() {
            // Reads keyword when it fires, so it uses the latest text, not the text at the time it
            // was posted.
            updateViewState();
        }
    };

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // keyword is stored even when the refresh below is put off, so the next text change or
        // Enter works on the latest text.
        keyword = s.toString().trim();
        // Cancels any queued refresh so at most one is pending: three fast keystrokes post and
        // cancel twice, and only the last post runs, 200 ms later.
        etSearch.removeCallbacks(pendingRefresh);
        // While input arrives in quick succession, the refresh waits until typing pauses
        if (ViewUtils.isFastClickWithin(200)) {
            etSearch.postDelayed(pendingRefresh, 200L);
            return;
        }
        updateViewState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only Enter key-down is handled; its key-up and every other key return false and fall
        // through.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            keyword = TextBuilder.textOf(etSearch);
            if (TextUtils.isEmpty(keyword)) {
                // Blank Enter is consumed without saving or searching.
                return true;
            }
            searchHistoryDao.insertOrReplace(new LBeanIxneLorGameSearch(null,
                    keyword,
                    System.currentTimeMillis()));

            // Drops a queued debounce refresh so this search is not run a second time for the same
            // text.
            etSearch.removeCallbacks(pendingRefresh);
            updateViewState();
            return true;
        }
        return false;
    }

    @Override
    public void finish() {
        // The keyboard is hidden before super.finish, while etSearch is still attached.
        KeyboardUtils.hideKeyboard(activity, etSearch);
        super.finish();
    }

    /**
     * Unlike the blank branch of updateViewState, sets both panels explicitly and leaves the
     * result list's visibility alone.
     */
    public void refreshHistoryData() {
        List<LBeanIxneLorGameSearch> data = getHistoryData();
        historyAdapter.addItems(data, true);
        if (data != null && !data.isEmpty()) {
            llHistory.setVisibility(View.VISIBLE);
            llEmptyView.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
        }
    }

    public void startSearchByHistory(String keyword) {
        this.keyword = keyword;
        // setText fires onTextChanged synchronously, which trims and stores keyword again and runs
        // or defers the search; a null argument would throw at length().
        etSearch.setText(this.keyword);
        etSearch.setSelection(this.keyword.length());
    }
}
