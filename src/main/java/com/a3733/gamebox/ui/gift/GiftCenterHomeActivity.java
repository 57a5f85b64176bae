/*
 * Shows a paged, keyword-searchable list of gift packs fetched from "api/card/cardList". onCreate
 * wires the search box, the adapter and the empty view. onRefresh and onLoadMore both go through
 * loadGifts, which uses the inherited scrollPosition as the page number. Each request is
 * registered in requestStates under its start time. search() marks every registered request as
 * superseded, so a slow response for an older keyword is dropped instead of landing in the list
 * for the new one.
 */
package com.a3733.gamebox.ui.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.ClearEditText;

import com.a3733.gamebox.adapter.GiftCenterAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGitfCenter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.KeyboardUtils;
import app.util.ToastUtil;

import app.net.GameBoxApi;
import app.net.ApiCallback;

import app.ui.gift.search.SearchTextWatcher;
import app.ui.gift.search.GiftSearchEditorListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GiftCenterHomeActivity extends BaseRecyclerActivity {

    public static final int TAB_ALL = 0;
    public static final int TAB_RECHARGE = 1;
    public static final int TAB_FREE = 2;

    @BindView(R.id.rlTop)
    public View rlTop;
    @BindView(R.id.etSearch)
    public ClearEditText etSearch;


    /**
     * Created in onCreate, so loadGifts must not run before onCreate has finished.
     */
    public GiftCenterAdapter adapter;
    /**
     * Sent as the "keyword" parameter on every page request; it stays "" until search() replaces
     * it.
     */
    public String keyword = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_center_home;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void finish() {
        if (etSearch != null) {
            KeyboardUtils.hideKeyboard(activity, etSearch);
            etSearch.clearFocus();
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);
        // Deferred with post so the bar's layout params exist; the cast requires rlTop's parent to
        // be a LinearLayout. Pushing the bar down by the status bar height keeps it from sitting
        // under the status bar.
        rlTop.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
                layoutParams.topMargin = ViewUtils.getStatusBarHeight(getResources());
                rlTop.setLayoutParams(layoutParams);
            }
        });
        // Typing and the keyboard action both call back into this activity; the search button
        // reaches search() through OnClick.
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        etSearch.setOnEditorActionListener(new GiftSearchEditorListener(this));

        adapter = new GiftCenterAdapter(activity);
        recyclerView.setAdapter(adapter);

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无礼包");
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        // Resets the page counter to 1 so the next request fetches the first page, and the success
        // handler is told this is page 1.
        scrollPosition = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        loadGifts();
    }

    @Override
    public void onLoadMore() {
        loadGifts();
    }

    // request start time -> whether the request was superseded by a newer search
    public Map<Long, Boolean> requestStates = new HashMap<>();

    /**
     * Each call snapshots keyword and scrollPosition into the request parameters. The callback
     * checks its own entry in requestStates before touching the list.
     */
    public final void loadGifts() {
        // The request's start time is used as its key; true later means a newer search has
        // superseded it.
        final Long requestId = System.currentTimeMillis();
        requestStates.put(requestId, false);

        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object bean) {
                Boolean requestState = requestStates.get(requestId);
                // True means cancelPendingRequests ran after this request started, so the stale
                // result is ignored.
                if (requestState) {
                    return;
                }

                List<BeanGame> list = ((JBeanGitfCenter) bean).getData().getList();
                // The second argument is whether this response is for page 1.
                adapter.addItems(list, scrollPosition == 1);
                recyclerView.onOk(list.size() > 0, null);
                // Advances the page only on success. For example, after a refresh loads page 1 the
                // counter becomes 2, so onLoadMore asks for page 2; a failure leaves it unchanged
                // and the same page is retried.
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                Boolean requestState = requestStates.get(requestId);
                if (requestState) {
                    return;
                }

                if (recyclerView != null) {
                    recyclerView.onNg(code, msg);
                }
            }
        };
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("keyword", keyword);
        params.put("type", String.valueOf(TAB_ALL));
        params.put("page", String.valueOf(scrollPosition));
        // Page size is fixed at 20 rows.
        params.put("listRows", "20");
        api.execute(activity, callback, JBeanGitfCenter.class,
                api.buildRequest("api/card/cardList", params, api.isDebug, true));
    }

    public final void search() {
        // The local shadows the field until it is copied at the end.
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // An empty entry only shows a hint. The code still stores "" and reloads, so the
            // unfiltered list comes back.
            ToastUtil.showToast(activity, "请输入游戏名、礼包内容");
        } else {
            if (etSearch != null) {
                KeyboardUtils.hideKeyboard(activity, etSearch);
                etSearch.clearFocus();
            }
        }
        this.keyword = keyword;
        cancelPendingRequests();
        onRefresh();
    }

    /**
     * Flags every request seen so far rather than removing it, so callbacks that arrive later
     * still find their entry and see true.
     */
    public final void cancelPendingRequests() {
        if (requestStates.isEmpty()) {
            return;
        }

        for (Long requestId : requestStates.keySet()) {
            requestStates.put(requestId, true);
        }
    }

    @OnClick({R.id.back, R.id.tvSearch})
    public void OnClick(View view) {
        // Drops rapid repeat taps before dispatching on the view id.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvSearch:
                search();
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GiftCenterHomeActivity.class);
        ActivityUtils.startIntent(context, intent);
    }

}
