/*
 * Shows the coin-earning app list from `getIntegralApps` under a notice header. Each successful
 * load reveals the header, shows the notice if it is non-empty, and replaces the adapter contents.
 * It then hands the list to `MakeGoldManager.uploadInstalledApps`. `onStart` repeats that upload
 * with the adapter's current items when the user is logged in, unless `skipOnStart` is set.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.adapter.MakeGoldAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.MakeGoldManager;

import java.util.List;

public class BtnMakeGoldActivity extends BaseRecyclerActivity {

    @BindView(R.id.header)
    public RecyclerViewHeader header;

    @BindView(R.id.tvNotice)
    public TextView tvNotice;

    public MakeGoldAdapter adapter;

    /**
     * When true, the next `onStart` skips the upload. `onStart` always resets it to false
     * afterwards, so it suppresses exactly one start.
     */
    public boolean skipOnStart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_gold;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("赚金币");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new MakeGoldAdapter(activity);
        recyclerView.setAdapter(adapter);

        header.attachTo(recyclerView);
        // The header stays hidden until the first successful load makes it visible.
        header.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        scrollPosition = 1;
        // A refresh reuses `onLoadMore` with the page reset to 1.
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        GameBoxApi.instance.getIntegralApps(activity, scrollPosition, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanGameList bean = (JBeanGameList) result;

                header.setVisibility(View.VISIBLE);
                JBeanGameList.DataBean data = bean.getData();
                String notice = data.getNotice();
                // An empty or null notice leaves the previously shown text in place.
                if (!TextUtils.isEmpty(notice)) {
                    tvNotice.setText(notice);
                }

                List<BeanGame> list = data.getList();
                // The flag is true on every page, not just page 1.
                adapter.addItems(list, true);
                // Passes false for the first argument whatever the list holds, unlike the list
                // fragments, which pass whether the page was non-empty.
                recyclerView.onOk(false, bean.getMsg());

                MakeGoldManager tm = MakeGoldManager.INSTANCE;
                tm.uploadInstalledApps(activity, list);
                // The page counter advances only after a successful response, and only after the
                // upload call.
                scrollPosition++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Before the first load the adapter's item list is whatever it started with, so this
        // upload can run with no fetched apps.
        if (!skipOnStart) {
            MakeGoldManager tm = MakeGoldManager.INSTANCE;
            if (AccountManager.instance.isLoggedIn()) {
                tm.uploadInstalledApps(activity, adapter.getItems());
            }
        }
        skipOnStart = false;
    }

}
