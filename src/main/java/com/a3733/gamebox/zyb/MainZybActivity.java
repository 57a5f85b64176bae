/*
 * Hosts the three bottom tabs of this section, switching a news, a circle and a mine fragment in
 * one container as the radio group changes. Fragments are created lazily and kept alive.
 * switchFragment hides the current fragment and shows or adds the target, and currentFragment
 * tracks which one is visible. After recreation, the fragment manager already holds the old
 * fragments, so onCreate recovers them instead of adding new ones. The activity also carries an
 * optional push ad from start to onPostCreate, refreshes the status bar icon colour on each tab
 * change, and kills the process on a second back press within two seconds.
 */
package com.a3733.gamebox.zyb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseFragment;

import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.a3733.gamebox.zyb.circle.CircleZybTabFragment;
import com.a3733.gamebox.zyb.mine.MineZybTabFragment;
import com.a3733.gamebox.zyb.news.NewsZybTabFragment;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;
import androidx.fragment.app.FragmentTransaction;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import app.tab.MainTabCallback;
import app.admin.AppHelper;
import app.session.AnalyticsManager;
import app.session.TabThemeManager;
import app.session.UpdateChecker;
import app.net.GameBoxApi;
import app.util.ActivityUtils;
import app.util.ToastUtil;

public class MainZybActivity extends BaseTabActivity
        implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rootView)
    public View rootView;
    @BindView(R.id.rgTab)
    public ScaleAnimRadioGroup rgTab;

    public NewsZybTabFragment newsFragment;
    public CircleZybTabFragment circleFragment;
    public MineZybTabFragment mineFragment;

    public Fragment currentFragment;
    public long lastBackPressTime;

    public BeanPushAd pushAd;

    /**
     * The push ad travels under the "serializable" extra, which initWindow reads back; a null ad
     * simply adds no extra.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent intent = new Intent(context, MainZybActivity.class);
        if (pushAd != null) {
            intent.putExtra("serializable", pushAd);
        }
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_zyb;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the base class reports the status bar as applied, the root is padded by its height
        // so content is not drawn under it.
        if (statusBarApplied) {
            rootView.setPadding(0, ViewUtils.getStatusBarHeight(getResources()), 0, 0);
        }

        rgTab.setOnCheckedChangeListener(this);
        // A fresh start shows the news tab. On restore, the loop instead picks up the fragments
        // the manager re-created, and the one that is not hidden becomes current so switchFragment
        // can hide it later. Without this, a tab switch would add duplicate fragments over the
        // restored ones.
        if (savedInstanceState == null) {
            if (newsFragment == null) {
                newsFragment = new NewsZybTabFragment();
            }
            switchFragment(newsFragment);
        } else {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof NewsZybTabFragment) {
                    newsFragment = (NewsZybTabFragment) f;
                } else if (f instanceof CircleZybTabFragment) {
                    circleFragment = (CircleZybTabFragment) f;
                } else if (f instanceof MineZybTabFragment) {
                    mineFragment = (MineZybTabFragment) f;
                } else {
                    continue;
                }
                if (!f.isHidden()) {
                    currentFragment = f;
                }
            }
        }
        // Dark status bar icons are used when the tab theme has no top background.
        ActivityUtils.setStatusBarDarkIcons(activity, !TabThemeManager.INSTANCE.hasTopBg());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Once creation has finished, user info is requested and an update check runs.
        GameBoxApi.instance.getUserInfo(false, activity, new MainTabCallback(this));

        new UpdateChecker(activity).checkUpdate(false, true);

        // The push ad, if any, is opened after the user info request and update check have
        // started.
        if (pushAd != null) {
            AppHelper.openPushAd(activity, pushAd);
        }
    }

    @Override
    public void onResume() {
        // Analytics is initialised before the base onResume, on every resume.
        AnalyticsManager.instance.init(activity);
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A press at 0 ms shows the toast and a second at 1500 ms
        // exits; a second at 2500 ms only restarts the window and shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            // After the base back handling, the process itself is killed.
            Process.killProcess(Process.myPid());
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.showToast(activity, "再按一次退出");
        }
    }

    @Override
    public void onDestroy() {
        ToastUtil.cancelToast();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        HMBaseFragment fragment = null;
        switch (checkedId) {
            case R.id.rbTab1:
                if (newsFragment == null) {
                    newsFragment = new NewsZybTabFragment();
                }
                switchFragment(newsFragment);
                // Switching to the news tab stops every video player.
                JCVideoPlayer.releaseAllVideos(); // 关闭所有视频
                break;
            case R.id.rbTab2:
                if (circleFragment == null) {
                    circleFragment = new CircleZybTabFragment();
                }
                fragment = circleFragment;
                switchFragment(fragment);
                break;
            case R.id.rbTab3:
                if (mineFragment== null) {
                    mineFragment = new MineZybTabFragment();
                }
                fragment = mineFragment;
                switchFragment(fragment);
                break;
            default:
                // Unknown ids return early and leave the status bar untouched.
                return;
        }

        ActivityUtils.setStatusBarDarkIcons(activity, !TabThemeManager.INSTANCE.hasTopBg());
    }

    /**
     * The current fragment is hidden and the target is shown, or added into layoutContainer, all
     * in one transaction. commitAllowingStateLoss lets the switch run even after state has been
     * saved; the cost is that the change may be missing from that saved state. currentFragment is
     * updated after the commit is scheduled, so the next switch hides this target.
     */
    public final void switchFragment(Fragment targetFragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }

        if (targetFragment.isAdded()) {
            ft.show(targetFragment);
        } else {
            ft.add(R.id.layoutContainer, targetFragment);
        }

        ft.commitAllowingStateLoss();
        currentFragment = targetFragment;
    }

}
