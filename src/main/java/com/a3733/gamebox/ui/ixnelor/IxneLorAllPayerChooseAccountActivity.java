/*
 * Lists the accounts returned by GameBoxApi.getAllPlayers one page at a time, filtered by a
 * keyword typed into etSearch. When startByFanLi passes a rebate whose game has a non-empty title,
 * the search box is hidden, the keyword is pinned to that title, and each refresh appends an extra
 * main-account row built from the game or the first result. Every request is keyed by its start
 * time in pendingRequests, and a text change marks all existing keys stale so their callbacks drop
 * their results. onRefresh restarts at page 1 and replaces the list; onLoadMore asks for the next
 * page and appends.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.adapter.BuyIxneLorAllPlayerChooseAccountAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanIxneLorAllPlayer;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.wxyx.gamebox.R;

import app.util.KeyboardUtils;
import app.util.ToastUtil;

import app.net.GameBoxApi;
import app.net.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 选择小号 公用体
public class IxneLorAllPayerChooseAccountActivity extends BaseRecyclerActivity implements TextWatcher {

    /**
     * Opens the chooser for a rebate and expects a result under requestCode; a null fanli only
     * shows a toast and starts nothing.
     */
    public static void startByFanLi(Activity activity, JBeanFanli.BeanFanli fanli, int requestCode) {
        if (fanli == null) {
            ToastUtil.showToast(activity, "缺少参数");
            return;
        }

        Intent intent = new Intent(activity, IxneLorAllPayerChooseAccountActivity.class);
        // initWindow reads the bean back under the same "fanli_game" key, so the two keys must
        // stay identical.
        intent.putExtra("fanli_game", fanli);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.etSearch)
    public EditText etSearch;

    public BuyIxneLorAllPlayerChooseAccountAdapter adapter;
    public JBeanFanli.BeanFanli fanli;
    public String gameTitle; // 从返利传过来
    public String keyword; // 关键字
    /**
     * True only when the rebate's game exists and has a non-empty title; it hides search, pins the
     * keyword and turns on the main-account row.
     */
    public boolean fromFanli; // 从返利进入
    /**
     * True for a page-1 refresh and false for load-more, so the main-account row is added only
     * once, at the top of a fresh list.
     */
    public boolean refreshing; // 刷新中

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_all_player_choose_account;
    }

    @Override
    public void initWindow() {
        // Null when the activity was started without the extra; onCreate checks for that before
        // using it.
        fanli = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra("fanli_game");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("选择小号");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (fanli != null) {
            BeanGame game = fanli.getGame();
            if (game != null) {
                gameTitle = game.getTitle();
                fromFanli = !TextUtils.isEmpty(gameTitle);
            }
        }

        // Search is hidden in rebate mode because the keyword comes from the game title, not from
        // typing.
        etSearch.setVisibility(fromFanli ? View.GONE : View.VISIBLE);
        etSearch.addTextChangedListener(this);
        // Focus is requested 500 ms later; the null check covers the view binding having already
        // set etSearch to null.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (etSearch != null) {
                    etSearch.setFocusable(true);
                    etSearch.setFocusableInTouchMode(true);
                    etSearch.requestFocus();
                }
            }
        }, 500);

        adapter = new BuyIxneLorAllPlayerChooseAccountAdapter(activity);
        recyclerView.setAdapter(adapter);

        if (fromFanli) {
            adapter.setIsFromFanli(true);
        }

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无小号");
        emptyLayout.setEmptyView(emptyView);

        // Every request made in rebate mode now filters by the game title.
        if (fromFanli) {
            keyword = gameTitle;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed, so typing " abc " searches for "abc".
        keyword = s.toString().trim();

        // 旧的请求结果作废
        if (!pendingRequests.isEmpty()) {
            // Marks every earlier request stale, so a late response for an old keyword can't
            // overwrite the list for the new one.
            for (Long timeMillis : pendingRequests.keySet()) {
                pendingRequests.put(timeMillis, true);
            }
        }

        onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void finish() {
        KeyboardUtils.hideKeyboard(activity, etSearch);
        super.finish();
    }

    @Override
    public void onLoadMore() {
        // Load-more pages must not get another main-account row.
        refreshing = false;
        requestAccounts();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the callback replace the adapter's items instead of appending.
        scrollPosition = 1;
        refreshing = true;
        requestAccounts();
    }

    /**
     * Key is a request's start time in milliseconds; the value turns true once a newer keyword
     * makes that request's result unwanted.
     */
    public Map<Long, Boolean> pendingRequests = new HashMap<>();

    public final void requestAccounts() {
        long timeMillis = System.currentTimeMillis();
        pendingRequests.put(timeMillis, false);
        // Sends the current page, a fixed "1" and the keyword, which stays null until something is
        // typed or rebate mode sets it.
        GameBoxApi.instance.getAllPlayers(activity, scrollPosition, String.valueOf(1),
                keyword, new ApiCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A stale request ends here without reporting the error.
                        if (pendingRequests.get(timeMillis)) {
                            return;
                        }
                        recyclerView.onNg(code, msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        JBeanIxneLorAllPlayer jBeanIxneLorAllPlayer = (JBeanIxneLorAllPlayer) result;
                        if (pendingRequests.get(timeMillis)) {
                            return;
                        }
                        List<JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList> data =
                                jBeanIxneLorAllPlayer.getData().getList();
                        // Example: a rebate refresh returning 2 accounts gets a third row with id
                        // -1 copying the first account's game name, icon and status; an empty
                        // result instead gets one row with the game's title, package and a green
                        // "正常" status.
                        if (fromFanli && refreshing) {
                            JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList mainAccount =
                                    new JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList();
                            mainAccount.setNickname("5星游戏主账号");
                            mainAccount.setId(-1);
                            BeanGame game = fanli.getGame();
                            if (game != null) {
                                BeanStatus statusInfo;
                                if (data.isEmpty()) {
                                    mainAccount.setGameName(game.getTitle());
                                    mainAccount.setPkgName(game.getPackageName());

                                    statusInfo = new BeanStatus();
                                    statusInfo.setColor("#47a83a");
                                    statusInfo.setStr("正常");
                                } else {
                                    JBeanIxneLorAllPlayer.DataBean.IxneLorAllPlayerList firstAccount = data.get(0);
                                    mainAccount.setGameName(firstAccount.getGameName());
                                    mainAccount.setGameIcon(firstAccount.getGameIcon());
                                    statusInfo = firstAccount.getStatusInfo();
                                }
                                mainAccount.setStatusInfo(statusInfo);
                            }
                            // Appended even when the game is null, in which case the row carries
                            // only its nickname and id.
                            data.add(mainAccount);
                        }
                        // Page 1 replaces the list and later pages append; the page counter then
                        // moves on for the next load-more.
                        adapter.addItems(data, scrollPosition == 1);
                        scrollPosition++;
                        // In rebate mode a refresh always reports items, because the main-account
                        // row was just added.
                        recyclerView.onOk(data.size() > 0, null);
                    }
                });
    }

}
