/*
 * Runs the search screen: typing can show a quick-hint list, and a submitted query is posted as a
 * SearchKeyword event to four result pages (games, gift packs, videos, guides) in a tab pager.
 * While no query is active, a hot-word and history tag panel is shown, and showPanel swaps between
 * that panel and the results. doSearch is the single entry for a full search, whether it comes
 * from the keyboard, a tag, the size filter or searchKeyword. It hides the filter and keyboard,
 * records history, switches panels, posts the event and rotates the shared hot-search hint. State
 * such as order, sizeId and the ignoreTextChange flag lives in public fields that the helper
 * listeners receive through this activity.
 */
package com.a3733.gamebox.ui.game;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityOptionsCompat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.bean.BeanConfigHotSearch;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.a3733.gamebox.widget.SearchTagLayout;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import androidx.core.view.ViewCompat;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import app.base.ui.EventBus;
import app.admin.HotSearchHolder;
import app.net.GameBoxApi;
import app.session.DaoManager;
import app.session.IndexConfigStore;
import app.util.ActivityUtils;
import app.util.ClickHelper;
import app.util.KeyboardUtils;
import app.game.detail.SearchEditorActionListener;
import app.game.detail.SearchPageChangeListener;
import app.game.detail.SearchResultCallback;
import app.game.detail.SearchSizeCateCallback;
import app.game.detail.SearchTextWatcher;
import app.game.detail.SearchTransitionListener;

import java.util.List;
import java.util.Locale;

public class SearchActivity extends BaseTabActivity {

