/*
 * Runs a search screen. The user types into etSearch, and a text watcher and an editor-action
 * listener, each handed this activity, react to the input, while a page listener tracks the view
 * pager. onCreate builds a single tab page holding a PublishSearchResultFragment of search type
 * "1", hides the result layout and shows the keyboard. search makes no request itself: it switches
 * to the result layout and posts a SearchEvent on the app EventBus, and the result fragment
 * answers that event by loading results for the trimmed text. Pressing back while results are on
 * screen presses the delete button instead of leaving.
 */
package com.a3733.gamebox.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.util.ClickHelper;
import app.util.KeyboardUtils;

import app.net.GameBoxApi;
import app.player.listeners.PublishSearchEditorActionListener;
import app.player.listeners.PublishSearchPageListener;
import app.player.listeners.PublishSearchQueryCallback;
import app.player.listeners.PublishSearchTextWatcher;

public class PublishSearchActivity extends BaseTabActivity {

    /**
     * Intent extra key saying whether a draft exists. It is also the argument key for the result
     * fragments, and the value is passed on to each fragment and to the quick-search adapter.
     */
    public static String HAS_DRAFT = "isHasDraft";

    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.ivQrCode)
    public ImageView ivQrCode;
    @BindView(R.id.layoutResult)
    public View layoutResult;
    @BindView(R.id.layoutQuickSearch)
    public View layoutQuickSearch;
    @BindView(R.id.rvResult)
    public RecyclerView rvResult;
    @BindView(R.id.btnDeleteSearch)
    public ImageView btnDeleteSearch;
    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;

    public QuickSearchAdapter quickSearchAdapter;

    /**
     * Values for setResultVisible. Only SHOW_RESULT makes layoutResult visible; SHOW_TAG and any
     * other value make it INVISIBLE, so it keeps its space in the layout.
     */
    public static final int SHOW_RESULT = 103;
    public static final int SHOW_TAG = 104;

    /**
     * Read from the "type" extra in initWindow. Neither start overload puts that extra, and only
     * the value "1" affects which page opens.
     */
    public String type;
    public boolean hasDraft;

    /**
     * True only during searchKeyword's own setText call, marking that text change as coming from
     * code.
     */
    public boolean settingText;
    /**
     * startQuickSearch returns at once while either searching or loading is set. loading is set
     * when a hint request starts, and searching is set when search runs.
     */
    public boolean searching;
    public boolean loading;

    public static void start(Activity activity) {
        start(activity, false);
    }

    public static void start(Activity activity, boolean hasDraft) {
        Intent i = new Intent(activity, PublishSearchActivity.class);
        i.putExtra(HAS_DRAFT, hasDraft);
        activity.startActivity(i);
    }

    /**
     * Reads the extras before the layout is built; hasDraft defaults to false when the extra is
     * absent.
     */
    @Override
    public void initWindow() {
        type = getIntent().getStringExtra("type");
        hasDraft = getIntent().getBooleanExtra(HAS_DRAFT, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_publish_search;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 1002 closes the screen; any other result leaves it
        // open.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The delete button starts hidden unless the field already holds non-blank text.
        btnDeleteSearch.setVisibility(TextUtils.isEmpty(getTrimmedText(etSearch)) ? View.GONE : View.VISIBLE);
        etSearch.addTextChangedListener(new PublishSearchTextWatcher(this));
        etSearch.setOnEditorActionListener(new PublishSearchEditorActionListener(this));

        String titles[] = {
                "游戏"
        };

        // The page type is the tab position plus one, so the single tab "游戏" at index 0 gets
        // search type "1", the only type the fragment handles.
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            PublishSearchResultFragment image = PublishSearchResultFragment.newInstance(
                    (i + 1) + "", hasDraft);
            pagerAdapter.addItem(image, title);
        }
        setupTabs();
        viewPager.setOffscreenPageLimit(1);
        // A "type" of "1" selects page 0; any other value keeps the default page.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    viewPager.setCurrentItem(0);
                    break;
            }
        }
        viewPager.addOnPageChangeListener(new PublishSearchPageListener(this));

        // Enlarges the first tab and hides the result layout until a search runs.
        scaleTabs(0);
        setResultVisible(SHOW_TAG);
        quickSearchAdapter = new QuickSearchAdapter(this, hasDraft);
        rvResult.setAdapter(quickSearchAdapter);

        // Both buttons share one listener with a 500 ms interval. The delete button empties the
        // field, and the QR icon opens QRCodeActivity.
        ClickHelper clickHelper = ClickHelper.bind(ivQrCode, btnDeleteSearch);
        clickHelper.options.interval = 500L;
        clickHelper.options.listener = new ClickHelper.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                switch (v.getId()) {
                    case R.id.btnDeleteSearch:
                        etSearch.setText("");
                        break;
                    case R.id.ivQrCode:
                        QRCodeActivity.start(PublishSearchActivity.this.activity);
                        break;
                }
            }
        };

        KeyboardUtils.showKeyboard(activity, etSearch);
    }

    /**
     * 搜索指定关键词
     */
    public void searchKeyword(String keyword) {
        // An empty or null keyword is ignored without touching the field.
        if (TextUtils.isEmpty(keyword)) return;

        // 将光标设置到文本最后面
        if (keyword.length() >= 0) {
            settingText = true;
        }
        // After the text is set, the cursor goes to the trimmed length: for example, "abc  " puts
        // it at 3, just after the last letter. The quick-hint panel is then hidden and a search
        // with source "1" follows.
        etSearch.setText(keyword);
        int trimmedLen = getTrimmedText(etSearch).length();
        etSearch.setSelection(trimmedLen);
        settingText = false;

        layoutQuickSearch.setVisibility(View.GONE);
        search("1");
    }

    /**
     * Static entry point for the text listeners. It marks loading, shows the quick-search panel in
     * a loading state and asks the API for title hints. PublishSearchQueryCallback receives the
     * activity and the keyword to handle the reply.
     */
    public static void startQuickSearch(PublishSearchActivity activity, String keyword) {
        if (activity.loading || activity.searching) {
            return;
        }
        activity.loading = true;
        activity.layoutQuickSearch.setVisibility(View.VISIBLE);
        activity.emptyLayout.startLoading(true);
        GameBoxApi.instance.getTitleHints(keyword, 1, 15, true, activity.activity,
                new PublishSearchQueryCallback(activity, keyword));
    }

    public final void search(String source) {
        // Searches use the trimmed field text, so input made only of spaces does nothing.
        String keyword = getTrimmedText(etSearch);
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        searching = true;
        layoutQuickSearch.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(activity, etSearch);
        setResultVisible(SHOW_RESULT);

        // Subscribers such as the result fragment pick up the event and reload with this source;
        // the activity sends no request here.
        EventBus.SingletonHolder.INSTANCE.bus.accept(new SearchEvent(source));
    }

    /**
     * Message posted by search. source is a code that the fragment passes through to the search
     * API.
     */
    public static class SearchEvent {
        public String source;

        public SearchEvent(String source) {
            this.source = source;
        }
    }

    /**
     * 缩放Tabs
     */
    public final void scaleTabs(int position) {
        // Does nothing before the tab layout exists. Otherwise the tab at position is scaled to
        // 1.2 and every other tab to 1: for example, position 0 with one tab gives that tab 1.2.
        if (tabLayout == null) return;
        float maxScale = 1.2f;

        int childCount = tabLayout.getTabCount();
        for (int i = 0; i < childCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = tab.view;
                tabView.setScaleX(position == i ? maxScale : 1);
                tabView.setScaleY(position == i ? maxScale : 1);
            }
        }
    }

    public final void setResultVisible(int showWhat) {
        layoutResult.setVisibility(showWhat == SHOW_RESULT ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // isShown is true only when layoutResult and all its ancestors are visible. While results
        // are on screen, back presses delete; only when they are not does back leave the screen.
        if (layoutResult.isShown()) {
            btnDeleteSearch.performClick();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard before the window goes away, so it does not stay open over the
        // previous screen.
        KeyboardUtils.hideKeyboard(activity, etSearch);
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
