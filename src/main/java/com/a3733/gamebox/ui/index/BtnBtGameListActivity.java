/*
 * Hosts a filterable game list screen. initWindow reads the class id, name, flags and optional
 * category from the launching Intent. onCreate then wires the tab group, category layout and size
 * filter to listener objects and requests category data for gameClassId. The static start
 * overloads build that Intent with the same extra keys initWindow reads. Pages read the current
 * choice back through getTypeId, getSizeId and isTheme, so those fields are state shared between
 * this activity, its listeners and its pages, and the size panel takes the back key before the
 * activity does.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.widget.GameCateLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobile.auth.R;

import app.net.GameBoxApi;
import app.gamebox.index.callback.BtnBtGameListCallback;
import app.gamebox.index.callback.BtnGameListTabListener;
import app.gamebox.index.callback.GameCateSelectListener;
import app.gamebox.index.callback.GameSizeFilterListener;
import app.gamebox.index.callback.SizeFilterToggleConsumer;
import common.ui.ViewUtils;
import app.base.ui.RetryListener;

import java.util.concurrent.TimeUnit;

public class BtnBtGameListActivity extends BaseTabActivity {

    @BindView(com.wxyx.gamebox.R.id.rootView)
    public View rootView;
    @BindView(com.wxyx.gamebox.R.id.radioGroup)
    public RadioGroup radioGroup;

    @BindView(com.wxyx.gamebox.R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(R.id.content)
    public View content;

    @BindView(com.wxyx.gamebox.R.id.rgFilter)
    public GameCateLayout rgFilter;
    @BindView(com.wxyx.gamebox.R.id.llSize)
    public View llSize;
    @BindView(com.wxyx.gamebox.R.id.tvSize)
    public TextView tvSize;
    @BindView(com.wxyx.gamebox.R.id.ivArrow)
    public ImageView ivArrow;

    @BindView(com.wxyx.gamebox.R.id.sizeFilter)
    public GameSizeFilterLayout sizeFilter;

    /**
     * Class id sent with getCateSimple on the first load and on each retry; null when the extra is
     * absent.
     */
    public String gameClassName;
    public String gameClassId;
    public String typeId;
    public boolean fromJs;
    /**
     * Chosen size option; while it is null, getSizeId reports "0".
     */
    public BeanIdTitle sizeTitle;
    @BindView(com.wxyx.gamebox.R.id.ivGoldIcon)
    public ImageView ivGoldIcon; // 元宝icon

    public boolean showCate; // 是否显示游戏分类
    public BeanGameCate cate;

    public CountDownTimer countDownTimer;
    public boolean countingDown;
    public long countDownMillis = 30000L;


    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Uses the fixed title whenever the class name extra is null or empty.
        toolbar.setTitle(TextUtils.isEmpty(gameClassName) ? "游戏列表" : gameClassName);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return com.wxyx.gamebox.R.layout.activity_bt_game_list;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            gameClassId = intent.getStringExtra("game_class_id");
            gameClassName = intent.getStringExtra("game_class_name");
            // show_cate defaults to true and is_from_js to false when absent; item stays null
            // unless a start overload wrote a non-null cate.
            showCate = intent.getBooleanExtra("show_cate", true);
            fromJs = intent.getBooleanExtra("is_from_js", false);
            cate = (BeanGameCate) intent.getSerializableExtra("item");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Moves the root view's top padding down by the status bar height, so the layout starts
        // below the bar when statusBarApplied is set.
        if (statusBarApplied) {
            rootView.setPadding(rootView.getPaddingLeft(), ViewUtils.getStatusBarHeight(getResources()), rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        rgFilter.setVisibility(View.GONE);
        radioGroup.setOnCheckedChangeListener(new BtnGameListTabListener(BtnBtGameListActivity.this));

        rgFilter.setOnCateSelectedListener(new GameCateSelectListener(BtnBtGameListActivity.this));

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterListener(BtnBtGameListActivity.this));

        // throttleFirst passes the first tap and drops any others within the next 300 ms, so a
        // quick double tap toggles the size panel once.
        RxView.clicks(llSize)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new SizeFilterToggleConsumer(BtnBtGameListActivity.this));

        // Content stays hidden while emptyLayout shows its loading state.
        content.setVisibility(View.GONE);
        // A retry repeats exactly the first load: the loading state plus getCateSimple with a new
        // callback bound to this activity.
        emptyLayout.setOnRetryListener(new RetryListener() {
            @Override
            public void onRetry() {
                emptyLayout.startLoading(true);
                GameBoxApi.instance.getCateSimple(gameClassId, activity, new BtnBtGameListCallback(BtnBtGameListActivity.this));
            }
        });
        emptyLayout.startLoading(true);
        GameBoxApi.instance.getCateSimple(gameClassId, activity, new BtnBtGameListCallback(BtnBtGameListActivity.this));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open size panel; only a later press leaves the screen.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.wxyx.gamebox.R.menu.menu_crack_game, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A click judged too fast is consumed by returning true, so the search screen is not
        // opened twice.
        if (ViewUtils.isFastClick()) return true;

        switch (item.getItemId()) {
            case com.wxyx.gamebox.R.id.action_search:
                SearchActivity.start(activity, null, "1");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void start(Activity activity, String gameClassId, String className) {
        // Delegates with a null category, so no item extra is written and initWindow leaves cate
        // null.
        start(activity, gameClassId, className, null);
    }

    public static void start(Activity activity, String gameClassId, String className, BeanGameCate cate) {
        Intent intent = new Intent(activity, BtnBtGameListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("game_class_name", className);
        if (cate != null) {
            intent.putExtra("item", cate);
        }
        activity.startActivity(intent);
    }

    /**
     * This overload writes no show_cate extra, so initWindow falls back to true for it.
     */
    public static void start(Activity activity, String gameClassId, String className, boolean fromJs) {
        Intent intent = new Intent(activity, BtnBtGameListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("game_class_name", className);
        intent.putExtra("is_from_js", fromJs);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String gameClassId, String className, boolean showCate, BeanGameCate cate) {
        Intent intent = new Intent(activity, BtnBtGameListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("game_class_name", className);
        intent.putExtra("show_cate", showCate);
        if (cate != null) {
            intent.putExtra("item", cate);
        }
        activity.startActivity(intent);
    }

    /**
     * Reports "0" when no size has been chosen, and the list pages send that value as their size
     * filter.
     */
    public String getSizeId() {
        return sizeTitle == null ? "0" : sizeTitle.getId();
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isTheme() {
        return theme;
    }

    public boolean theme;
}
