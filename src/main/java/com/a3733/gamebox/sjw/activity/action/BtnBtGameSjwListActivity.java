/*
 * Shows a filterable game list for one game class passed in through the intent. start packs the
 * class id, the name, an optional BeanGameCate and, in one overload, a show-category flag into
 * extras; initWindow reads them back into fields before the toolbar and views are set up. onCreate
 * hands the tab radio group, category layout, size panel and size toggle to listener objects built
 * with this activity. It then hides the content and asks GameBoxApi for the class data with a
 * BtGameListCallback, and a retry repeats that same request. The filter state is exposed through
 * getTypeId and getSizeId.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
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

import app.base.ui.RetryListener;
import app.net.GameBoxApi;
import app.sjw.filter.BtGameCateListener;
import app.sjw.filter.BtGameFilterToggle;
import app.sjw.filter.BtGameListCallback;
import app.sjw.filter.BtGameRadioListener;
import app.sjw.filter.BtGameSizeListener;
import common.ui.ViewUtils;

import java.util.concurrent.TimeUnit;

public class BtnBtGameSjwListActivity extends BaseTabActivity {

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

    public String typeId;
    public BeanIdTitle sizeTitle;
    /**
     * Returns "0" rather than null while sizeTitle is unset; otherwise it returns the id of
     * sizeTitle.
     */
    public String getSizeId() {
        if (this.sizeTitle == null) {
            return "0";
        }
        return this.sizeTitle.getId();
    }
    public String getTypeId() {
        return typeId;
    }

    public boolean showCate;
    public BeanGameCate gameCate;
    public String gameClassId;
    public String gameClassName;

    @Override
    public int getLayoutId() {
        return com.wxyx.gamebox.R.layout.activity_bt_game_list;
    }

    public static void start(Activity activity, String gameClassId, String gameClassName) {
        start(activity, gameClassId, gameClassName, null);
    }

    /**
     * The item extra is added only when gameCate is non-null, so initWindow reads null back
     * otherwise; this overload sets no show_cate extra.
     */
    public static void start(Activity activity, String gameClassId, String gameClassName, BeanGameCate gameCate) {
        Intent intent = new Intent(activity, BtnBtGameSjwListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("game_class_name", gameClassName);
        if (gameCate != null) {
            intent.putExtra("item", gameCate);
        }
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String gameClassId, String gameClassName, boolean showCate, BeanGameCate gameCate) {
        Intent intent = new Intent(activity, BtnBtGameSjwListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("game_class_name", gameClassName);
        intent.putExtra("show_cate", showCate);
        if (gameCate != null) {
            intent.putExtra("item", gameCate);
        }
        activity.startActivity(intent);
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            gameClassId = intent.getStringExtra("game_class_id");
            gameClassName = intent.getStringExtra("game_class_name");
            // A missing show_cate extra defaults to true, so launches through the shorter start
            // overloads show the category row.
            showCate = intent.getBooleanExtra("show_cate", true);
            gameCate = (BeanGameCate) intent.getSerializableExtra("item");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Falls back to the fixed list title when the class name is null or empty.
        toolbar.setTitle(TextUtils.isEmpty(gameClassName) ? "游戏列表" : gameClassName);
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        radioGroup.setOnCheckedChangeListener(new BtGameRadioListener(this));
        rgFilter.setOnCateSelectedListener(new BtGameCateListener(this));
        sizeFilter.setOnSizeSelectedListener(new BtGameSizeListener(this));
        // throttleFirst keeps the first click and drops any further clicks within the next 300 ms,
        // so a quick double tap toggles the size panel once.
        RxView.clicks(llSize)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new BtGameFilterToggle(this));

        // The content stays hidden while loading. The retry listener restarts the loading view and
        // reissues the same getCateSimple request as the first load below.
        content.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(new RetryListener() {
            @Override
            public void onRetry() {
                emptyLayout.startLoading(true);
                GameBoxApi.instance.getCateSimple(gameClassId, activity, new BtGameListCallback(BtnBtGameSjwListActivity.this));
            }
        });

        // showCate, as read in initWindow, decides whether the category selector is shown at all.
        rgFilter.setVisibility(showCate ? View.VISIBLE : View.GONE);
        emptyLayout.startLoading(true);
        GameBoxApi.instance.getCateSimple(gameClassId, activity, new BtGameListCallback(BtnBtGameSjwListActivity.this));
    }

    @Override
    public void onBackPressed() {
        // While the size panel is open, back only closes it and the activity stays.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(com.wxyx.gamebox.R.menu.menu_crack_game, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A click judged too fast by ViewUtils is consumed by returning true, so no action runs.
        if (ViewUtils.isFastClick())
            return true;

        int id = item.getItemId();
        if (id == com.wxyx.gamebox.R.id.action_search) {
            SearchActivity.start(activity, null, "1");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
