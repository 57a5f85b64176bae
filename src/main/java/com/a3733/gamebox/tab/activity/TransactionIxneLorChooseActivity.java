/*
 * Lets the user pick one entry from a paged player list that getAllPlayers loads, filtered by a
 * keyword. startByFanLi starts the screen for a result with a Serializable fanli extra, and
 * initWindow reads it back. onCreate reads fanli after super.onCreate, so it depends on initWindow
 * having set it by then. When fanli's game has a non-empty title, that title becomes the fixed
 * keyword and the search box is hidden. Otherwise each text change marks every request in flight
 * as stale and reloads page 1, and loadPlayers drops the replies of stale requests.
 */
package com.a3733.gamebox.tab.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.tab.adapter.TransactionIxneLorAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.KeyboardUtils;
import app.util.ToastUtil;

import app.net.GameBoxApi;
import app.net.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionIxneLorChooseActivity extends BaseRecyclerActivity implements TextWatcher {
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;

    public TransactionIxneLorAdapter adapter;
    // Request id -> whether the request has been superseded by a newer search
    public Map<Long, Boolean> pendingRequests = new HashMap<>();
    public String keyword;
    /**
     * True only when fanli has a game with a non-empty title. It hides the search box, turns on
     * the adapter's from-fanli mode and enables the extra entry added to the first page.
     */
    public boolean hasTitle;
    public String title;
    public JBeanFanli.BeanFanli fanli;
    /**
     * Set by onRefresh and cleared by onLoadMore. loadPlayers reads it inside its callback, so the
     * extra id -1 entry is only added to a refresh result.
     */
    public boolean refreshing;

    /**
     * When fanli is null, this shows the "缺少参数" toast and starts nothing. Otherwise it launches
     * the screen for a result under requestCode.
     */
    public static void startByFanLi(Activity activity, JBeanFanli.BeanFanli fanli, int requestCode) {
        if (fanli == null) {
            ToastUtil.showToast(activity, "缺少参数");
            return;
        }

        Intent intent = new Intent(activity, TransactionIxneLorChooseActivity.class);
        // The key "fanli_game" must match the key that initWindow reads.
        intent.putExtra("fanli_game", fanli);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.transaction_activity_xiao_hao_choose;
    }

    @Override
    public void initWindow() {
        // Null when the extra is absent. In that case onCreate leaves hasTitle false and keeps the
        // search box visible.
        fanli = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra("fanli_game");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (fanli != null) {
            BeanGame game = fanli.getGame();
            if (game != null) {
                title = game.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    hasTitle = true;
                }
            }
        }
        etSearch.setVisibility(hasTitle ? View.GONE : View.VISIBLE);
        etSearch.addTextChangedListener(this);
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
            }
        }, 500);

        adapter = new TransactionIxneLorAdapter(activity);
        adapter.setIsChoose(true);
        recyclerView.setAdapter(adapter);
        if (hasTitle) {
            adapter.setIsFromFanli(true);
        }

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText("暂无小号");
        emptyLayout.setEmptyView(emptyView);

        // Seeds the query with the game title. Outside this case, keyword is only set by
        // onTextChanged.
        if (hasTitle) {
            keyword = title;
        }

        // Pads the root layout down by the status bar height when the base class reports
        // statusBarApplied.
        if (statusBarApplied) {
            rootLayout.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        }
        ActivityUtils.setStatusBarDarkIcons(activity, true);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("选择小号");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onRefresh() {
        // scrollPosition works as the page number. A refresh restarts at 1, and the success
        // callback increments it, so onLoadMore asks for the next page.
        scrollPosition = 1;
        refreshing = true;
        loadPlayers();
    }

    @Override
    public void onLoadMore() {
        refreshing = false;
        loadPlayers();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every recorded request is flagged true (superseded) before the page-1 reload. For
        // example, if "b" is typed while the request for "a" is pending, only the reply for "ab"
        // reaches the list.
        keyword = s.toString().trim();
        if (!pendingRequests.isEmpty()) {
            for (Long requestId : pendingRequests.keySet()) {
                pendingRequests.put(requestId, true);
            }
        }
        onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public final void loadPlayers() {
        // The request id is the current time in milliseconds. It is registered as not superseded
        // before the call so that both callbacks can look it up.
        Long requestId = System.currentTimeMillis();
        pendingRequests.put(requestId, false);

        GameBoxApi.instance.getAllPlayers(activity, scrollPosition, String.valueOf(1), keyword, new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                JBeanIxneLorAllPlayer result = (JBeanIxneLorAllPlayer) o;
                // A reply flagged by onTextChanged is dropped without touching the list or the
                // page counter.
                if (pendingRequests.get(requestId)) return;

                List<JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList> list = result.getData().getList();

                // On a titled refresh, an entry with id -1 is appended. With no server rows, it
                // takes the name and package from fanli's game plus a built green "正常" status.
                // Otherwise it copies the name, icon and status of the first row. If the game is
                // null, it carries only its nickname and id.
                if (hasTitle) {
                    if (refreshing) {
                        JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList item =
                                new JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList();
                        item.setNickname("示例平台主账号");
                        item.setId(-1);
                        BeanGame game = fanli.getGame();
                        if (null != game) {
                            BeanStatus beanStatus;
                            if (list.isEmpty()) {
                                item.setGameName(game.getTitle());
                                item.setPkgName(game.getPackageName());
                                // 构造状态
                                beanStatus = new BeanStatus();
                                beanStatus.setColor("#47a83a");
                                beanStatus.setStr("正常");
                            } else {
                                JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList ixneLorAllPlayerList = list.get(0);
                                item.setGameName(ixneLorAllPlayerList.getGameName());
                                item.setGameIcon(ixneLorAllPlayerList.getGameIcon());
                                beanStatus = ixneLorAllPlayerList.getStatusInfo();
                            }
                            item.setStatusInfo(beanStatus);
                        }
                        list.add(item);
                    }
                }

                // The second argument tells the adapter whether this is the first page.
                adapter.addItems(list, scrollPosition == 1);

                // The page only advances on success, so a failed load retries the same page.
                scrollPosition++;
                // Reports whether the page had rows. A titled refresh always reports true here,
                // because of the appended entry.
                recyclerView.onOk(list.size() > 0, null);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures of superseded requests are ignored in the same way.
                if (pendingRequests.get(requestId)) return;

                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void finish() {
        KeyboardUtils.hideKeyboard(activity, etSearch);
        super.finish();
    }
}
