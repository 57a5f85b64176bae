/*
 * Runs the speed-up games screen: a pager of game tabs plus a game-size filter panel. Radio button
 * ids and pager positions are kept in step with an offset of one. The filter panel opens or closes
 * on a throttled click of `itemSize`, and closes on Back or on a tab change. Picking a different
 * size stores it and posts "game_list" on the shared EventBus. Fragments then reload and read the
 * size through `getSizeId`. Categories are requested with `getCateSimple`, and the reply goes to a
 * `SpeedupGameListCallback` that receives this activity.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.net.GameBoxApi;
import app.gamebox.index.callback.SpeedupGameListCallback;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BtnSpeedupGameListActivity extends BaseTabActivity {

    @BindView(R.id.rgTab)
    public RadioGroup rgTab;
    @BindView(R.id.itemSize)
    public View itemSize;
    @BindView(R.id.tvSize)
    public TextView tvSize;
    @BindView(R.id.ivArrow)
    public ImageView ivArrow;
    @BindView(R.id.sizeFilter)
    public GameSizeFilterLayout sizeFilter;

    /**
     * Stays null until the user picks a size; while it is null, `getSizeId` returns an empty
     * string.
     */
    public BeanIdTitle selectedSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_speedup;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("加速游戏");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tab radio group starts hidden.
        rgTab.setVisibility(View.GONE);

        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tabs closes an open size panel first, so it never stays open over a
                // different page.
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                }
                // Radio ids are treated as 1-based page numbers: id 1 selects page 0, and id 3
                // selects page 2.
                viewPager.setCurrentItem(checkedId - 1);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This is the reverse mapping, so swiping to page 2 checks radio id 3.
                rgTab.check(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // size
        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeSelectedListener() {
            // Holds the label shown before the panel opened, so it can be restored when no size
            // has been picked.
            private CharSequence labelBeforeShow;

            @Override
            public void onShow() {
                labelBeforeShow = tvSize.getText();
                tvSize.setText("关闭");

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                // Fill-after keeps the arrow at its end rotation instead of snapping back once the
                // animation finishes.
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }

            @Override
            public void onHide() {
                // Puts the chosen size's title back, or the earlier label when no size is chosen yet.
                tvSize.setText(selectedSize != null ? selectedSize.getTitle() : labelBeforeShow);

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }

            @Override
            public void onSizeSelected(BeanIdTitle item) {
                // Picking the same object again returns early, so no reload is broadcast. The
                // check compares references, not ids.
                if (selectedSize == item) {
                    return;
                }
                selectedSize = item;

                // Every subscribed fragment that is currently shown clears its list and refetches
                // with the new size id.
                EventBus.SingletonHolder.INSTANCE.bus.accept("game_list");
            }
        });
        // `throttleFirst` ignores further clicks for 500 ms after one passes, so a double tap
        // cannot open and immediately close the panel.
        RxView.clicks(itemSize)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (sizeFilter.isShown()) {
                            sizeFilter.hide();
                        } else {
                            sizeFilter.show();
                        }
                    }
                });

        GameBoxApi.instance.getCateSimple("", activity, new SpeedupGameListCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open size panel instead of leaving the screen; only a second Back
        // finishes the activity.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return;
        }
        super.onBackPressed();
    }

    public String getSizeId() {
        return selectedSize == null ? "" : selectedSize.getId();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BtnSpeedupGameListActivity.class));
    }
}
