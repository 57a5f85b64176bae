/*
 * Shows the game list screen for one game class, with a radio group, a category filter and a size
 * filter. Intent extras are read in initWindow into fields that the toolbar title and the category
 * request use. The screen requests category data for the class straight away and shows a loading
 * state until the request's callback handles the result. The chosen type and size are kept on the
 * activity and read through getTypeId and getSizeId by BtnCrackGameListFragment, which compares
 * them to decide whether to reload. The back key first closes an open size filter, and the toolbar
 * offers a wish-list text action and search.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.a3733.gamebox.widget.TextActionProvider;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobile.auth.R;

import androidx.core.view.MenuItemCompat;

import common.ui.ViewUtils;

import app.base.ui.RetryListener;

import app.net.GameBoxApi;

import app.gamebox.index.callback.CateSelectListener;
import app.gamebox.index.callback.CrackGameListCallback;
import app.gamebox.index.callback.SizeFilterListener;
import app.gamebox.index.callback.SizeFilterToggler;
import app.gamebox.index.callback.TabCheckedListener;

import java.util.concurrent.TimeUnit;

public class BtnCrackGameListActivity extends BaseTabActivity {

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

    public BeanGameCate cate;
    /**
     * Not assigned anywhere in this class; getTypeId returns it unchanged, so readers see null
     * until it is set.
     */
    public String typeId;
    public String gameClassId;
    public String gameClassName;
    /**
     * The chosen size entry; null means no size filter, which getSizeId reports as a null id.
     */
    public BeanIdTitle sizeInfo;

    @Override
    public void initWindow() {
        // Extras missing from the intent come back as null, so the matching fields stay null.
        if (getIntent() != null) {
            gameClassId = getIntent().getStringExtra("game_class_id");
            gameClassName = getIntent().getStringExtra("game_class_name");
            // start writes "item" only when an item was given, so cate is null otherwise.
            cate = (BeanGameCate) getIntent().getSerializableExtra("item");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Falls back to the fixed title when the class name is null or empty.
        toolbar.setTitle(TextUtils.isEmpty(gameClassName) ? "游戏列表" : gameClassName);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return com.wxyx.gamebox.R.layout.activity_crack_game_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        radioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
        rgFilter.setOnCateSelectedListener(new CateSelectListener(this));
        sizeFilter.setOnSizeSelectedListener(new SizeFilterListener(this));
        // throttleFirst lets the first tap through and drops further taps for the next 300 ms. A
        // tap at 0 ms toggles the filter, a tap at 200 ms is ignored, and a tap at 350 ms toggles
        // it again.
        RxView.clicks(llSize).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new SizeFilterToggler(this));

        // The content stays hidden while the category request is pending, and emptyLayout shows
        // the loading state instead.
        content.setVisibility(View.GONE);
        // Retry shows loading again and repeats the same request with a fresh callback, using the
        // gameClassId read from the intent.
        emptyLayout.setOnRetryListener(new RetryListener() {
            @Override
            public void onRetry() {
                emptyLayout.startLoading(true);
                GameBoxApi.instance.getCateSimple(gameClassId, activity, new CrackGameListCallback(BtnCrackGameListActivity.this));
            }
        });

        emptyLayout.startLoading(true);
        // Category data for this class is requested once on creation, and CrackGameListCallback,
        // given this activity, handles the result.
        GameBoxApi.instance.getCateSimple(gameClassId, activity, new CrackGameListCallback(this));
    }

    @Override
    public void onBackPressed() {
        // An open size filter is closed and consumes the back press, so only a second press leaves
        // the screen.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return;
        }
        super.onBackPressed();
    }

    public static void start(Activity activity, String gameClassId, String gameClassName) {
        start(activity, gameClassId, gameClassName, null);
    }

    public static void start(Activity activity, String gameClassId, String gameClassName, BeanGameCate item) {
        Intent intent = new Intent(activity, BtnCrackGameListActivity.class);
        intent.putExtra("game_class_id", gameClassId);
        intent.putExtra("game_class_name", gameClassName);
        if (item != null) {
            intent.putExtra("item", item);
        }
        activity.startActivity(intent);
    }

    public String getSizeId() {
        // Returns null when no size has been chosen, which callers pass on as an absent size
        // filter.
        return sizeInfo == null ? null : sizeInfo.getId();
    }

    public String getTypeId() {
        return typeId;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.wxyx.gamebox.R.menu.menu_fanli, menu);

        // The guide item's action provider is cast without a check, so the menu resource must give
        // that item a TextActionProvider.
        final TextActionProvider textActionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(com.wxyx.gamebox.R.id.action_guide));
        // Spacing is built from one 5 dp unit. If dp2px(5) gives 10 px, the right margin is 20 px
        // and the padding is 20 px horizontal by 10 px vertical.
        int dp5 = ViewUtils.dp2px(5.0F);
        textActionProvider.setMargin(0, 0, dp5 * 2, 0);
        textActionProvider.setPadding(dp5 * 2, dp5, dp5 * 2, dp5);
        textActionProvider.setBackgroundResource(com.wxyx.gamebox.R.drawable.shape_stroke_white_radiu3);
        textActionProvider.setText("心愿单");
        textActionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored, so the wish screen is not opened twice.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                MakeWishActivity.start(BtnCrackGameListActivity.this.activity);
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A fast repeat click is reported as handled (true) without acting, so neither search nor
        // the base handling runs.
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
