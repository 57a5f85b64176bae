/*
 * A searchable list of games for an account sale. Each edit of etSearch stores the trimmed text in
 * searchText and triggers a refresh, or puts it off while typing is fast. A refresh resets the
 * inherited scrollPosition to 1. Both refresh and load-more call getSaleGameList with the current
 * page and search text, and the callback they pass is given this activity and the page it asked
 * for. Closing the screen hides the keyboard first.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;


import com.a3733.gamebox.adapter.accountsale.AccountSaleChooseGameAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.KeyboardUtils;
import app.util.ActivityUtils;

import app.net.GameBoxApi;

import app.ixnelor.listener.AccountSaleChooseGameCallback;

public class AccountSaleChooseGameActivity extends BaseRecyclerActivity implements TextWatcher {

    @BindView(R.id.etSearch)
    public EditText etSearch;

    public AccountSaleChooseGameAdapter adapter;
    /**
     * Trimmed search text from the last edit; it stays null until the first text change, so a
     * request made before then passes null.
     */
    public String searchText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        // Empty-state view with a transparent background and a no-results message, given to the
        // inherited emptyLayout.
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText("搜索不到游戏");
        emptyLayout.setEmptyView(emptyView);

        etSearch.addTextChangedListener(this);

        adapter = new AccountSaleChooseGameAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText("选择游戏");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onLoadMore() {
        // Requests whatever page scrollPosition holds now, with the current searchText; this
        // method never changes scrollPosition itself.
        GameBoxApi.instance.getSaleGameList(activity, scrollPosition, searchText,
                new AccountSaleChooseGameCallback(this, scrollPosition));
    }

    @Override
    public void onRefresh() {
        // A new search always starts from the first page.
        scrollPosition = 1;
        GameBoxApi.instance.getSaleGameList(activity, scrollPosition, searchText,
                new AccountSaleChooseGameCallback(this, scrollPosition));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_choose;
    }

    @OnClick(R.id.btnDeleteSearch)
    public void onClickDelete() {
        // Clearing the field fires onTextChanged, which then refreshes the list with an empty
        // searchText.
        etSearch.setText("");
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
            onRefresh();
        }
    };

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // searchText is stored even when the refresh below is put off, so the next refresh or
        // load-more uses the latest text.
        searchText = s.toString().trim();
        // Dropping any queued refresh first leaves at most one pending. For example, if three
        // quick edits each post, only the last post survives and it refreshes once, 200 ms after
        // that edit.
        etSearch.removeCallbacks(pendingRefresh);
        // When ViewUtils reports a change within 200 ms, the request waits until typing pauses.
        if (ViewUtils.isFastClickWithin(200L)) {
            etSearch.postDelayed(pendingRefresh, 200L);
            return;
        }
        onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void finish() {
        // The keyboard is hidden while etSearch is still attached, before super.finish runs.
        KeyboardUtils.hideKeyboard(activity, etSearch);
        super.finish();
    }
}
