/*
 * Search screen with an input box, history tags, a quick-search suggestion list and a two-tab
 * pager of result pages (games with type "1", gift packs with type "101"). Every full search goes
 * through performSearch, which reads the box, saves a history row, switches to the result layout
 * and posts a SearchKeywordEvent on the app EventBus for the result fragments. The public flags
 * loading, hasSearched and textSetByCode are shared with the callback classes that this activity
 * registers.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.adapter.QuickSearchSjwAdapter;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.widget.SearchTagLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.base.ui.EventBus;
import app.net.GameBoxApi;
import app.session.DaoManager;
import app.util.KeyboardUtils;
import app.tab.callbacks.SearchEditorActionListener;
import app.tab.callbacks.SearchPageChangeListener;
import app.tab.callbacks.SearchResultCallback;
import app.tab.callbacks.SearchTextWatcher;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SearchSjwActivity extends BaseTabActivity {

    @BindView(R.id.etSearch)
    public EditText etSearch;

    @BindView(R.id.btnSearch)
    public TextView btnSearch;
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

    public QuickSearchSjwAdapter quickSearchAdapter;

    public boolean loading;
    public boolean hasSearched;
    public String type;

    public LBeanSearchHistoryDao searchHistoryDao;
    public boolean textSetByCode;

    /**
     * These are the two values updateViewState expects; any other value hides the tags and leaves
     * the result layout invisible.
     */
    public final static int SHOW_RESULT = 103;
    public final static int SHOW_TAG = 104;

    public static void start(Activity activity, View v) {
        start(activity, v, null);
    }

    /**
     * A null or empty type adds no extra, so the activity opens on the first tab. With a non-null
     * view, the activity starts with a shared-element transition under the name that onCreate
     * gives to etSearch.
     */
    public static void start(Activity activity, View v, String type) {
        Intent i = new Intent(activity, SearchSjwActivity.class);
        if (!TextUtils.isEmpty(type)) {
            i.putExtra("type", type);
        }
        if (v != null) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, v, "shared_element");
            ContextCompat.startActivity(activity, i, options.toBundle());
        } else {
            activity.startActivity(i);
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden before super.finish, while etSearch is still attached to the
        // window.
        KeyboardUtils.hideKeyboard(activity, etSearch);
        super.finish();
    }

    @Override
    public void initWindow() {
        type = getIntent().getStringExtra("type");

        searchHistoryDao = DaoManager.INSTANCE.daoSession.getLBeanSearchHistoryDao();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Transition names only take effect from Lollipop on, and this name must match the one
        // passed in start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setTransitionName(etSearch, "shared_element");
        }

        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));

        // The tab order is fixed: index 0 is games ("1") and index 1 is gifts ("101"), and the
        // switch below maps the type extra onto these indexes.
        pagerAdapter.addItem(SearchSjwResultFragment.newInstance("1"), "游戏");
        pagerAdapter.addItem(SearchSjwResultFragment.newInstance("101"), "礼包");
        setupTabs();
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    viewPager.setCurrentItem(0);
                    break;
                case "101":
                    viewPager.setCurrentItem(1);
                    break;
                // Any other type, for example "7", falls through to the games tab.
                default:
                    viewPager.setCurrentItem(0);
                    break;
            }
        }
        viewPager.addOnPageChangeListener(new SearchPageChangeListener(this));

        // On first display the history tags are shown and the result layout is invisible.
        updateViewState(SHOW_TAG);

        quickSearchAdapter = new QuickSearchSjwAdapter(this);
        rvResult.setAdapter(quickSearchAdapter);

        // throttleFirst drops further clicks for 500 ms after an accepted one, so a double tap
        // runs only one search.
        RxView.clicks(btnSearch).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                layoutQuickSearch.setVisibility(View.GONE);
                // The action string marks how the search began: "1" for the button and
                // searchKeyword, and "2" or "3" for tag taps. It travels in the event to the
                // fragments' fromAction parameter.
                performSearch("1");
            }
        });

        RxView.clicks(ivQrCode).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                QRCodeActivity.start(activity);
            }
        });
    }

    // Requests quick-search suggestions unless one is already pending or a full search has run
    public static void quickSearch(SearchSjwActivity searchActivity, String keyword) {
        // loading is set here and has to be cleared by the callback. Nothing in this class clears
        // hasSearched, so after the first full search no more suggestions are requested.
        if (!searchActivity.loading && !searchActivity.hasSearched) {
            searchActivity.loading = true;
            // Asks for page 1 with up to 15 title hints for the keyword.
            GameBoxApi.instance.getTitleHints(keyword, 1, 15, true, searchActivity.activity,
                    new SearchResultCallback(searchActivity, keyword));
        }
    }

    public void searchKeyword(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        // Puts the caret after the last character of the name before the search runs.
        setQueryText(name, name.length());
        layoutQuickSearch.setVisibility(View.GONE);
        performSearch("1");
    }

    /**
     * The keyword is read from the box, not from a parameter, so callers must set the text first.
     * An empty or whitespace-only box returns before any flag, history or view changes.
     */
    public final void performSearch(String action) {
        String name = getTrimmedText(etSearch);
        if (TextUtils.isEmpty(name)) {
            return;
        }

        hasSearched = true;
        layoutQuickSearch.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(activity, etSearch);
        // A null id is passed with the current time, and insertOrReplace stores the row through
        // the DAO fetched in initWindow.
        searchHistoryDao.insertOrReplace(new LBeanSearchHistory(null,
                name, System.currentTimeMillis()));
        updateViewState(SHOW_RESULT);

        // Every subscribed result fragment gets this event, whichever tab is visible.
        EventBus.SingletonHolder.INSTANCE.bus.accept(new SearchKeywordEvent(action));
    }

    public final void setQueryText(String text, int cursorPos) {
        // The flag is true only while setText runs, so text-change listeners, which setText calls
        // synchronously, can tell code-driven changes from typing.
        textSetByCode = true;
        etSearch.setText(text);
        // A negative cursorPos puts the caret at the trimmed length; for tag "abc" and -1, the
        // selection is 3.
        int selection = cursorPos < 0 ? getTrimmedText(etSearch).length() : cursorPos;
        etSearch.setSelection(selection);
        textSetByCode = false;
    }

    public final void updateViewState(int viewType) {
        switch (viewType) {
            case SHOW_TAG:
                // The two tag groups behave the same except for the action code they send, "2" or
                // "3".
                searchTagLayout.show(activity,
                        new TagGroup.OnTagClickListener() {
                            @Override
                            public void onTagClick(View v, String tag) {
                                setQueryText(tag, -1);
                                performSearch("2");
                            }
                        }, new TagGroup.OnTagClickListener() {
                            @Override
                            public void onTagClick(View v, String tag) {
                                setQueryText(tag, -1);
                                performSearch("3");
                            }
                        });
                break;
            default:
                searchTagLayout.setVisibility(View.GONE);
                break;
        }

        // INVISIBLE rather than GONE keeps the result layout's space in the layout.
        layoutResult.setVisibility(viewType == SHOW_RESULT ? View.VISIBLE : View.INVISIBLE);
    }

    // Posted to the result pages; carries the action that triggered the search
    public static class SearchKeywordEvent {
        /**
         * Despite its name, this field carries the action code; the fragments read the search text
         * from etSearch themselves.
         */
        public String keyword;

        public SearchKeywordEvent(String keyword) {
            this.keyword = keyword;
        }
    }

}
