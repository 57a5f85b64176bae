/*
 * Shows a game's "more" screen: a title bar with back, share, favorite and download-badge buttons,
 * plus rebate and guide tabs when the game has any such data. start opens it for a result, and
 * finish hands the current favorite flag back to the caller. onCreate relies on initWindow having
 * read the game from the "item" extra.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;


import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.game.detail.CollectionToggleConsumer;
import app.game.detail.MoreBackPressConsumer;
import app.game.detail.MoreShareConsumer;
import app.game.detail.OpenAppManagerConsumer;
import app.util.ActivityUtils;
import app.util.ToastUtil;
import common.ui.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailMoreActivity extends BaseTabActivity {

    @BindView(R.id.ivShare)
    public ImageView ivShare;
    @BindView(R.id.ivCollection)
    public ImageView ivCollection;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.downloadBadgeView)
    public DownloadBadgeView downloadBadgeView;
    @BindView(R.id.layoutMenu)
    public LinearLayout layoutMenu;
    @BindView(R.id.titleBar)
    public RelativeLayout titleBar;
    @BindView(R.id.tvTopTitle)
    public TextView tvTopTitle;

    public BeanGame game;

    @BindView(R.id.llTab)
    public LinearLayout llTab;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Launched with request code 2222; the caller reads "is_favorite" from the result.
     */
    public static void start(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, GameDetailMoreActivity.class);
        intent.putExtra("item", game);
        activity.startActivityForResult(intent, 2222);
    }

    /**
     * A result is set only when a game is present, so the early finish for a missing game returns
     * no data.
     */
    @Override
    public void finish() {
        if (game != null) {
            Intent intent = new Intent();
            intent.putExtra("is_favorite", game.isFavorite());
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail_more;
    }

    @Override
    public void initWindow() {
        game = (BeanGame) getIntent().getSerializableExtra("item");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Finishes and returns at once, so nothing below runs with a null game.
        if (game == null) {
            finish();
            ToastUtil.showToast(activity, "游戏不能为空");
            return;
        }

        downloadBadgeView.setIcon(R.mipmap.ic_detail_toolbar_download_black);

        // When the layout draws under the status bar, the title grows by the status-bar height and
        // gets matching top padding. The back button and menu are pushed down by the same margin.
        // For example, a 48dp title with a 24dp status bar becomes 72dp, and titleBar is set to
        // that same height.
        if (statusBarApplied) {
            int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
            tvTopTitle.getLayoutParams().height += statusBarHeight;
            tvTopTitle.setPadding(tvTopTitle.getPaddingLeft(), statusBarHeight,
                    tvTopTitle.getPaddingRight(), 0);
            tvTopTitle.requestLayout();

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;

            layoutParams = (RelativeLayout.LayoutParams) layoutMenu.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;

            titleBar.getLayoutParams().height = tvTopTitle.getLayoutParams().height;
            titleBar.requestLayout();
        }

        tvTopTitle.setText(game.getTitle());
        ivCollection.setSelected(game.isFavorite());
        ActivityUtils.setStatusBarDarkIcons(this, true); // 状态栏图标置黑

        List<BeanGame.BeanVipPrice> beanVipPrice = game.getVipPrice();
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        // With neither VIP prices nor news groups, a centered placeholder is laid over the
        // content; llTab is made visible only in the other branch.
        if((beanVipPrice == null || beanVipPrice.isEmpty())
                && (newsGroups == null || newsGroups.isEmpty())) {
            TextView tv = new TextView(activity);
            tv.setText("暂无活动攻略");
            tv.setTextSize(16);
            tv.setTextColor(getResources().getColor(R.color.gray160));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            addContentView(tv, params);
        }else {
            llTab.setVisibility(View.VISIBLE);

            // Rebate comes first and guides second, so setCurrentItem(0) opens the rebate tab.
            pagerAdapter.addItem(GameDetailFanliItemFragment
                    .newInstance(game), "返利活动");
            pagerAdapter.addItem(GameDetailNewsItemFragment
                    .newInstance(game), "玩法攻略");
            setupTabs();
            viewPager.setCurrentItem(0);
        }


        // Each button reacts only to the first click in any 1000 ms window.
        RxView.clicks(ivCollection)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CollectionToggleConsumer(this));
        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MoreBackPressConsumer(this));
        RxView.clicks(ivShare)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MoreShareConsumer(this));
        RxView.clicks(downloadBadgeView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new OpenAppManagerConsumer(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with register in onResume, so the badge listens only while the screen is in front.
        downloadBadgeView.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        downloadBadgeView.register(activity);
    }

    /**
     * When run, shows a loading indicator on this activity.
     */
    public Runnable loadingToastRunnable = new Runnable() {
        @Override
        public void run() {
            ViewUtils.showLoading(GameDetailMoreActivity.this.activity, "请稍等……");
        }
    };
}
