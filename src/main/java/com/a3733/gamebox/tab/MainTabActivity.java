/*
 * Builds the bottom tab bar at runtime from the style data in IndexConfigStore and swaps a content
 * fragment into layoutContainer for each selected tab. onCreate walks the configured tab list and
 * turns each recognised name into a RadioButton through addTab, which tags the button with its
 * BeanTabData and records it in tabButtons under its generated id. On a fresh start the first
 * button is checked and its fragment shown directly. After that, onCheckedChanged looks the button
 * up by id and resolves its fragment through getFragmentForButton, which creates one instance per
 * kind on first use and caches it, and switchFragment hides the previous fragment and shows the
 * new one. An advert passed to start travels in the intent extra read by initWindow and is opened
 * in onPostCreate.
 */
package com.a3733.gamebox.tab;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.BeanTabData;
import com.a3733.gamebox.tab.fragment.community.CommunityTabFragment;
import com.a3733.gamebox.tab.fragment.home.HomeBuyIxneLorFragment;
import com.a3733.gamebox.tab.fragment.home.HomeSellIxneLorFragment;
import com.a3733.gamebox.tab.fragment.home.HomeTabFragment;
import com.a3733.gamebox.tab.fragment.home.HomeTransactionFragment;
import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.tab.fragment.strategy.StrategyFragment;
import com.a3733.gamebox.tab.fragment.strategy.StrategyTabFragment;
import com.a3733.gamebox.tab.fragment.video.VideoTabFragment;
import com.a3733.gamebox.tab.fragment.welfare.WelfareFragment;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.ixnelor.MainIxneLorFragment;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.wxyx.gamebox.R;

