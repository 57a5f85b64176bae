/*
 * Shows the speed-up game list screen: a tabbed pager kept in step with a hidden radio group, plus
 * a size filter panel that drops down from a header item. Picking a size stores it in selectedSize
 * and posts "game_list" on the shared EventBus. List fragments hosted here hear that event and
 * reload, and they read the current choice back through getSizeId. The panel opens and closes from
 * a throttled header click, a tab change or the back key, and its show and hide callbacks swap the
 * header label and turn the arrow. The tab categories are requested at the end of onCreate through
 * a SpeedupListCallback.
 */
package com.a3733.gamebox.sjw.activity.action;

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
import app.sjw.filter.SpeedupListCallback;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BtnSpeedupGameSjwListActivity extends BaseTabActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BtnSpeedupGameSjwListActivity.class));
    }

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
     * Size picked in the filter panel; it stays null until the user chooses one, and while null
     * getSizeId reports an empty id.
     */
    public BeanIdTitle selectedSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The radio group is hidden but still drives the pager and mirrors it, with button ids
        // taken as page index plus one.
        rgTab.setVisibility(View.GONE);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Changing tab closes an open size panel first, so the panel does not stay over
                // the new page.
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                }
                // Ids map to pages as id minus one, e.g. checkedId 3 selects page 2.
                viewPager.setCurrentItem(checkedId - 1);
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Copies a swipe back onto the radio group with the same plus-one mapping; the
                // listener above then just selects the page that is already current.
                rgTab.check(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeSelectedListener() {

            // Header text saved when the panel opens, so onHide can restore it when no size has
            // been chosen.
            private CharSequence labelBeforeShow;

            @Override
            public void onShow() {
                labelBeforeShow = tvSize.getText();
                tvSize.setText("关闭");

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                // setFillAfter keeps the arrow in its end pose when the animation finishes instead
                // of snapping back to the start.
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }

            @Override
            public void onHide() {
                // This puts the chosen size's title back on the label, or the earlier label text
                // when no size has been picked yet.
                tvSize.setText(selectedSize != null ? selectedSize.getTitle() : labelBeforeShow);

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }

            @Override
            public void onSizeSelected(BeanIdTitle size) {
                // Re-selecting the same size object is ignored, so no reload is posted; the
                // comparison is by reference.
                if (selectedSize == size) {
                    return;
                }
                selectedSize = size;
                // Broadcasts the reload event; each subscribed list fragment refreshes only if it
                // is currently shown.
                EventBus.SingletonHolder.INSTANCE.bus.accept("game_list");
            }
        });

        // throttleFirst drops further clicks within 500 ms of one that was handled, so a quick
        // double tap cannot open the panel and close it at once.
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

        // Requests the category list, with this activity handed to the callback as its target.
        GameBoxApi.instance.getCateSimple("", activity, new SpeedupListCallback(this));
    }

    public String getSizeId() {
        // An empty string, not null, means no size filter; the speed-up fragment compares this
        // value with its last request to decide whether to reload.
        return selectedSize == null ? "" : selectedSize.getId();
    }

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
    public void onBackPressed() {
        // Back closes an open size panel instead of leaving the screen.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        } else {
            super.onBackPressed();
        }
    }
}
