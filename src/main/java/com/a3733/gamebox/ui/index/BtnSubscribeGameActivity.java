/*
 * Shows a paged list of games from the subscribed-games API, with menu shortcuts to app management
 * and search. Refresh resets the shared scrollPosition page counter to 1 and then runs the same
 * load path as paging. Each successful response is handed to the adapter, and the page counter
 * moves forward. On page 1, a single synthetic row that wraps the response's new-game list is put
 * at the top.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.adapter.GameSubscribeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.net.ApiCallback;
import app.net.GameBoxApi;

import java.util.List;

/**
 * 新游预约
 */
public class BtnSubscribeGameActivity extends BaseRecyclerActivity {

    /**
     * Filled by the generated view binding, which throws if the layout lacks this id.
     */
    @BindView(R.id.rootView)
    public View rootView;

    /**
     * Created in onCreate and fed by every successful page load.
     */
    public GameSubscribeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler2;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("新游预约");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the base class reports statusBarApplied, only the top padding is replaced with the
        // status bar height. The other three paddings are kept as they are.
        if (statusBarApplied) {
            rootView.setPadding(rootView.getPaddingLeft(), ViewUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        // recyclerView is inherited and is already usable once super.onCreate has returned.
        adapter = new GameSubscribeAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Page 1 is what makes the load path add the header row and pass true to addItems.
        scrollPosition = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // scrollPosition is read again inside the callback, so it is taken to be unchanged until
        // the response arrives.
        GameBoxApi.instance.getSubscribedGames(scrollPosition, activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanGameList jBeanGameList = (JBeanGameList) result;
                // After the activity is destroyed the response is dropped, and scrollPosition does
                // not advance.
                if (!ActivityUtils.isActivityDestroyed(activity)) {
                    List<BeanGame> list = jBeanGameList.getData().getList();
                    // Example: on page 1, with 10 games and a new-game list of 3, the list becomes
                    // 11 rows with the wrapper at index 0. Later pages get no wrapper.
                    if (scrollPosition == 1) {
                        // 第一页顶部插入新游列表
                        List<BeanGame> newGameList = jBeanGameList.getData().getNewGameList();
                        if (newGameList != null) {
                            // View type 1 marks this row as a container for the whole new-game
                            // list rather than a single game.
                            BeanGame beanGame = new BeanGame();
                            beanGame.setViewType(1);
                            beanGame.setGameList(newGameList);
                            list.add(0, beanGame);
                        }
                    }
                    adapter.addItems(list, scrollPosition == 1);

                    // The header row counts toward size, so a first page holding only new games
                    // still reports data.
                    recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
                    // The counter advances only on success, so after a failure the next load-more
                    // asks for the same page again.
                    scrollPosition++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (ActivityUtils.isActivityDestroyed(activity)) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wish, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Rapid repeated taps are reported as handled without starting anything.
        if (ViewUtils.isFastClick()) return true;
        switch (item.getItemId()) {
            case R.id.action_app_manager:
                ActivityUtils.startActivity(activity, AppManagerActivity.class);
                break;

            case R.id.action_search:
                ActivityUtils.startActivity(activity, SearchActivity.class);
                break;
        }
        // Handled items still fall through to the base handling.
        return super.onOptionsItemSelected(item);
    }
}
