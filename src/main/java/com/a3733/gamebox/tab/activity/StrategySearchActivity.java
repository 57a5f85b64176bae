/*
 * Searches the entries that getInfoList returns, of the kind chosen by the isStrategyInfo extra,
 * as the user types. Every text change stores the keyword and calls onRefresh, which resets
 * scrollPosition to 1 and searches page 1. onLoadMore searches the page held in scrollPosition.
 * search fetches pages of pageSize rows and drops responses for a keyword that has since changed.
 * With an empty keyword it clears the list and sends no request.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.tab.adapter.StrategyAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.util.ActivityUtils;
import common.ui.ViewUtils;

import java.util.List;

public class StrategySearchActivity extends BaseRecyclerActivity {

    private static final String EXTRA_IS_STRATEGY_INFO = "is_strategy_info";

    /**
     * Passed to both the adapter and getInfoList.
     */
    public boolean isStrategyInfo;

    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rootView)
    public LinearLayout rootView;
    public StrategyAdapter adapter;

    /**
     * Rows asked for in each request.
     */
    public int pageSize = 15;
    public String keyword = "";

    public static void start(Context context, boolean isStrategyInfo) {
        Intent intent = new Intent(context, StrategySearchActivity.class);
        intent.putExtra(EXTRA_IS_STRATEGY_INFO, isStrategyInfo);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_search;
    }

    @Override
    public void initWindow() {
        isStrategyInfo = getIntent().getBooleanExtra(EXTRA_IS_STRATEGY_INFO, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);
        if (statusBarApplied) {
            rootView.setPadding(rootView.getPaddingLeft(), ViewUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        adapter = new StrategyAdapter(activity, isStrategyInfo);
        recyclerView.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke restarts the search from page 1.
                keyword = s.toString();
                onRefresh();
            }
        });
    }

    @OnClick(2131232339)
    public void onClick() {
        finish();
    }

    @OnClick(2131230921)
    public void onClickDelete() {
        // Clearing the text fires afterTextChanged with an empty keyword, which empties the list.
        etSearch.setText("");
    }

    @Override
    public void onLoadMore() {
        // scrollPosition holds the page after the last one loaded, e.g. 2 after page 1.
        search(scrollPosition);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        search(1);
    }

    public final void search(int page) {
        // With an empty keyword the list is cleared and loading ends with false, and no request is
        // sent.
        if (TextUtils.isEmpty(keyword)) {
            adapter.clear();
            recyclerView.onOk(false, null);
            return;
        }
        // Captured for the response check. If the user types "ab" and then "abc", a late response
        // for "ab" no longer matches keyword and is dropped.
        final String requestKeyword = keyword;
        GameBoxApi.instance.getInfoList(activity, isStrategyInfo, "", keyword,
                page, pageSize, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        if (!requestKeyword.equals(keyword)) {
                            return;
                        }
                        final JBeanStrategyList.DataBean dataBean = ((JBeanStrategyList) result).getData();
                        if (dataBean != null) {
                            final List<JBeanStrategyList.StrategyBean> list = dataBean.getList();
                            if (list != null) {
                                // Replace-or-append and the scroll-to-top check below both
                                // follow the captured page.
                                adapter.addItems(list, page == 1);
                                // Any rows report true, and an empty page reports false.
                                recyclerView.onOk(list.size() > 0, null);
                                if (page == 1) {
                                    recyclerView.scrollToPosition(0);
                                }
                                // Set from the captured page: a page-3 response makes it 4, so
                                // onLoadMore asks for the page after the one shown.
                                scrollPosition = page + 1;
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures skip the keyword check, so a failure for an old keyword still
                        // reaches the recycler.
                        recyclerView.onNg(code, msg);
                    }
                });
    }
}
