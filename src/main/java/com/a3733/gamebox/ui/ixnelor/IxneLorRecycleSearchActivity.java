/*
 * Searches players by the keyword typed into etSearch and reloads from page 1 on each text change.
 * Every searchPlayers call records its start time in requestCancelFlags as false. A text change
 * flips all recorded entries to true before starting the new request. Callbacks whose entry is
 * true return without touching the list or the page counter, so a slow answer for an older keyword
 * cannot overwrite the results of the current one.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.adapter.BuyIxneLorRecycleSearchAdapter;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.net.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IxneLorRecycleSearchActivity extends BaseRecyclerActivity implements TextWatcher {

    public BuyIxneLorRecycleSearchAdapter adapter;

    @BindView(R.id.etSearch)
    public EditText etSearch;
    public String keyword;
    // Requests marked true are stale and their results are ignored
    public Map<Long, Boolean> requestCancelFlags = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_search;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("选择小号");
        toolbar.setLineViewVisibility(View.GONE);
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etSearch.addTextChangedListener(this);

        adapter = new BuyIxneLorRecycleSearchAdapter(activity);
        recyclerView.setAdapter(adapter);

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无小号");

        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: typing "a" starts request t1, and typing "ab" marks t1 true and starts t2, so a
        // late response for "a" is dropped.
        this.keyword = s.toString().trim();
        if (!requestCancelFlags.isEmpty()) {
            for (Long uid : requestCancelFlags.keySet()) {
                requestCancelFlags.put(uid, true);
            }
        }
        onRefresh();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        searchPlayers();
    }

    @Override
    public void onLoadMore() {
        searchPlayers();
    }

    public final void searchPlayers() {
        // The millisecond start time is this request's key. It is put before the call, so the
        // lookups in both callbacks find an entry.
        Long requestId = System.currentTimeMillis();
        requestCancelFlags.put(requestId, false);

        GameBoxApi.instance.getAllPlayers(activity, scrollPosition, String.valueOf(2), keyword, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanIxneLorAllPlayer jBeanIxneLorAllPlayer = (JBeanIxneLorAllPlayer) result;
                // Checked before reading data, so a stale response neither changes the list nor
                // advances scrollPosition, which the newer search has reset to 1.
                if (requestCancelFlags.get(requestId)) {
                    return;
                }

                JBeanIxneLorAllPlayer.DataBean data = jBeanIxneLorAllPlayer.getData();
                if (data != null) {
                    data.getText1();
                    String text2 = data.getText2();
                    String text3 = data.getText3();

                    adapter.setData(text2, text3);

                    List<JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList> items = data.getList();
                    // Page 1 replaces the list; later pages append.
                    adapter.addItems(items, scrollPosition == 1);
                    recyclerView.onOk(items.size() > 0, null);

                    // Only the current search advances the page, so onLoadMore continues with its
                    // keyword.
                    scrollPosition++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A stale request's failure is ignored too, leaving the current search's state
                // untouched.
                if (requestCancelFlags.get(requestId)) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        });
    }
}
