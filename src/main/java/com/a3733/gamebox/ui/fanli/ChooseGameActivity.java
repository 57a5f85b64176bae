/*
 * Screen that lists rebate games to choose from, filtered by the search box. Each text change
 * calls onRefresh, which resets to page 1 and requests. onLoadMore requests the next page. The
 * loading flag allows only one request at a time; a call made during a request is deferred. On
 * page 1 with an empty keyword, the games from AppUtils.getHsSdkGames are shown ahead of the
 * server's results.
 */
package com.a3733.gamebox.ui.fanli;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.adapter.FanliAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.listener.fanli.ChooseGameSearchRunnable;
import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;

import java.util.List;

public class ChooseGameActivity extends BaseRecyclerActivity {

    @BindView(R.id.etSearch)
    public EditText etSearch;
    public List<BeanGame> games;
    public FanliAdapter adapter;
    public String searchKeyword;

    /**
     * True while a getRebateGames call is outstanding; cleared in both callbacks.
     */
    public boolean loading;

    @Override
    public void initWindow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fanli_choose_game;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new FanliAdapter(activity);
        games = AppUtils.getHsSdkGames(activity);
        adapter.setChooseMode(true);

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
                onRefresh();
            }
        });

        // Focus is requested after 500 ms; the null check covers an unbind that cleared etSearch
        // before the delay ran.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (etSearch == null) {
                    return;
                }
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
            }
        }, 500);
    }

    @Override
    public void onRefresh() {
        // scrollPosition serves as the page number, starting at 1; each successful page advances
        // it.
        scrollPosition = 1;
        requestGames();
    }

    @Override
    public void onLoadMore() {
        requestGames();
    }

    public final void requestGames() {
        // A request is still running: try again shortly
        if (loading) {
            // Instead of starting a second request, ChooseGameSearchRunnable is posted to run
            // after 300 ms.
            etSearch.postDelayed(new ChooseGameSearchRunnable(this), 300);
            return;
        }

        loading = true;

        // The keyword is saved so onSuccess checks the text this request used, not text typed
        // since.
        searchKeyword = getTrimmedText(etSearch);

        GameBoxApi.instance.getRebateGames(activity, scrollPosition, searchKeyword, new ApiCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList jBean) {
                loading = false;

                if (scrollPosition == 1) {
                    if (games != null && !games.isEmpty() && TextUtils.isEmpty(searchKeyword)) {
                        // The local games lead page 1 only when no keyword is set.
                        adapter.addItems(games, true);
                    }
                }

                List<BeanGame> beanGames = jBean.getData().getList();
                if (beanGames != null) {
                    // The second argument is true exactly for the first add on page 1: with local
                    // games and no keyword, they were added with true, so the server list gets
                    // false and follows them; with a keyword, the server list gets true.
                    if (scrollPosition == 1 && games != null && !games.isEmpty()) {
                        adapter.addItems(beanGames, !TextUtils.isEmpty(searchKeyword));
                    } else {
                        adapter.addItems(beanGames, scrollPosition == 1);
                    }
                    recyclerView.onOk(beanGames.size() > 0, null);
                    // The page advances only when a list arrived, so after a null list or a
                    // failure the same page is requested again.
                    scrollPosition++;
                } else {
                    // A missing list is reported as a failure with code -1.
                    recyclerView.onNg(-1, null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Must be cleared on failure too, or every later request would keep being
                // deferred.
                loading = false;
                recyclerView.onNg(code, msg);
            }
        });
    }

}
