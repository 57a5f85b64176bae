/*
 * Searchable, paged game list: every edit of etSearch restarts the list at page 1, and scrolling
 * loads further pages. loadGames sends the trimmed keyword and scrollPosition as the page to
 * api/dalromex/gameList, and the requesting flag keeps a single request in flight; a call made
 * while one is running is deferred by posting SearchRefreshRunnable instead. Responses that arrive
 * after the view is destroyed are dropped without touching any view.
 */
package com.a3733.gamebox.ui.dalromex;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.adapter.DalromexGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.dalromex.SearchRefreshRunnable;

import java.util.LinkedHashMap;
import java.util.List;

public class TabDalromexGameFragment extends BaseRecyclerFragment implements TextWatcher {

    @BindView(R.id.etSearch)
    public EditText etSearch;

    public DalromexGameAdapter adapter;
    public String searchKeyword;
    /**
     * Set when a request is sent and cleared in either callback, unless the view was destroyed by
     * then.
     */
    public boolean requesting;


    public final void loadGames() {
        // a request is still running: retry shortly unless the fragment is gone
        if (requesting) {
            if (viewDestroyed)
                return;

            etSearch.postDelayed(new SearchRefreshRunnable(this), 300);
            return;
        }

        requesting = true;
        final GameBoxApi api = GameBoxApi.instance;
        // searchKeyword records the keyword of the most recent request sent.
        searchKeyword = getTextTrimmed(etSearch);
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("keyword", searchKeyword);
        params.put("page", String.valueOf(scrollPosition));
        api.execute(activity,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        JBeanGameList result = (JBeanGameList) o;
                        if (TabDalromexGameFragment.this.viewDestroyed)
                            return;

                        requesting = false;
                        List<BeanGame> data = result.getData().getList();
                        // Page 1 replaces the list and later pages append; scrollPosition then
                        // points at the next page, e.g. after page 1 it is 2 for onLoadMore. An
                        // empty page tells the recycler there is nothing more to load.
                        adapter.addItems(data, scrollPosition == 1);
                        scrollPosition++;
                        recyclerView.onOk(data.size() > 0, result.getMsg());
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        if (TabDalromexGameFragment.this.viewDestroyed)
                            return;

                        requesting = false;
                        recyclerView.onNg(errCode, errMsg);
                    }
                }, JBeanGameList.class, api.buildRequest("api/dalromex/gameList",
                        params,
                        api.isDebug, true));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trans_form_into;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        etSearch.addTextChangedListener(this);
        // Half a second after setup the search box is made focusable in touch mode and takes
        // focus.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
            }
        }, 500);

        adapter = new DalromexGameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // The reset happens before loadGames checks requesting, so it is in place even when the
        // request itself gets deferred.
        scrollPosition = 1;
        loadGames();
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit, including clearing the field, restarts the search from page 1.
        onRefresh();
    }
}
