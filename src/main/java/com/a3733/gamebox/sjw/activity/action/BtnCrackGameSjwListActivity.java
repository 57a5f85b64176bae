/*
 * Shows a filterable game list for one game class. The class id, the name and an optional
 * BeanGameCate arrive as intent extras that initWindow copies into fields. onCreate wires the tab
 * radio group, category layout, size panel and throttled size toggle to Crack listener objects
 * that receive this activity. It then hides the content and starts loading the class data through
 * GameBoxApi with a CrackListCallback, and a retry repeats that request. The options menu adds a
 * text button that opens MakeWishActivity, next to a search action.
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
import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.a3733.gamebox.widget.GameCateLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.a3733.gamebox.widget.TextActionProvider;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobile.auth.R;

import app.base.ui.RetryListener;
import app.net.GameBoxApi;
import app.sjw.filter.CrackCateListener;
import app.sjw.filter.CrackFilterToggle;
import app.sjw.filter.CrackListCallback;
import app.sjw.filter.CrackRadioListener;
import app.sjw.filter.CrackSizeListener;
import androidx.core.view.MenuItemCompat;
import common.ui.ViewUtils;

import java.util.concurrent.TimeUnit;

public class BtnCrackGameSjwListActivity extends BaseTabActivity {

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
     * Returns null while sizeTitle is unset, otherwise the id of sizeTitle, so callers must handle
     * a null size id.
     */
    public String getSizeId() {
        if (this.sizeTitle == null) {
            return null;
        }
        return this.sizeTitle.getId();
    }

    public String getTypeId() {
        return typeId;
    }

    public String gameClassId;
    public String gameClassName;
    public BeanGameCate gameCate;

    @Override
    public int getLayoutId() {
        return com.wxyx.gamebox.R.layout.activity_crack_game_list;
    }

    public static void start(Activity activity, String gameClassId, String gameClassName) {
        start(activity, gameClassId, gameClassName, null);
    }

    /**
     * The item extra is written only for a non-null gameCate, and initWindow then reads null back.
     */
    public static void start(Activity activity, String gameClassId, String gameClassName, BeanGameCate gameCate) {
        Intent intent = new Intent(activity, BtnCrackGameSjwListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("game_class_name", gameClassName);
        if (gameCate != null) {
            intent.putExtra("item", gameCate);
        }
        activity.startActivity(intent);
    }

    @Override
    public void initWindow() {
        // Without an intent the three fields keep their null defaults, and the toolbar falls back
        // to the fixed title.
        if (getIntent() != null) {
            gameClassId = getIntent().getStringExtra("game_class_id");
            gameClassName = getIntent().getStringExtra("game_class_name");
            gameCate = (BeanGameCate) getIntent().getSerializableExtra("item");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(TextUtils.isEmpty(gameClassName) ? "游戏列表" : gameClassName);
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        radioGroup.setOnCheckedChangeListener(new CrackRadioListener(this));
        rgFilter.setOnCateSelectedListener(new CrackCateListener(this));
        sizeFilter.setOnSizeSelectedListener(new CrackSizeListener(this));
        // throttleFirst passes the first click and drops others arriving within 300 ms of it, so a
        // double tap toggles the size panel once.
        RxView.clicks(llSize)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new CrackFilterToggle(this));

        // Content stays hidden during loading. The retry listener shows the loading state again
        // and sends the same request as the initial load.
        content.setVisibility(View.GONE);
        emptyLayout.setOnRetryListener(new RetryListener() {
            @Override
            public void onRetry() {
                emptyLayout.startLoading(true);
                GameBoxApi.instance.getCateSimple(gameClassId, activity, new CrackListCallback(BtnCrackGameSjwListActivity.this));
            }
        });

        emptyLayout.startLoading(true);
        GameBoxApi.instance.getCateSimple(gameClassId, activity, new CrackListCallback(BtnCrackGameSjwListActivity.this));
    }

    @Override
    public void onBackPressed() {
        // An open size panel absorbs the back press; only a second press leaves the activity.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(com.wxyx.gamebox.R.menu.menu_fanli, menu);
        // The action_guide item in menu_fanli must carry a TextActionProvider, since its provider
        // is cast without a check and configured directly.
        MenuItem menuItem = menu.findItem(com.wxyx.gamebox.R.id.action_guide);
        TextActionProvider menuItemJump = (TextActionProvider) MenuItemCompat.getActionProvider(menuItem);
        // All spacing derives from the pixel value dp2px returns for 5. If it returns 15, the
        // right margin is 30 and the padding is 30 left and right, 15 top and bottom.
        int padding = ViewUtils.dp2px(5.0F);
        menuItemJump.setMargin(0, 0, padding * 2, 0); // 设置margin
        menuItemJump.setPadding(padding * 2, padding, padding * 2, padding); // 设置padding
        menuItemJump.setBackgroundResource(com.wxyx.gamebox.R.drawable.shape_stroke_white_radiu3);
        menuItemJump.setText("心愿单");
        menuItemJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps on the button are ignored before MakeWishActivity is started.
                if (ViewUtils.isFastClick())
                    return;
                MakeWishActivity.start(activity);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A too-fast click is consumed by returning true so nothing runs. Only action_search is
        // handled here; other items go to the superclass.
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
