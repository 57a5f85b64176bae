/*
 * A collapsing header with two tabs. It stacks a content container, a mask, and a nav bar holding
 * a back button and the tab strip. onScroll takes a ratio from 0 to 1; it moves the nav bar, fades
 * the mask and resizes the header. onPageScroll slides the whole header sideways as the pager
 * moves. setHeaderHeight must run before setContentView, which sizes the container from
 * headerHeight, and it also lays the header out at ratio 1.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.gamebox.home.HeaderBackConsumer;

import app.util.ActivityUtils;

import java.util.concurrent.TimeUnit;

public class LayoutNewGameHeader extends FrameLayout {

    public FrameLayout contentContainer;
    public RelativeLayout navBar;
    public View mask;
    @BindView(R.id.btnBack)
    public TextView btnBack;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    public float headerHeight;
    public float scrollDistance;
    public float screenWidth;
    public View rootView;
    public boolean statusBarChanged;
    public OnBackPressedListener onBackPressedListener;

    public LayoutNewGameHeader(Context context) {
        this(context, null);
    }

    public LayoutNewGameHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutNewGameHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Read once here, so the activity must already hold a view with id rootView. onScroll
        // recolors that view.
        rootView = ((Activity) getContext()).findViewById(R.id.rootView);
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        contentContainer = new FrameLayout(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils.dp2px(230));
        lp.topMargin = ViewUtils.dp2px(86);
        addView(contentContainer, lp);

        mask = new View(getContext());
        mask.setBackgroundColor(0xeeaaaaaa);
        mask.setAlpha(0f);
        addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        navBar = new RelativeLayout(getContext());
        navBar.setClickable(true);
        navBar.setBackgroundColor(0xff00ffff);
        lp = new LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils.dp2px(86));
        // The nav bar starts one screen height down, out of sight, until onScroll places it.
        lp.topMargin = getResources().getDisplayMetrics().heightPixels;
        addView(navBar, lp);
        View view = View.inflate(getContext(), R.layout.item_new_game_nav, navBar);
        ButterKnife.bind(this, view);

        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("新游"));
        tabLayout.addTab(tabLayout.newTab().setText("预约"));

        RxView.clicks(btnBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new HeaderBackConsumer(this));
    }

    public void attach(ViewPager viewPager) {
        // Rebuilds the tabs from the pager adapter's page titles, replacing the two added in the
        // constructor. Passing false means the tabs are not rebuilt when the adapter's data
        // changes.
        tabLayout.setupWithViewPager(viewPager, false);
    }

    public boolean isShowing() {
        // True only at ratio 0, when onScroll has made the mask fully opaque.
        return mask.getAlpha() == 1f;
    }

    public void onPageScroll(int position, float positionOffset) {
        // This reduces to -screenWidth*(position+positionOffset). Page 0 gives 0, halfway to page
        // 1 gives -w/2, and page 1 gives -w, so the header moves off to the left with the first
        // page.
        setTranslationX(screenWidth * (1 - positionOffset - position) - screenWidth);
    }

    public void onScroll(float ratio) {
        if ((ratio > 1) || (ratio < 0)) {
            return;
        }
        mask.setAlpha(1 - ratio);

        int distance = (int) (scrollDistance * ratio);
        LayoutParams lp = (LayoutParams) navBar.getLayoutParams();
        int currentMargin = lp.topMargin;
        // An unchanged margin means nothing moved, so the status bar and layout work is skipped.
        if (distance == currentMargin) {
            return;
        }
        // statusBarChanged makes the white background and dark icons get restored only once after
        // leaving ratio 0, not on every scroll step.
        if (ratio == 0) {
            statusBarChanged = true;
            rootView.setBackgroundColor(getResources().getColor(com.mobile.auth.R.color.colorPrimary));
            ActivityUtils.setStatusBarDarkIcons((Activity) getContext(), false);
        } else {
            if (statusBarChanged) {
                rootView.setBackgroundColor(Color.WHITE);
                ActivityUtils.setStatusBarDarkIcons((Activity) getContext(), true);
            }
            statusBarChanged = false;
        }
        lp.topMargin = distance;
        // Example at density 3 with headerHeight 600: 86dp is 258px and scrollDistance is 858.
        // Ratio 0.5 then gives a margin of 429, a mask alpha of 0.5 and a height of 558.
        getLayoutParams().height = ViewUtils.dp2px(86) + (int) (headerHeight * ratio);
        requestLayout();
    }

    public void setContentView(View view) {
        contentContainer.removeAllViews();
        contentContainer.getLayoutParams().height = (int) headerHeight;
        contentContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }


    public void setHeaderHeight(float headerHeight) {
        this.headerHeight = headerHeight;
        this.scrollDistance = ViewUtils.dp2px(86) + this.headerHeight;
        onScroll(1);
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    public interface OnBackPressedListener {
        void onBackPressed();
    }
}
