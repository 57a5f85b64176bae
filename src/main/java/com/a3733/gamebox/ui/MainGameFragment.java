/*
 * Hosts the game home tab: a ViewPager of four child pages with a TabLayout, a top bar sized for
 * the status bar, and floating welfare, certification and coupon entries. Clicks go through one id
 * switch that opens activities or starts API calls. onResume picks between the download badge and
 * the shaking limited-time welfare entry from IndexConfigStore flags, and the welfare click clears
 * canRaffle so the next resume shows the badge. onShownChanged registers the top bar theme and
 * subscribes to String events on the event bus that switch pages or toggle the floating icons.
 * onDestroy disposes that subscription, and onBackPressed forwards to the category page.
 */
package com.a3733.gamebox.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.etc.LimitTimeWelfareActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.TabCategoryFragment;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.a3733.gamebox.ui.index.TabNewGameFragment;
import com.a3733.gamebox.ui.lorvotra.MainHomeRankFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import app.net.ApiCallback;
import app.net.EnvConfig;
import app.net.GameBoxApi;

import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.session.TabThemeManager;

import app.admin.CouponDialogListener;
import app.admin.CouponManager;
import app.listener.GameCouponVisibilityCallback;
import app.listener.GameFirstCouponCallback;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MainGameFragment extends BaseTabFragment {

    /**
     * Page selected in initView and selected again by onHiddenChanged whenever the fragment is
     * unhidden; the default 0 is the first tab, 精选.
     */
    public int pageIndex = 0;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.downloadBadgeView)
    public DownloadBadgeView downloadBadgeView;
    @BindView(R.id.btnSearch)
    public TextView btnSearch;
    @BindView(R.id.ivTopBarBg)
    public ImageView ivTopBarBg;
    @BindView(R.id.tvTimeLimitWelfare)
    public TextView tvTimeLimitWelfare;
    @BindView(R.id.topContainer)
    public LinearLayout topContainer;
    @BindView(R.id.llWelfareEnter)
    public LinearLayout llWelfareEnter;
    @BindView(R.id.ivLimitWelfareCertification)
    public ImageView ivLimitWelfareCertification;
    @BindView(R.id.ivFirstReceiveCoupon)
    public ImageView ivFirstReceiveCoupon;

    /**
     * Kept so onBackPressed can forward to this page; it sits at adapter index 2 because it is the
     * third item added.
     */
    public TabCategoryFragment categoryFragment; // 方便管理返回键
    /**
     * Holds the event-bus subscription made in onShownChanged; onDestroy disposes it.
     */
    public Disposable disposable;

    /**
     * Puts the flag into the arguments bundle under "trans_status_bar", so it is kept when the
     * system re-creates the fragment.
     */
    public static MainGameFragment newInstance(boolean transStatusBar) {
        MainGameFragment fragment = new MainGameFragment();

        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Same layout as MainGiftFragment, which is why both bind the same ids.
        return R.layout.fragment_main_rank;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // The base call runs first; viewPager and pagerAdapter are inherited fields, and only
        // pagerAdapter is assigned in this class.
        super.initView(view, container, savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // Adding order fixes the page indices: 精选 0, 新游 1, 分类 2, 排行 3. onBackPressed tests index 2
        // and the "tab_rank" event selects 3, so reordering must update both.
        pagerAdapter.addItem(new TabJingxuanFragment(), "精选");
        pagerAdapter.addItem(new TabNewGameFragment(), "新游");
        categoryFragment = new TabCategoryFragment();
        pagerAdapter.addItem(categoryFragment, "分类");
        pagerAdapter.addItem(new MainHomeRankFragment(), "排行");

        viewPager.setAdapter(pagerAdapter);
        // With only four pages, a limit of 4 keeps every page attached, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(4);

        for (int i = 0, len = pagerAdapter.getCount(); i < len; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        // Links tab taps and page swipes both ways; TabLayout fills its tabs from the adapter's
        // page titles at this point.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(pageIndex);

        // 4.4 以上沉浸模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Top padding equal to the status bar height keeps the tabs and search below a
            // see-through status bar.
            topContainer.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
            // Posted so it runs after layout, when the params hold the real height. The null
            // checks cover a view that was unbound before the runnable ran. Example: a 150 px bar
            // with a 72 px status bar becomes 222 px, so the background reaches behind the status
            // bar.
            ivTopBarBg.post(new Runnable() {
                @Override
                public void run() {
                    if (ivTopBarBg == null)
                        return;
                    ViewGroup.LayoutParams lpTopBarBg = ivTopBarBg.getLayoutParams();
                    if (lpTopBarBg == null)
                        return;
                    lpTopBarBg.height += ViewUtils.getStatusBarHeight(getResources());
                    ivTopBarBg.setLayoutParams(lpTopBarBg);
                }
            });
        }

        // The cast requires a FrameLayout parent; any other parent throws ClassCastException. The
        // entry gets 10 dp right and 60 dp bottom margins.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) llWelfareEnter.getLayoutParams();
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        lp.setMargins(0,0,ViewUtils.dp2px(10), ViewUtils.dp2px(60));
        llWelfareEnter.setLayoutParams(lp);
    }

    public void setPagerCurrentItem(int index) {
        if (viewPager != null)
            viewPager.setCurrentItem(index, true);
    }

    @OnClick({R.id.downloadBadgeView, R.id.tvTimeLimitWelfare, R.id.btnSearch, R.id.ivQrCode,
    R.id.ivLimitWelfareCertification, R.id.ivFirstReceiveCoupon})
    public void onClick(View v) {
        // Drops rapid repeat clicks on top of the debouncing listeners that the binding class
        // installs.
        if (ViewUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.downloadBadgeView:
                ActivityUtils.startActivity(activity, AppManagerActivity.class);
                break;
            case R.id.tvTimeLimitWelfare:
                ActivityUtils.startActivity(activity, LimitTimeWelfareActivity.class);
                // Clearing canRaffle means the onResume after returning from the welfare screen
                // shows the download badge instead of the shaking entry.
                IndexConfigStore.INSTANCE.canRaffle = false;
                break;
            case R.id.ivQrCode:
                QRCodeActivity.start(activity);
                break;
            case R.id.btnSearch:
                SearchActivity.start(activity, v);
                break;
            case R.id.ivLimitWelfareCertification:// 实名认证
                // The info request runs only for a logged-in user, but the icon is hidden on every
                // click, whatever the login state or result.
                if (AccountManager.instance.isLoggedIn()) {
                    GameBoxApi.instance.getUserInfoEx(false, activity,
                            new ApiCallback<JBeanUserEx>() {
                        @Override
                        public void onSuccess(JBeanUserEx jBeanUserEx) {
                            BeanUserEx data = jBeanUserEx.getData();
                            // A missing payload is replaced by an empty bean, so the status check
                            // runs on that bean's default value.
                            if (data == null) {
                                data = new BeanUserEx();

                            }
                            // Only status 2 counts as certified and gets the toast; any other
                            // status opens the certification dialog.
                            if (data.getAuthStatus() == 2) {
                                ToastUtil.showToast(MainGameFragment.this.activity, "已认证的用户无法参与活动哦~");
                            }else {
                                new CertificationCheckDialog(MainGameFragment.this.activity).show();
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
                }
                ivLimitWelfareCertification.setVisibility(View.GONE);
                break;
            case R.id.ivFirstReceiveCoupon://福利
                // The loading indicator is shown before the asynchronous request. The icon is
                // hidden at once, without waiting for the reply.
                ViewUtils.showLoading(activity, "请稍等……");
                GameBoxApi.instance.getFirstCoupon(activity,
                        new GameFirstCouponCallback(this));

                ivFirstReceiveCoupon.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 下载管理VS限时福利
        if (IndexConfigStore.INSTANCE.welfareEnabled) {

            if (IndexConfigStore.INSTANCE.canRaffle) {
                downloadBadgeView.setVisibility(View.GONE);
                tvTimeLimitWelfare.setVisibility(View.VISIBLE);

                // 抖动动画
                TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);//平移
                shake.setDuration(200);//设置动画持续时间
                shake.setRepeatCount(TranslateAnimation.INFINITE);//重复次数
                shake.setRepeatMode(Animation.REVERSE);//重复模式
                tvTimeLimitWelfare.setAnimation(shake);
                shake.start();//开始动画
                // Returning here skips the hide at the end of the method, which the other two
                // branches reach.
                return;

            } else {
                downloadBadgeView.setVisibility(View.VISIBLE);
                tvTimeLimitWelfare.clearAnimation();
            }
        } else {
            downloadBadgeView.setVisibility(View.VISIBLE);
        }

        tvTimeLimitWelfare.setVisibility(View.GONE);

    }

    @Override
    public void onShownChanged(boolean oldShown, boolean shown) {
        super.onShownChanged(oldShown, shown);
        if (shown) {
            // Registers the top background, tabs and badge icon with the theme manager each time
            // the fragment becomes shown.
            TabThemeManager.INSTANCE.registerTheme(ivTopBarBg, tabLayout, downloadBadgeView.getIconView());
            disposable = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class).subscribe(new Consumer<String>() {
                @Override
                public void accept(@NonNull String s) throws Exception {
                    // "tab_rank" selects index 3, the 排行 page. The other four strings show or hide
                    // the certification or first-coupon icons.
                    if ("tab_rank".equals(s)) {
                        ViewPager viewPager = MainGameFragment.this.viewPager;
                        if (viewPager != null){
                            viewPager.setCurrentItem(3);
                        }
                    }else if ("float_image_certification_show".equals(s)){//显示实名认证
                        // The views can be cleared by unbinding while the subscription is still
                        // live, so each branch checks the field before use.
                        if (null == ivLimitWelfareCertification)
                            return;
                        ivLimitWelfareCertification.setVisibility(View.VISIBLE);
                    }else if ("float_image_certification_hide".equals(s)){//隐藏实名认证
                        if (null == ivLimitWelfareCertification)
                            return;
                        ivLimitWelfareCertification.setVisibility(View.GONE);
                    }else if ("float_image_first_coupon_show".equals(s)){//显示首充
                        if (null == ivFirstReceiveCoupon)
                            return;
                        ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                    }else if ("float_image_first_coupon_hide".equals(s)){//隐藏首充
                        if (null == ivFirstReceiveCoupon)
                            return;
                        ivFirstReceiveCoupon.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Branches on oldShown, not on shown. When it is true, the search text is recoloured, the
        // badge is registered and the coupon status is requested; otherwise the badge is
        // unregistered.
        if (oldShown) {
            int color;
            // isEnvC is checked before isEnvA, so a build reporting both gets red. Only a build
            // reporting neither gets gray120.
            if (EnvConfig.AppConfig.isEnvC()) {
                color = Color.RED;

            } else if (EnvConfig.AppConfig.isEnvA()) {
                color = Color.GREEN;

            } else {
                color = activity.getResources().getColor(R.color.gray120);
            }
            btnSearch.setTextColor(color);

            downloadBadgeView.register(activity);
            // The callback is given this fragment, so the reply can act on its views after the
            // request completes.
            GameBoxApi.instance.isFirstCouponReceived(activity,
                    new GameCouponVisibilityCallback(this));
        } else {
            downloadBadgeView.unregister();
        }
    }

    /**
     * Returns true only when page 2 is selected and the category page consumed the press; false
     * leaves the press to the caller.
     */
    public boolean onBackPressed() {
        if (viewPager == null)
            return false;

        if (viewPager.getCurrentItem() == 2 && categoryFragment != null) {
            return categoryFragment.onBackPressed();
        }

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the event subscription so no event reaches this fragment after destruction.
        EventBus.disposeIfActive(disposable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is unhidden on a different page, it animates back to pageIndex. If it
        // is already there, nothing changes.
        if (!hidden && viewPager.getCurrentItem() != pageIndex) {
            viewPager.setCurrentItem(pageIndex, true);
        }
    }

    /**
     * Static helper: shows the coupon list dialog on the fragment's activity. Its actions go to a
     * listener built from the CouponManager singleton and that activity.
     */
    public static void showFirstCouponDialog(MainGameFragment fragment, List data) {
        IndexFirstReceiveCouponDialog2 dlg = new IndexFirstReceiveCouponDialog2(fragment.activity);
        dlg.setList(data);
        dlg.setOnActionListener(new CouponDialogListener(CouponManager.getInstance(), fragment.activity));
        dlg.show();
    }

}
