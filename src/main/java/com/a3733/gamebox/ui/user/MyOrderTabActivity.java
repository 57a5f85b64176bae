/*
 * Hosts three order list pages, created with tab arguments 0, 1 and 2, under a search box. Typing
 * goes to MyOrderSearchWatcher and the editor action goes to OrderSearchEditorListener.
 * loadSearchResults shows the quick-search panel and requests title hints, and the searching and
 * searchFinished flags stop it from starting overlapping requests. searchKeyword writes a chosen
 * keyword into the box with ignoreTextChange set, hides the panel and calls submitSearch, which
 * passes the box's text to the fragment at currentTab. The app bar's offset listener pushes the
 * tab strip right as the bar collapses.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.GameBoxApi;
import app.ui.collect.MyOrderSearchWatcher;
import app.ui.collect.OrderSearchCallback;
import app.ui.collect.OrderSearchEditorListener;
import app.ui.collect.OrderTabFinishConsumer;
import app.ui.collect.OrderTabPageListener;
import app.util.ActivityUtils;
import app.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyOrderTabActivity extends BaseTabActivity {

    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.btnSearch)
    public EditText btnSearch;
    @BindView(R.id.AppBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.layoutQuickSearch)
    public View layoutQuickSearch;
    @BindView(R.id.emptyLayout)
    public HMEmptyLayout emptyLayout;
    @BindView(R.id.rvResult)
    public RecyclerView rvResult;

    /**
     * Empty at first, so each page's fragment is created with an empty keyword; submitSearch later
     * replaces it with the box's full text.
     */
    public String keyword = "";
    /**
     * Filled in the same order as the pager pages, so currentTab indexes both.
     */
    public List<MyOrderTabFragment> fragments;
    public int currentTab = 0;
    /**
     * True only around the setText in searchKeyword, so a text watcher can tell that change apart
     * from typing.
     */
    public boolean ignoreTextChange;
    /**
     * loadSearchResults does nothing while either searching or searchFinished is true; it sets
     * searching itself, and nothing here resets either flag.
     */
    public boolean searchFinished;
    public boolean searching;

    public QuickSearchAdapter quickSearchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_tablayout;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);

        btnSearch.addTextChangedListener(new MyOrderSearchWatcher(MyOrderTabActivity.this));
        btnSearch.setOnEditorActionListener(new OrderSearchEditorListener(MyOrderTabActivity.this));

        appBarLayout.addOnOffsetChangedListener(offsetListener);

        // A new adapter replaces the inherited one before any pages are added to it.
        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        MyOrderTabFragment allRecordFragment = MyOrderTabFragment.newInstance(0, keyword);
        MyOrderTabFragment unPayedRecordFragment = MyOrderTabFragment.newInstance(1, keyword);
        MyOrderTabFragment payedRecordFragment = MyOrderTabFragment.newInstance(2, keyword);
        fragments.add(allRecordFragment);
        fragments.add(unPayedRecordFragment);
        fragments.add(payedRecordFragment);

        pagerAdapter.addItem(allRecordFragment, "\u5168\u90e8");
        pagerAdapter.addItem(unPayedRecordFragment, "\u5f85\u4ed8\u6b3e");
        pagerAdapter.addItem(payedRecordFragment, "\u5df2\u5b8c\u6210");

        // A limit of 2 on each side with three pages keeps all three fragments alive, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        // currentTab is 0 here, so the first page shows; the page listener is added afterwards, so
        // it is not told about this first selection.
        viewPager.setCurrentItem(currentTab);
        viewPager.addOnPageChangeListener(new OrderTabPageListener(MyOrderTabActivity.this));

        RxView.clicks(ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new OrderTabFinishConsumer(MyOrderTabActivity.this));

        quickSearchAdapter = new QuickSearchAdapter(this);
        rvResult.setAdapter(quickSearchAdapter);
    }

    public AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset is 0 when the bar is fully expanded and grows negative as it
            // collapses, so e.g. an offset of -40 gives a left margin of 40.
            int abshei = Math.abs(verticalOffset);//取绝对值
            int total = appBarLayout.getTotalScrollRange();
            int maxMargin = 0;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
            params.leftMargin = abshei + maxMargin;
            tabLayout.setLayoutParams(params);
        }
    };

    public void searchKeyword(String k) {
        // A null or empty keyword is ignored, and the box and panel stay unchanged.
        if (TextUtils.isEmpty(k)) {
            return;
        }
        ignoreTextChange = true;
        btnSearch.setText(k);
        // Puts the cursor at the length from getTrimmedText, measured after the new text is set.
        int pos = getTrimmedText(btnSearch).length();
        btnSearch.setSelection(pos);
        ignoreTextChange = false;
        layoutQuickSearch.setVisibility(View.GONE);
        submitSearch();
    }

    public final void submitSearch() {
        // Takes the raw text, so spaces around the keyword are kept and reach the fragment.
        keyword = btnSearch.getText().toString();
        KeyboardUtils.hideKeyboard(activity, btnSearch);//隐藏键盘
        // Only the fragment at currentTab gets the keyword; the other pages are not asked to
        // search.
        fragments.get(currentTab).searchOrder(keyword);

    }

    public static void loadSearchResults(MyOrderTabActivity activity, String keyword) {
        // Sends a request only when neither flag is set, and marks searching before the call, so
        // until something clears it, later calls return at once.
        if (!activity.searching && !activity.searchFinished) {
            activity.searching = true;
            activity.layoutQuickSearch.setVisibility(View.VISIBLE);
            activity.emptyLayout.startLoading(true);
            GameBoxApi.instance.getTitleHints(keyword, 1, 15, true,
                    activity.activity, new OrderSearchCallback(activity, keyword));
        }
    }

}