import app.admin.AppHelper;
import app.net.GameBoxApi;
import app.session.AnalyticsManager;
import app.session.IndexConfigStore;
import app.session.TabThemeManager;
import app.session.UpdateChecker;
import app.tab.MainTabCallback;
import app.util.ActivityUtils;
import app.util.ToastUtil;
import common.ui.ViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainTabActivity extends BaseTabActivity
        implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rootView)
    public View rootView;
    @BindView(R.id.rgTab)
    public ScaleAnimRadioGroup rgTab;

    /**
     * Maps each tab button's id (its hashCode, set in addTab) to the button, so onCheckedChanged
     * can recover the button and its tag from the checked id alone.
     */
    public Map<Integer, RadioButton> tabButtons;
    /**
     * Push advert handed over by start and opened in onPostCreate; it is null when the activity
     * was launched without one.
     */
    public BeanPushAd pushAd;
    @Override
    public boolean isSlideEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            // The key must match the one start writes; a missing extra leaves pushAd null.
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabButtons = new HashMap<>();
        // Without style data no tab is added, and the default selection below then falls back to
        // the mine fragment.
        styleData = IndexConfigStore.INSTANCE.styleData;
        if (styleData != null) {
            // Colour scheme for every button: 1 selects the blue colours and icons in addTab, and
            // any other value selects the green and grey set.
            int tabStyle = styleData.getColor();
            List<BeanTabData> tabs = styleData.getTab();
            if (tabs != null && !tabs.isEmpty()) {
                for (BeanTabData tabData : tabs) {
                    // 处理拆分交易Tab（买号、卖号、成交）
                    if ("trade".equals(tabData.getName()) && 
                        (tabData.getStyle() == 2 || tabData.getStyle() == 3)) {
                        // 拆分为三个独立Tab
                        BeanTabData buyTab = new BeanTabData();
                        // Each derived tab copies only the name and style, so its title stays
                        // empty and addTab falls back to its built-in label.
                        buyTab.setName("trade_buy");
                        buyTab.setStyle(tabData.getStyle());
                        addTab(tabStyle, buyTab);
                        
                        BeanTabData sellTab = new BeanTabData();
                        sellTab.setName("trade_sell");
                        sellTab.setStyle(tabData.getStyle());
                        addTab(tabStyle, sellTab);
                        
                        BeanTabData concludeTab = new BeanTabData();
                        concludeTab.setName("trade_conclude");
                        concludeTab.setStyle(tabData.getStyle());
                        addTab(tabStyle, concludeTab);
                    } else {
                        addTab(tabStyle, tabData);
                        // This loop only ever sets the flag to true and never resets it.
                        if (tabData.getName().equals("mine") && tabData.getStyle() == 2) {
                            IndexConfigStore.INSTANCE.mineTradeEnabled = true;
                        }
                    }
                }
            }
        }

        // The default selection and the first fragment switch run only when there is no saved
        // state.
        if (savedInstanceState == null) {
            RadioButton radioButton = null;
            int childCount = rgTab.getChildCount();
            if (childCount > 0) {
                // The first button is checked before the listener is attached at the end of
                // onCreate, so onCheckedChanged does not fire and the fragment has to be switched
                // explicitly below.
                radioButton = (RadioButton) rgTab.getChildAt(0);
                radioButton.setChecked(true);
            }
            // With no buttons, radioButton stays null and getFragmentForButton returns the mine
            // fragment, so a screen is still shown above an empty tab bar.
            Fragment fragment = getFragmentForButton(radioButton);
            if (fragment != null) {
                switchFragment(fragment);
            }
        }

        rgTab.setOnCheckedChangeListener(this);
        
        // Dark status bar icons are used only when the theme has no top background;
        // onCheckedChanged repeats the same call after each switch.
        ActivityUtils.setStatusBarDarkIcons(activity, !TabThemeManager.INSTANCE.hasTopBg());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The user info result is handled by a MainTabCallback that holds this activity.
        GameBoxApi.instance.getUserInfo(false, activity, new MainTabCallback(this));
        new UpdateChecker(activity).checkUpdate(false, true);
        // The advert opens only when the launch intent carried one.
        if (pushAd != null) {
            AppHelper.openPushAd(activity, pushAd);
        }
    }

    @Override
    public void onResume() {
        AnalyticsManager.instance.init(activity);
        super.onResume();
    }

    /**
     * Creates one button for a configured tab and appends it to rgTab. Names outside the accepted
     * set are dropped silently, so an unrecognised tab from the configuration never appears. The
     * colours, the icons and the fallback label depend on the tab name and on whether style is 1.
     */
    public final void addTab(int style, BeanTabData tabData) {
        boolean isTabEnabled = false;
        switch (tabData.getName()) {
            case "news" :
            case "welfare" :
            case "dynamic" :
            case "gl" :
            case "glnews" :
            case "video" :
            case "trade" :
            case "trade_buy" :
            case "trade_sell" :
            case "trade_conclude" :
            case "mine" :
                isTabEnabled = true;
                break;
        }
        if (!isTabEnabled) return;
        
        Resources resources = getResources();
        // The checked text colour comes from a resource and the unchecked one from a fixed grey;
        // both are chosen by style.
        int color = resources.getColor(style == 1 ? R.color.tab_blue : R.color.tab_green);
        int colorNon = Color.parseColor(style == 1 ? "#c6c6c6" : "#999999");

        RadioButton rb = new RadioButton(this);
        // The checked state must come before the empty catch-all set, because ColorStateList uses
        // the first entry that matches; in reverse order the text would never change colour.
        rb.setTextColor(new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{},
        }, new int[]{color, colorNon}));
        rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        rb.setButtonDrawable(null);

        // The same ordering rule applies here: the checked icon is listed first so that the empty
        // set does not shadow it.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_checked},
                resources.getDrawable(getTabIconRes(style, tabData.getName(), true)));
        stateListDrawable.addState(new int[]{},
                resources.getDrawable(getTabIconRes(style, tabData.getName(), false)));
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size; without them the icon would have empty bounds.
        stateListDrawable.setBounds(0, 0, stateListDrawable.getMinimumWidth(),
                stateListDrawable.getMinimumHeight());
        rb.setCompoundDrawables(null, stateListDrawable, null, null);
        String text = "";
        // A title from the configuration wins; otherwise the name picks a built-in label, and the
        // three split trade tabs always take this branch.
        if (!TextUtils.isEmpty(tabData.getTitle())) {
            text = tabData.getTitle();
        } else {
            switch (tabData.getName()) {
                case "news"                     : text = "资讯"; break;
                case "gl"                       : text = "攻略"; break;
                case "welfare"                  : text = "福利"; break;
                case "dynamic"                  : text = "社区"; break;
                case "video"                    : text = "视频"; break;
                case "glnews"                   : text = "资讯"; break;
                case "mine"                     : text = "我的"; break;
                case "trade"                    : text = "交易"; break;
                case "trade_buy"                : text = "买号"; break;
                case "trade_sell"               : text = "卖号"; break;
                case "trade_conclude"           : text = "成交"; break;
            }
        }
        rb.setText(text);
        rb.setGravity(Gravity.CENTER);
        // The hashCode serves as both the view id and the tabButtons key, so the RadioGroup's
        // checkedId maps straight back to this button, and the tag carries the tab data for
        // getFragmentForButton.
        rb.setId(rb.hashCode());
        rb.setTag(tabData);
        int padding = ViewUtils.dp2px(5.0F);
        rb.setPadding(0, padding, 0, padding);
        tabButtons.put(rb.hashCode(), rb);

        // Zero width with weight 1 shares the bar equally; for example, five tabs each get a fifth
        // of rgTab's width.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        rgTab.addView(rb, layoutParams);
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit: super is called and then the process is killed.
        // Otherwise the time is recorded and a hint toast is shown. For example, presses at 0 and
        // 1500 ms exit, while presses at 0 and 2500 ms only restart the window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.showToast(activity, "再按一次退出");
        }
    }

    /**
     * Time of the last press that only showed the toast. It starts at 0, so the first press always
     * takes the toast branch.
     */
    public long lastBackPressTime;

    @Override
    public void onDestroy() {
        // Dismisses any toast still on screen, such as the exit hint.
        ToastUtil.cancelToast();
        super.onDestroy();
    }

    /**
     * Maps a tab name and its checked state to an icon resource, using the blue set for style 1
     * and the default set for other styles. An unknown name falls through to 0, which addTab never
     * asks for because it filters names first.
     */
    public final int getTabIconRes(int style, String name, boolean selected) {
        if (style == 1) {
            switch (name) {
                case "gl" : return selected ? R.mipmap.tab_blue_strategy_sel : R.mipmap.tab_blue_strategy;
                case "news" : return selected ? R.mipmap.tab_blue_information_sel : R.mipmap.tab_blue_information;
                case "welfare" : return selected ? R.mipmap.tab_blue_wealfare_sel : R.mipmap.tab_wealfare;
                case "dynamic" : return selected ? R.mipmap.tab_blue_community_sel : R.mipmap.tab_blue_community;
                case "glnews" : return selected ? R.mipmap.tab_blue_strategy_info_sel : R.mipmap.tab_blue_strategy_info;
                case "trade" : return selected ? R.mipmap.tab_blue_transaction_sel : R.mipmap.tab_blue_transaction;
                case "trade_buy" : return selected ? R.mipmap.tab_blue_buy_account_sel : R.mipmap.tab_blue_buy_account;
                case "trade_sell" : return selected ? R.mipmap.tab_blue_sell_account_sel : R.mipmap.tab_blue_sell_account;
                case "trade_conclude" : return selected ? R.mipmap.tab_blue_conclude_sel : R.mipmap.tab_blue_conclude;
                case "video" : return selected ? R.mipmap.tab_blue_video_sel : R.mipmap.tab_blue_video;
                case "mine" : return selected ? R.mipmap.tab_blue_mine_sel : R.mipmap.tab_blue_mine;
            }
        } else {
            switch (name) {
                case "gl" : return selected ? R.mipmap.tab_strategy_sel : R.mipmap.tab_strategy;
                case "news" : return selected ? R.mipmap.tab_information_sel : R.mipmap.tab_information;
                case "welfare" : return selected ? R.mipmap.tab_wealfare_sel : R.mipmap.tab_wealfare;
                case "dynamic" : return selected ? R.mipmap.tab_community_sel : R.mipmap.tab_community;
                case "glnews" : return selected ? R.mipmap.tab_strategy_info_sel : R.mipmap.tab_strategy_info;
                case "trade" : return selected ? R.mipmap.tab_transaction_sel : R.mipmap.tab_transaction;
                case "trade_buy" : return selected ? R.mipmap.tab_buy_account_sel : R.mipmap.tab_buy_account;
                case "trade_sell" : return selected ? R.mipmap.tab_sell_account_sel : R.mipmap.tab_sell_account;
                case "trade_conclude" : return selected ? R.mipmap.tab_conclude_sel : R.mipmap.tab_conclude;
                case "video" : return selected ? R.mipmap.tab_video_sel : R.mipmap.tab_video;
                case "mine" : return selected ? R.mipmap.tab_mine_sel : R.mipmap.tab_mine;
            }
        }
        return 0;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids that addTab did not create are absent from the map and are ignored.
        RadioButton radioButton = tabButtons.get(checkedId);
        if (radioButton != null) {
            Fragment fragmentInstance = getFragmentForButton(radioButton);
            if (fragmentInstance != null) {
                switchFragment(fragmentInstance);
                // Releases every JCVideoPlayer so that playback started on the previous tab stops.
                JCVideoPlayer.releaseAllVideos();

                ActivityUtils.setStatusBarDarkIcons(activity, !TabThemeManager.INSTANCE.hasTopBg());
            }
        }
    }

    /**
     * The fragment currently shown; switchFragment hides it before showing the next one.
     */
    public Fragment currentFragment;
    /**
     * Per-kind fragments, each created on first use and reused on later switches, so returning to
     * a tab shows the same instance.
     */
    public HomeTabFragment homeTabFragment;
    public MainIxneLorFragment ixneLorFragment;
    public CommunityTabFragment communityFragment;
    public VideoTabFragment videoFragment;
    public MineTabFragment mineFragment;
    public TransactionMineTabFragment transactionMineFragment;
    public HomeTransactionFragment homeTransactionFragment;
    public HomeSellIxneLorFragment sellIxneLorFragment;
    public HomeBuyIxneLorFragment buyIxneLorFragment;
    public StrategyTabFragment strategyTabFragment;
    public StrategyFragment strategyFragment;
    public StrategyTabFragment strategyTabAltFragment;
    public WelfareFragment welfareFragment;
    public BeanStyleData styleData;

    /**
     * Resolves a button to its fragment through the BeanTabData tag, creating each fragment on
     * first use and returning the cached one after that. A null button gives the mine fragment,
     * and an unmapped name gives null, in which case callers skip the switch.
     */
    public final Fragment getFragmentForButton(RadioButton radioButton) {
        if (radioButton == null) {
            if (mineFragment == null) {
                mineFragment = MineTabFragment.newInstance(statusBarApplied);
            }
            return mineFragment;
        }
        BeanTabData tabData = (BeanTabData) radioButton.getTag();
        return switch (tabData.getName()) {
            case "news" -> {
                if (homeTabFragment == null) {
                    homeTabFragment = HomeTabFragment.newInstance(statusBarApplied, tabData.getStyle());
                }
                yield homeTabFragment;
            }
            case "trade" -> {
                if (ixneLorFragment == null) {
                    ixneLorFragment = MainIxneLorFragment.newInstance(statusBarApplied);
                }
                yield ixneLorFragment;
            }
            case "trade_buy" -> {
                if (buyIxneLorFragment == null) {
                    buyIxneLorFragment = HomeBuyIxneLorFragment.newInstance(statusBarApplied, tabData.getStyle());
                }
                yield buyIxneLorFragment;
            }
            case "trade_sell" -> {
                if (sellIxneLorFragment == null) {
                    sellIxneLorFragment = HomeSellIxneLorFragment.newInstance(statusBarApplied);
                }
                yield sellIxneLorFragment;
            }
            case "trade_conclude" -> {
                if (homeTransactionFragment == null) {
                    homeTransactionFragment = HomeTransactionFragment.newInstance(statusBarApplied);
                }
                yield homeTransactionFragment;
            }
            case "dynamic" -> {
                if (communityFragment == null) {
                    communityFragment = CommunityTabFragment.newInstance(statusBarApplied);
                }
                yield communityFragment;
            }
            case "video" -> {
                if (videoFragment == null) {
                    videoFragment = VideoTabFragment.newInstance(statusBarApplied);
                }
                yield videoFragment;
            }
            case "gl" -> {
                // Styles 1 and 2 get their own fragments; any other style shares
                // strategyTabAltFragment with glnews, so both tabs would show the same instance.
                if (tabData.getStyle() == 1) {
                    if (strategyTabFragment == null) {
                        strategyTabFragment = StrategyTabFragment.newInstance(statusBarApplied, false);
                    }
                    yield strategyTabFragment;
                } else if (tabData.getStyle() == 2) {
                    if (strategyFragment == null) {
                        strategyFragment = StrategyFragment.newInstance(statusBarApplied);
                    }
                    yield strategyFragment;
                }
                // other styles use the same tab as "glnews"
                if (strategyTabAltFragment == null) {
                    strategyTabAltFragment = StrategyTabFragment.newInstance(statusBarApplied, true);
                }
                yield strategyTabAltFragment;
            }
            case "glnews" -> {
                if (strategyTabAltFragment == null) {
                    strategyTabAltFragment = StrategyTabFragment.newInstance(statusBarApplied, true);
                }
                yield strategyTabAltFragment;
            }
            case "mine" -> {
                // Styles 2 and 3 share one field, so whichever variant is created first is
                // returned for both; other styles get the plain mine fragment.
                if (tabData.getStyle() == 2) {
                    if (transactionMineFragment == null) {
                        transactionMineFragment = TransactionMineTabFragment.newInstance(statusBarApplied);
                    }
                    yield transactionMineFragment;
                } else if (tabData.getStyle() == 3) {
                    if (transactionMineFragment == null) {
                        transactionMineFragment = TransactionMineTabFragment.newInstance(statusBarApplied, true);
                    }
                    yield transactionMineFragment;
                } else if (mineFragment == null) {
                    mineFragment = MineTabFragment.newInstance(statusBarApplied);
                }
                yield mineFragment;
            }
            case "welfare" -> {
                if (welfareFragment == null) {
                    welfareFragment = WelfareFragment.newInstance(statusBarApplied);
                }
                yield welfareFragment;
            }
            default -> null;
        };
    }

    /**
     * Hides the previous fragment and passes the same transaction and target to
     * hideOthersInContainer. It then shows the target if it is already added, or adds it to
     * layoutContainer the first time. Hiding rather than replacing keeps each fragment's views
     * alive. commitAllowingStateLoss lets this run even after state has been saved.
     */
    public final void switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        hideOthersInContainer(ft, fragment);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.layoutContainer, fragment);
        }
        ft.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    /**
     * Launches the tab screen, adding the advert extra only when pushAd is non-null, so initWindow
     * otherwise reads null.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent intent = new Intent(context, MainTabActivity.class);
        if (pushAd != null) {
            intent.putExtra("serializable", pushAd);
        }
        ActivityUtils.startIntent(context, intent);
    }

}