    /**
     * Panel codes for showPanel: SHOW_RESULT makes layoutResult visible, while SHOW_TAG shows the
     * tag panel and hides the results.
     */
    public static final int SHOW_RESULT = 103;
    public static final int SHOW_TAG = 104;

    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.btnCancel)
    public TextView btnCancel;
    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;
    @BindView(R.id.searchTagLayout)
    public SearchTagLayout searchTagLayout;
    @BindView(R.id.layoutResult)
    public View layoutResult;
    @BindView(R.id.layoutQuickSearch)
    public View layoutQuickSearch;
    @BindView(R.id.rvResult)
    public RecyclerView rvResult;
    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(R.id.btnDeleteSearch)
    public ImageView btnDeleteSearch;
    @BindView(R.id.tvSearchTip)
    public TextView tvSearchTip;
    @BindView(R.id.btnOrder)
    public TextView btnOrder;
    @BindView(R.id.btnSize)
    public TextView btnSize;
    @BindView(R.id.sizeFilter)
    public GameSizeFilterLayout sizeFilter;

    /**
     * Kept separately from the other pages so showPanel(SHOW_TAG) can pause video playback when
     * leaving results.
     */
    public SearchResultFragment videoFragment;

    public QuickSearchAdapter quickSearchAdapter;
    /**
     * Set while a hint request is pending so loadQuickSearch starts only one at a time.
     */
    public boolean quickSearching;
    public boolean resultShown;

    /**
     * True only while setKeywordText replaces the text, so text listeners that check it can tell a
     * programmatic change from typing.
     */
    public boolean ignoreTextChange;
    public LBeanSearchHistoryDao historyDao;

    /**
     * Sort code: 2 when btnOrder is selected, 1 when it is not, and 2 before any click.
     */
    public int order = 2;
    public String sizeId;
    public BeanGameCate searchTag;

    public String type;

    @Override
    public void initWindow() {
        type = getIntent().getStringExtra("type");
        historyDao = DaoManager.INSTANCE.daoSession.getLBeanSearchHistoryDao();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Must match the "shared_element" name used in start() for the scene transition to
            // pair the views.
            ViewCompat.setTransitionName(etSearch, "shared_element");
        }
        ActivityUtils.setStatusBarDarkIcons(activity, true);

        btnDeleteSearch.setVisibility(TextUtils.isEmpty(getTrimmedText(etSearch))
                ? View.GONE : View.VISIBLE);

        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));

        String searchHint = HotSearchHolder.getSearchHint();
        if (!TextUtils.isEmpty(searchHint)) {
            etSearch.setHint(searchHint);
        }

        // The type codes here must stay in step with the switch below: the add order puts "1" at
        // page 0, "101" at 1, "301" at 2 and "201" at 3.
        videoFragment = SearchResultFragment.newInstance("301");
        pagerAdapter.addItem(SearchResultFragment.newInstance("1"), "游戏");
        pagerAdapter.addItem(SearchResultFragment.newInstance("101"), "礼包");
        pagerAdapter.addItem(videoFragment, "视频");
        pagerAdapter.addItem(SearchResultFragment.newInstance("201"), "攻略");
        setupTabs();
        // With four pages, a limit of 3 keeps every page alive whichever one is current.
        viewPager.setOffscreenPageLimit(3);

        if (!TextUtils.isEmpty(type)) {
            // For example, type "301" selects page 2, the video page. An unknown non-empty code
            // falls back to page 0.
            switch (type) {
                case "101":
                    viewPager.setCurrentItem(1);
                    break;
                case "301":
                    viewPager.setCurrentItem(2);
                    break;
                case "201":
                    viewPager.setCurrentItem(3);
                    break;
                default:
                    viewPager.setCurrentItem(0);
            }
        }
        viewPager.addOnPageChangeListener(new SearchPageChangeListener(this));
        // Applies the selected-tab scale once for the start page, since the page listener only
        // reacts to later changes.
        updateTabScale(viewPager.getCurrentItem());

        GameBoxApi.instance.getCateSimple("0", activity, new SearchSizeCateCallback(this));

        // videoFragment must already exist here, because showPanel(SHOW_TAG) calls setVideoPause
        // on it.
        showPanel(SHOW_TAG);

        quickSearchAdapter = new QuickSearchAdapter(this);
        rvResult.setAdapter(quickSearchAdapter);

        // On M and later, the keyboard is not opened here and the enter transition gets the
        // listener instead. On older versions it opens immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ChangeBounds transition = new ChangeBounds();
            transition.addListener(new SearchTransitionListener(this));
            getWindow().setSharedElementEnterTransition(transition);
        } else {
            KeyboardUtils.showKeyboard(activity, etSearch);
        }

        ClickHelper clickHelper = ClickHelper.bind(btnCancel, ivQrCode, tvSearchTip, btnOrder, btnSize, btnDeleteSearch);
        clickHelper.options.interval = 500L;
        clickHelper.options.listener = new ClickHelper.OnViewClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        // Any click on these buttons first closes an open size filter.
                        if (sizeFilter.isShown()) {
                            sizeFilter.hide();
                        }
                        switch (view.getId()) {
                            case R.id.btnDeleteSearch: // 清空搜索框
                                etSearch.setText("");
                                break;
                            case R.id.btnCancel: // 取消按钮
                                finish();
                                break;
                            case R.id.ivQrCode:
                                QRCodeActivity.start(activity);
                                break;
                            case R.id.tvSearchTip: // 搜索特定标签页
                                if (searchTag == null) return;
                                BtnBtGameListActivity.start(activity, "0", searchTag.getTitle(), searchTag);
                                break;
                            case R.id.btnOrder: {// 排序
                                // Toggles the selection. Selected maps to order 2 and label "最新",
                                // unselected to order 1 and label "默认".
                                boolean selected = !btnOrder.isSelected();
                                order = selected ? 2 : 1;
                                btnOrder.setSelected(selected);
                                btnOrder.setText(selected ? "最新" : "默认");
                                break;
                            }
                            case R.id.btnSize: {// 选择大小
                                if (!sizeFilter.isShown()) {
                                    sizeFilter.show();
                                }
                                break;
                            }
                        }
                    }
                };

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeSelectedListener() {
            @Override
            public void onSizeSelected(BeanIdTitle idTitle) {
                // A chosen size takes effect at once: it is stored for later requests, and a fresh
                // search is run with type "1".
                sizeId = idTitle.getId();
                btnSize.setText(idTitle.getTitle());
                layoutQuickSearch.setVisibility(View.GONE);
                doSearch("1");
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
            }
        });
    }

    public void searchKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Fills the box and moves the cursor to the end. Empty keywords are ignored.
        setKeywordText(keyword, keyword.length());
        layoutQuickSearch.setVisibility(View.GONE);
        doSearch("1");
    }

    public void setSearchTag(BeanGameCate tag) {
        this.searchTag = tag;
        // A tag without an id is treated like no tag: the tip stays hidden, and the tip's click
        // handler does nothing when searchTag is null.
        if (tag == null || TextUtils.isEmpty(tag.getId())) {
            tvSearchTip.setVisibility(View.GONE);
            return;
        }
        tvSearchTip.setVisibility(View.VISIBLE);
        // Renders the tag title in orange inside the fixed sentence using HTML font markup.
        tvSearchTip.setText(Html.fromHtml(String.format(Locale.CHINA, "查看含有" +
                        "<font color=#FF9000>%s</font>标签的游戏", tag.getTitle())));
    }

    /**
     * The type argument is not a keyword but a source code ("1" from the keyboard, size filter or
     * searchKeyword, "2" for a hot tag, "3" for the second tag list), and it is what the posted
     * SearchKeyword carries.
     */
    public final void doSearch(String type) {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        }

        String keyword = getTrimmedText(etSearch);
        // An empty box searches for the current hint and writes the hint into the box, so the user
        // sees what was searched.
        if (TextUtils.isEmpty(keyword)) {
            keyword = etSearch.getHint().toString();
            etSearch.setText(etSearch.getHint());
        }

        // Once set, this blocks loadQuickSearch, so typing no longer opens hints over the results.
        resultShown = true;

        layoutQuickSearch.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(activity, etSearch);

        updateSearchHistory(keyword);

        showPanel(SearchActivity.SHOW_RESULT);
        EventBus.SingletonHolder.INSTANCE.bus.accept(new SearchKeyword(type));

        List<BeanConfigHotSearch> hotSearchList = IndexConfigStore.INSTANCE.getHotSearchList();
        // Advances the shared hint index and wraps it: with 3 hot entries, index 2 becomes 3, is
        // reset to 0, and the next hint comes from entry 0. An empty list resets to 0 every time.
        int index = ++HotSearchHolder.index;
        if (index >= hotSearchList.size()) {
            HotSearchHolder.index = 0;
        }

        String searchHint = HotSearchHolder.getSearchHint();
        if (!TextUtils.isEmpty(searchHint)) {
            etSearch.setHint(searchHint);
        }

    }

    public static void start(Activity activity, View sharedView) {
        start(activity, sharedView, null);
    }

    /**
     * The type extra picks the start tab in onCreate. A shared view uses the scene transition only
     * on M and later, matching the version check for the enter transition.
     */
    public static void start(Activity activity, View sharedView, String type) {
        Intent intent = new Intent(activity, SearchActivity.class);
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("type", type);
        }
        if (sharedView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                    sharedView, "shared_element").toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Scales the selected tab to 1.2 and every other tab to 1.0. This is safe to call before tabs
     * exist, because a null tabLayout is skipped.
     */
    public final void updateTabScale(int position) {
        if (tabLayout == null) return;
        float alpha0 = 1.2f;
        float alpha1 = 1.f;
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; ++i) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View view = tab.view;
                view.setScaleX(position == i ? alpha0 : alpha1);
                view.setScaleY(position == i ? alpha0 : alpha1);
            }
        }
    }

    public final void showPanel(int show) {
        if (show == SHOW_TAG) {
            // The first tag list also reports the click through clickHotWord before searching with
            // source "2". The second list searches with source "3".
            searchTagLayout.show(activity, new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(View view, String tag) {
                    GameBoxApi.instance.clickHotWord(tag, activity, null);
                    setKeywordText(tag, -1);
                    doSearch("2");
                }
            }, new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(View view, String tag) {
                    setKeywordText(tag, -1);
                    doSearch("3");
                }
            });
            videoFragment.setVideoPause();
        } else {
            searchTagLayout.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the results area's space in the layout while the tag
        // panel is up.
        layoutResult.setVisibility(show == SHOW_RESULT ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void finish() {
        KeyboardUtils.hideKeyboard(activity, etSearch);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Back first undoes landscape video, then closes the size filter, then clears the box when
     * results are shown, and only after that leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // 先判断横屏状态
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) { // 横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //竖屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            // The player view is found by a fixed id and removed from the content root before
            // backPress so portrait layout returns without it.
            View jcVideoPlayer = findViewById(33797);
            if (jcVideoPlayer != null) {
                contentView.removeView(jcVideoPlayer);
                JCVideoPlayer.backPress();
                return;
            }
        }
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return;
        }
        if (layoutResult.isShown()) {
            // Reuses the clear button's click path, which empties the search box instead of
            // finishing.
            btnDeleteSearch.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        searchTagLayout.release();
        // Releases the shared JC media player, since the video page may still hold it when the
        // screen closes.
        JCMediaManager.instance().releaseMediaPlayer();
        super.onDestroy();
    }

    public int getOrder() {
        return order;
    }

    public void loadQuickSearch(String keyword) {
        // Skipped while a hint request is pending or once a full search has shown results.
        if (quickSearching || resultShown) return;

        quickSearching = true;
        layoutQuickSearch.setVisibility(View.VISIBLE);
        emptyLayout.startLoading(true);

        // Requests page 1 with 15 hints. The callback gets the keyword so it can relate the
        // response to the query that asked for it.
        GameBoxApi.instance.getTitleHints(keyword, 1, 15, true,
                activity, new SearchResultCallback(SearchActivity.this, keyword));
    }

    public String getSizeId() {
        return sizeId;
    }

    public void updateSearchHistory(String keyword) {
        if (historyDao == null) {
            return;
        }
        // A null key and the current time are stored with the keyword, and insertOrReplace writes
        // the row through greenDAO.
        LBeanSearchHistory history = new LBeanSearchHistory(null,
                keyword, System.currentTimeMillis());
        historyDao.insertOrReplace(history);
    }

    public final void setKeywordText(String keyword, int pos) {
        ignoreTextChange = true;

        etSearch.setText(keyword);
        // The cursor is set from the trimmed length, so with leading or trailing spaces it may not
        // land at the true end of the text.
        int length = getTrimmedText(etSearch).length();
        etSearch.setSelection(length);

        ignoreTextChange = false;

    }

    /**
     * Event posted on the app EventBus by doSearch; its single field holds the search source code
     * passed to doSearch.
     */
    public static class SearchKeyword {
        public final String keyword;

        public SearchKeyword(String keyword) {
            this.keyword = keyword;
        }
    }

}
