/*
 * A paged list of the sellable accounts of one game. The caller opens it for a result through
 * start, which passes the game id, name and icon as extras. initWindow copies those extras into
 * fields. onCreate uses the name and icon for an optional header. loadPage sends the page number
 * and the game id to api/ixnelor/getXhList. On success it puts the items into the adapter, reports
 * to recyclerView and moves scrollPosition to the next page. On failure it passes the code and
 * message to recyclerView.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;


import com.a3733.gamebox.adapter.accountsale.AccountSaleChooseIxnelorAdapter;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseIxnelorList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.util.ToastUtil;
import app.util.ActivityUtils;
import app.image.ImageLoader;

import app.net.GameBoxApi;
import app.net.ApiCallback;

import java.util.LinkedHashMap;
import java.util.List;

public class AccountSaleChooseIxnelorActivity extends BaseRecyclerActivity {

    @BindView(R.id.llGameInfo)
    public LinearLayout llGameInfo;

    @BindView(R.id.ivGameIcon)
    public ImageView ivGameIcon;

    @BindView(R.id.tvGameName)
    public TextView tvGameName;

    /**
     * Set only in initWindow from the intent extras; any of them is null when its extra is absent.
     */
    public String gameId, gameName, gameIcon;

    public AccountSaleChooseIxnelorAdapter adapter;

    /**
     * The three extra keys must match the ones read in initWindow.
     */
    public static void start(Activity activity, String gameId, String gameName, String gameIcon, int requestCode) {
        Intent intent = new Intent(activity, AccountSaleChooseIxnelorActivity.class);
        intent.putExtra("game_id", gameId);
        intent.putExtra("game_name", gameName);
        intent.putExtra("game_icon", gameIcon);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText("当前游戏暂无可出售小号");
        emptyLayout.setEmptyView(emptyView);

        adapter = new AccountSaleChooseIxnelorAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // The header shows only when both name and icon are present; gameId is not checked here
        // but in loadPage.
        if (TextUtils.isEmpty(gameName) || TextUtils.isEmpty(gameIcon)) {
            llGameInfo.setVisibility(View.GONE);
        } else {
            llGameInfo.setVisibility(View.VISIBLE);
            tvGameName.setText(gameName);
            ImageLoader.display(activity, gameIcon, ivGameIcon);
        }
    }

    @Override
    public void initWindow() {
        gameId = getIntent().getStringExtra("game_id");
        gameName = getIntent().getStringExtra("game_name");
        gameIcon = getIntent().getStringExtra("game_icon");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText("选择小号");
        super.setupToolbar(toolbar);
    }

    public final void loadPage(int page) {
        // Without a game id no request can be made, so the screen shows a prompt to pick a game
        // first and closes.
        if (TextUtils.isEmpty(gameId)) {
            ToastUtil.showToast(activity, "请先选择游戏");
            finish();
            return;
        }

        GameBoxApi api = GameBoxApi.instance;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanAccountSaleChooseIxnelorList jBeanAccountSaleChooseIxnelorList = (JBeanAccountSaleChooseIxnelorList) result;
                JBeanAccountSaleChooseIxnelorList.DataBean dataBean = jBeanAccountSaleChooseIxnelorList.getData();
                if (dataBean != null) {
                    List<JBeanAccountSaleChooseIxnelorList.IxnelorBean> items = dataBean.getList();

                    // Page 1 replaces the list, as on refresh; later pages are appended.
                    adapter.addItems(items, page == 1);
                    recyclerView.onOk(items.size() > 0, null);
                    // The next load-more asks for the following page; for example, after page 1
                    // succeeds scrollPosition is 2. If data is null, the list, the recyclerView
                    // state and scrollPosition all stay as they were.
                    scrollPosition = page + 1;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                AccountSaleChooseIxnelorActivity.this.recyclerView.onNg(code, msg);
            }
        };
        // Request the sellable accounts of the chosen game, page by page
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("page", String.valueOf(page));
        // The chosen game id is sent under the key "appId".
        params.put("appId", gameId);
        api.execute(activity, callback, JBeanAccountSaleChooseIxnelorList.class,
                api.buildRequest("api/ixnelor/getXhList", params, api.isDebug, true));
    }

    @Override
    public void onLoadMore() {
        loadPage(scrollPosition);
    }

    @Override
    public void onRefresh() {
        // Starting again from page 1 makes the success handler replace the whole list.
        scrollPosition = 1;
        loadPage(scrollPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_choose_ixnelor;
    }

}
