/*
 * Shows the game list screen for one game class, with a grid of filter entries and a sort radio
 * group. It requests category data for the class before any content is shown. Intent extras read
 * in initWindow supply the class id, the title and an optional category item. The sort order
 * starts as "1" and is exposed through getOrder, which BtnGameListFragment reads before each
 * request and compares when it becomes visible.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.adapter.GameFilterAdapter;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.mobile.auth.R;

import common.ui.ViewUtils;

import app.base.ui.RetryListener;

import app.net.GameBoxApi;

import app.gamebox.index.callback.BtnGameListCallback;
import app.gamebox.index.callback.GameFilterSelectListener;
import app.gamebox.index.callback.GameListSortListener;

@Deprecated
public class BtnGameListActivity extends BaseTabActivity {

    @BindView(com.wxyx.gamebox.R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(com.wxyx.gamebox.R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(R.id.content)
    public View content;
    @BindView(com.wxyx.gamebox.R.id.rvFilter)
    public RecyclerView rvFilter;

    /**
     * Adapter for the filter grid; clicks on its entries go to a GameFilterSelectListener that
     * holds this activity.
     */
    public GameFilterAdapter filterAdapter;

    public BeanGameCate cate;
    public String classId;
    public String className;
    /**
     * The current sort order, set to "1" in onCreate and read by fragments through getOrder.
     */
    public String order;

    @Override
    public void initWindow() {
        if (getIntent() != null) {
            // cate stays null when the screen was started without an item.
            cate = (BeanGameCate) getIntent().getSerializableExtra("item");
            classId = getIntent().getStringExtra("game_class_id");
            className = getIntent().getStringExtra("game_class_name");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Falls back to the fixed title when no class name was passed or the name is empty.
        toolbar.setTitle(TextUtils.isEmpty(className) ? "游戏列表" : className);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return com.wxyx.gamebox.R.layout.activity_game_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        filterAdapter = new GameFilterAdapter(activity);
        filterAdapter.setOnItemClickListener(new GameFilterSelectListener(this));
        rvFilter.setAdapter(filterAdapter);
        int spanCount = "40".equals(classId) ? 4 : 5; // 分类 ID 为 40 时每行显示 4 个，否则 5 个
        // With the span count above, 10 filter entries fill 3 rows for class 40 (4, 4, 2) and 2
        // rows otherwise (5, 5).
        rvFilter.setLayoutManager(new GridLayoutManager(activity, spanCount));

        // The default order is set before the sort listener is attached.
        order = "1";
        radioGroup.setOnCheckedChangeListener(new GameListSortListener(this));

        // The content stays hidden while the category request is pending.
        content.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(new RetryListener() {
            @Override
            public void onRetry() {
                // Retry shows loading again and repeats the request for the same class id.
                emptyLayout.startLoading(true);
                GameBoxApi.instance.getCateSimple(classId, activity, new BtnGameListCallback(BtnGameListActivity.this));
            }
        });

        emptyLayout.startLoading(true);
        // BtnGameListCallback, given this activity, handles the category result.
        GameBoxApi.instance.getCateSimple(classId, activity, new BtnGameListCallback(this));
    }

    public static void start(Activity activity, String gameClassId, String gameClassName) {
        start(activity, gameClassId, gameClassName, null);
    }

    public static void start(Activity activity, String gameClassId, String gameClassName, BeanGameCate item) {
        Intent intent = new Intent(activity, BtnGameListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("game_class_name", gameClassName);
        // The item extra is written only when one is given, so the receiver reads null otherwise.
        if (item != null) {
            intent.putExtra("item", item);
        }
        activity.startActivity(intent);
    }

    public String getOrder() {
        return order;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.wxyx.gamebox.R.menu.menu_crack_game, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A fast repeat click is reported as handled without any action.
        if (ViewUtils.isFastClick()) {
            return true;
        }

        int itemId = item.getItemId();

        if (itemId == com.wxyx.gamebox.R.id.action_search) {
            SearchActivity.start(activity, null, "1");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
