/*
 * Shows a searchable, paged list of rebate games. Every edit of the search box restarts from page
 * 1. The loading flag lets only one request run at a time; a call made while one is running posts
 * a FanliSearchRunnable for this fragment 300 ms later instead. On the first page with no keyword,
 * games from AppUtils.getHsSdkGames are shown ahead of the server list.
 */
package com.a3733.gamebox.ui.fanli;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.adapter.FanliAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.listener.fanli.FanliSearchRunnable;
import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.util.ActivityUtils;

import java.util.List;

public class TabFanliGameFragment extends BaseRecyclerFragment {

    @BindView(R.id.etSearch)
    public EditText etSearch;

    public FanliAdapter adapter;
    public boolean loading;
    public String searchKeyword;
    /**
     * Loaded once in initView and shown before server results on the first unfiltered page.
     */
    public List<BeanGame> localGames;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fanli_game;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new FanliAdapter(activity);
        localGames = AppUtils.getHsSdkGames(activity);
        recyclerView.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onRefresh();
            }
        });
        // Focus is requested half a second after setup, and only if the view and the activity are
        // still alive by then.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewDestroyed || ActivityUtils.isActivityDestroyed(activity))
                    return;

                if (null != etSearch) {
                    etSearch.setFocusable(true);
                    etSearch.setFocusableInTouchMode(true);
                    etSearch.requestFocus();
                }
            }
        }, 500);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onRefresh() {
        // scrollPosition serves as the page number: it is reset to 1 here and advanced after each
        // successful response.
        scrollPosition = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public final void loadData() {
        if (loading) {
            if (!viewDestroyed) {
                etSearch.postDelayed(new FanliSearchRunnable(this), 300);
            }

            return;
        }

        loading = true;
        // The keyword is captured when the request starts, so the result handler checks the
        // keyword this page was actually loaded for.
        searchKeyword = getTextTrimmed(etSearch);
        GameBoxApi.instance.getRebateGames(activity, scrollPosition, searchKeyword, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanGameList jBeanGameList = (JBeanGameList) result;
                if (viewDestroyed)
                    return;

                // When local games are shown for an empty keyword, the server games are added with
                // false so they follow the local ones. Otherwise the flag is true only on page 1.
                // Example: page 1, three local games and an empty keyword adds the three with
                // true, then the server list with false. With keyword "abc", the local games are
                // skipped and the server list goes in with true.
                if (scrollPosition == 1) { // 本地游戏优先显示
                    if (null != localGames && !localGames.isEmpty() && TextUtils.isEmpty(searchKeyword)) {
                        adapter.addItems(localGames, true);
                    }
                }

                loading = false;
                List<BeanGame> games = jBeanGameList.getData().getList();
                if (null != games) {
                    recyclerView.setAutoScrollToTop(!games.isEmpty());
                    adapter.addItems(games, scrollPosition == 1 && null != localGames && !localGames.isEmpty()
                            ? !TextUtils.isEmpty(searchKeyword) : scrollPosition == 1);
                    recyclerView.onOk(games.size() > 0, null);
                } else {
                    // A response without a list is reported with code -1, and the page number
                    // still advances.
                    recyclerView.onNg(-1, null);
                }

                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed)
                    return;

                // Clears loading on failure so the next refresh or load-more can send a request.
                loading = false;
                recyclerView.onNg(code, msg);
            }
        });
    }
}
