/*
 * Loads a paged game list through getIntegralApps, shows a notice in a header, puts recent
 * downloads in front as one extra row, and reports each page to MakeGoldManager. scrollPosition is
 * the page counter and advances only on success. cachedUserId records the user seen at the last
 * refresh. When the tab is shown by a non-event change and a different user is logged in, the list
 * reloads.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.MakeGoldAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.MakeGoldManager;

import java.util.List;

public class TabMakeGoldFragment extends BaseRecyclerFragment {

    @BindView(R.id.header)
    public RecyclerViewHeader header;
    @BindView(R.id.tvNotice)
    public TextView tvNotice;

    public MakeGoldAdapter adapter;
    /**
     * Set only when a user is logged in during onRefresh. It stays null if nobody was logged in at
     * any refresh, and nothing in this class clears it.
     */
    public String cachedUserId;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_make_gold;
    }

    @Override
    public void initData() {}

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new MakeGoldAdapter(activity);
        recyclerView.setAdapter(adapter);
        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getIntegralApps(activity, scrollPosition, new ApiCallback() {
            @Override
            public void onFailure(int code, String msg) {
                if (TabMakeGoldFragment.this.viewDestroyed) return;

                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(Object result) {
                JBeanGameList jBeanGame = (JBeanGameList) result;
                if (TabMakeGoldFragment.this.viewDestroyed) return;

                // The header stays hidden until the first successful response.
                header.setVisibility(View.VISIBLE);
                JBeanGameList.DataBean jdata = jBeanGame.getData();
                String notice = jdata.getNotice();
                // An empty or null notice keeps whatever text tvNotice already shows.
                showNotice(notice);

                List<BeanRecentDl> listRecent = jdata.getRecentDl();
                List<BeanGame> list = jdata.getList();
                // Recent downloads become a single BeanGame at index 0, so the adapter shows them
                // as the first row ahead of the games.
                if (listRecent != null && listRecent.size() > 0) {
                    BeanGame beanGame = new BeanGame();
                    beanGame.setRecentDlAndViewType(listRecent);
                    // This changes the list taken from the response itself, and assumes that list
                    // is non-null.
                    list.add(0, beanGame);
                }

                adapter.addItems(list, scrollPosition == 1);

                // The full-page test counts the extra row. For example, 19 games plus a
                // recent-downloads row give 20 items, which reports more data.
                recyclerView.onOk(list.size() >= 20, jBeanGame.getMsg());
                // The uploaded list is this page's list, including the extra recent-downloads row
                // when one was added.
                MakeGoldManager.INSTANCE.uploadInstalledApps(activity, list);
                scrollPosition++;
            }
        });
    }

    @Override
    public void onRefresh() {
        if (AccountManager.instance.isLoggedIn()) {
            cachedUserId = AccountManager.instance.getUserId();
        }
        scrollPosition = 1;
        onLoadMore();
    }

    @Override
    public void onShownChanged(boolean shown, boolean isFromEvent) {
        super.onShownChanged(shown, isFromEvent);
        // Only shows that do not come from an event, with a user logged in, trigger the upload and
        // the user check.
        if (shown && !isFromEvent && AccountManager.instance.isLoggedIn()) {
            // This uploads every item the adapter holds, not just the last page.
            MakeGoldManager.INSTANCE.uploadInstalledApps(activity, adapter.getItems());
            // If the logged-in user differs from the one recorded at the last refresh, the list
            // reloads. A null cachedUserId never triggers this.
            if (cachedUserId != null && !cachedUserId.equals(AccountManager.instance.getUserId())) {
                onRefresh();
            }
        }
    }

    private void showNotice(String notice) {
        if (!TextUtils.isEmpty(notice)) {
            tvNotice.setText(notice);
        }
    }
}
