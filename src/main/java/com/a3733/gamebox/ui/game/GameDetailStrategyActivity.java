/*
 * Slides up a panel showing a game's VIP prices and its grouped news, and slides it back down on
 * close. start passes the game under "item", and initWindow reads it back. onCreate closes at once
 * without a game; otherwise it sizes the panel, plays the open animation and fills both layouts.
 * It shows an empty message when both data lists are empty. finish is overridden so that closing,
 * whether from the close icon or from a tap on the root view, first plays the exit animation.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GameNewsLayout;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ToastUtil;
import app.session.IndexConfigStore;
import app.game.detail.StrategyFinishConsumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameDetailStrategyActivity extends BaseActivity {

    @BindView(R.id.rootView)
    public View rootView;
    @BindView(R.id.layoutContainer)
    public View layoutContainer;
    @BindView(R.id.ivClose)
    public View ivClose;
    @BindView(R.id.vipPriceLayout)
    public VipPriceLayout vipPriceLayout;
    @BindView(R.id.gameNewsLayout)
    public GameNewsLayout gameNewsLayout;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;

    /**
     * Set in initWindow from the launching intent; onCreate finishes with a toast when it is null.
     */
    public BeanGame game;

    public static void start(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, GameDetailStrategyActivity.class);
        intent.putExtra("item", game);
        // The caller receives the result under request code 2222, which lets it tell this
        // activity's result from others.
        activity.startActivityForResult(intent, 2222);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_strategy;
    }

    @Override
    public void initWindow() {
        game = (BeanGame) getIntent().getSerializableExtra("item");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (game == null) {
            // finish here also runs the overridden exit animation before the activity closes.
            finish();
            ToastUtil.showToast(activity, "游戏不能为空");
            return;
        }

        // 修改容器高度
        layoutContainer.getLayoutParams().height = ViewUtils.dp2px(500);

        // 动画打开
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.translate_from_bottom);
        rootView.startAnimation(animation);

        // The price layout is hidden either for games whose class id is "40" or when the shared
        // config hides rebates; only otherwise is it filled from the game.
        if ("40".equals(game.getClassid()) || IndexConfigStore.INSTANCE.hideRebate) {
            vipPriceLayout.setVisibility(View.GONE);
        } else {
            vipPriceLayout.init(game.getVipContent(), game.getVipPrice());
        }

        gameNewsLayout.setData(game);

        List<BeanGame.BeanVipPrice> vipPrices = game.getVipPrice();
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        // The empty message appears only when both the VIP price list and the news groups are null
        // or empty; either one with data keeps it hidden.
        if ((vipPrices == null || vipPrices.isEmpty()) && (newsGroups == null || newsGroups.isEmpty())) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("暂无活动攻略");
            tvEmpty.setTextSize(16);
            tvEmpty.setTextColor(getResources().getColor(R.color.gray160));
        }

        // The first click within any 1000 ms window is handled, and later clicks in that window
        // are dropped.
        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new StrategyFinishConsumer(this));

        // A tap on the root view closes the panel the same way as the close icon.
        RxView.clicks(rootView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new StrategyFinishConsumer(this));
    }

    @Override
    public void finish() {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.translate_to_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                GameDetailStrategyActivity.super.finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.startAnimation(animation);
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }
}
