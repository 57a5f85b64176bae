/*
 * Tab host for the user's game lists. It can open on a tab chosen by an intent extra, and it
 * offers an edit mode toggled from the toolbar's right title. A build flavour of 2 cuts the tabs
 * down to favourites and footprints and changes the title. The editing flag is the shared state:
 * the toolbar click or setEditMode flips it, relabels the toolbar button, and notifies the single
 * registered OnEditListener. Child fragments read the flag through isEditMode and register through
 * setOnEditListener.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.wxyx.gamebox.R;

import app.session.SettingsStore;
import app.ui.collect.MyGameTabPageListener;

import app.util.ActivityUtils;

import common.ui.ViewUtils;

public class MyGameTabActivity extends BaseTabActivity {

    @BindView(R.id.viewPager)
    public NoScrollViewPager viewPager;

    public int pagerIndex;
    public boolean editing;
    /**
     * Holds at most one listener; each setOnEditListener call replaces the previous one.
     */
    public OnEditListener mListener;

    /**
     * When true, only the favourites and footprint tabs are added.
     */
    public boolean limited = false;

    public interface OnEditListener {
        void onEditChanged(boolean isEdit);
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the index at 0, the first tab.
            pagerIndex = intent.getIntExtra("pager_index", 0);
        }
        limited = SettingsStore.INSTANCE.getFlavor() == 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!limited) {
            pagerAdapter.addItem(DownloadedGameListFragment.newInstance("-1"), "正在玩");
            pagerAdapter.addItem(DownloadedGameListFragment.newInstance("1"), "下载过");
        }
        pagerAdapter.addItem(new FavoriteGameFragment(), "收藏");
        if (!limited) pagerAdapter.addItem(new MySubscribeGameFragment(), "已预约");
        pagerAdapter.addItem(new MyGameFootPrintFragment(), "足迹");

        // The tab strip is hidden when there is only one page.
        tabLayout.setVisibility(pagerAdapter.getCount() > 1 ?
                View.VISIBLE : View.GONE);
        setupTabs();

        if (toolbar != null) {
            toolbar.setRightTitleVisibility(View.GONE);
        }

        viewPager.addOnPageChangeListener(new MyGameTabPageListener(this));

        viewPager.setNoScroll(false);
        // Tab indices depend on the flavour: the footprint tab is index 4 normally but index 1
        // when limited. An index past the last tab is ignored, so index 4 with only 2 tabs stays
        // on tab 0.
        if (pagerIndex != 0 && pagerIndex < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(pagerIndex);
        }
    }

    public static void start(final Context context, int index) {
        final Intent intent = new Intent(context, MyGameTabActivity.class);
        intent.putExtra("pager_index", index);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_stars;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText(!limited ? "我的游戏" : "我的收藏");
        initStatusBar();
        setToolbarLineViewVisibility(View.GONE);
        toolbar.setTextRightTitle("编辑");
        toolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped, so one quick double tap does not flip the mode
                // twice.
                if (ViewUtils.isFastClick()) return;

                editing = !editing;
                toolbar.setTextRightTitle(editing ? "完成" : "编辑");
                if (mListener != null) {
                    mListener.onEditChanged(editing);
                }
            }
        });
    }

    /**
     * Sets the mode from code rather than a tap. The toolbar may not exist yet, so its label is
     * updated only when it does, but the listener is always told.
     */
    public void setEditMode(boolean edit) {
        this.editing = edit;
        if (toolbar != null)
            toolbar.setTextRightTitle(editing ? "完成" : "编辑");
        if (mListener != null) {
            mListener.onEditChanged(editing);
        }
    }

    public void setOnEditListener(OnEditListener listener) {
        mListener = listener;
    }

    public boolean isEditMode() {
        return editing;
    }
}
