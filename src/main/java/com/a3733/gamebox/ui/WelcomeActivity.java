/*
 * Full-screen three-page guide: each page gets a gradient background and a scaled image, and the
 * last page shows an enter button that opens MainActivity and closes the guide. READ_PHONE_STATE
 * is requested from onCreate; onResume calls requestPermission again, but the permissionRequested
 * flag stops any repeat. If the permission is already held, initAfterPermission runs at once;
 * otherwise WelcomePermissionCallback receives the result.
 */
package com.a3733.gamebox.ui;

import android.Manifest;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.a3733.gamebox.adapter.pageradapter.GuideViewPagerAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.admin.AppHelper;
import app.listener.WelcomePermissionCallback;
import app.session.AnalyticsManager;
import app.util.ActivityUtils;
import app.util.PermissionUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.indicator)
    public LinearLayout indicator;

    /**
     * Set on the first requestPermission call so that later calls from onResume do nothing.
     */
    public boolean permissionRequested;
    public List<View> pageViews = new ArrayList<>();

    /**
     * The page count comes from this array; gradientColors needs at least as many rows.
     */
    public static final int[] imageIds = new int[]{
            R.mipmap.bg_check_in, R.mipmap.bg_check_in,
            R.mipmap.bg_check_in
    };

    /**
     * Top and bottom colours of each page's vertical gradient, indexed by page.
     */
    public static final int[][] gradientColors = new int[][]{
            {0xff877EFE, 0xff31DAFE}, {0xffF6944D, 0xffFEB05D},
            {0xff0AA4C0, 0xff00DFA8}
    };

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_welcome;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullScreen();
        requestPermission();

        for (int i = 0; i < imageIds.length; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.welcome_three, null);
            GradientDrawable bgGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{gradientColors[i][0], gradientColors[i][1]});
            view.setBackgroundDrawable(bgGradient);

            ImageView imageView = (ImageView) view.findViewById(R.id.ivImg);
            imageView.setImageResource(imageIds[i]);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The image is 80% of the screen width with a fixed aspect ratio; on a screen 1080 px
            // wide it is 864 px wide and 864 × 1.6213872 ≈ 1400 px high after truncation.
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            layoutParams.height = (int) (layoutParams.width * 1.6213872f);
            imageView.setLayoutParams(layoutParams);

            View viewComingIn = view.findViewById(R.id.tvComeIn);
            // Only the last page shows the enter button.
            viewComingIn.setVisibility(i == imageIds.length - 1 ? View.VISIBLE : View.GONE);
            Observable<Object> comingInClicks = RxView.clicks(viewComingIn);
            comingInClicks.throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit);
                            ActivityUtils.startActivity(activity, MainActivity.class);
                            finish();
                        }
                    });

            Observable<Object> viewClicks = RxView.clicks(view);
            viewClicks.throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Tapping anywhere on page index 2, the last of three, also enters the
                            // app.
                            if (viewPager.getCurrentItem() == 2) {
                                overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit);
                                ActivityUtils.startActivity(activity, MainActivity.class);
                                finish();
                            }
                        }
                    });

            pageViews.add(view);
        }

        GuideViewPagerAdapter pagerAdapter = new GuideViewPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator dot at the selected position is highlighted, and the indicator
                // hides on the last page, where the enter button shows.
                int count = indicator.getChildCount();
                for (int i = 0; i < count; i++) {
                    View view = indicator.getChildAt(i);
                    view.setBackgroundResource(i == position ?
                            R.mipmap.ic_page_indicator_focused : R.mipmap.ic_page_indicator);
                }
                indicator.setVisibility(position == 2 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void setFullScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The immersive sticky and hide-navigation flags need API 19; older devices get only
        // FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated resumes do not request the permission again because of the permissionRequested
        // flag.
        requestPermission();
    }

    public void requestPermission() {
        String[] perms = new String[]{Manifest.permission.READ_PHONE_STATE};

        if (permissionRequested) {
            return;
        }
        permissionRequested = true;
        if (PermissionUtil.hasPermissions(activity, perms)) {
            initAfterPermission();
        } else {
            PermissionUtil.requestPermissions(activity, perms,
                    new WelcomePermissionCallback(this));
        }
    }

    /**
     * Re-applies full screen, then saves device ids and starts analytics.
     */
    public final void initAfterPermission() {
        setFullScreen();
        AppHelper.saveDeviceIds(activity);
        AnalyticsManager.instance.init(activity);
    }

}
