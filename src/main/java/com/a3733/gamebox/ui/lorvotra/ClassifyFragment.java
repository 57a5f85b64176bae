/*
 * Shows game categories as tabs over a ViewPager. The first page is always a
 * ClassifyChildRecommendFragment titled "综合", followed by one ClassifyChildFragment per class
 * returned by the category-navigation request. initData reads the status-bar flag that newInstance
 * stored in the arguments. initView pads the root layout and wires the search and download
 * buttons. onViewCreated then starts loadCategories, which fills a fresh adapter and sets it on
 * the pager only when the request succeeds or fails. The loading flag and classList are shared by
 * the callback, refresh and setLorvoTraViewPagerClassIndex, and tab positions are offset by one
 * for the fixed first page.
 */
package com.a3733.gamebox.ui.lorvotra;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.a3733.gamebox.adapter.homepage.CommonFragmentStatePagerAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import app.util.ActivityUtils;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.lorvotra.home.ClassifyAppManagerConsumer;
import app.lorvotra.home.ClassifySearchConsumer;
import app.lorvotra.home.ClassifyTabSelectedListener;
import app.admin.HotSearchHolder;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClassifyFragment extends BaseTabFragment {

    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.btnSearch)
    public AppCompatTextView btnSearch;
    @BindView(R.id.downloadBadgeView)
    public DownloadBadgeView downloadBadgeView;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Set only from the "trans_status_bar" argument; when true the root layout is padded down by
     * the status-bar height so content sits below a transparent status bar.
     */
    public boolean transStatusBar;
    /**
     * True from the start of loadCategories until its callback runs, on success or failure;
     * refresh checks it so a second request is not started while one is in flight.
     */
    public boolean loading;
    /**
     * Rebuilt on every loadCategories call, so a refresh drops the old pages once the new adapter
     * is set on the pager.
     */
    public CommonFragmentStatePagerAdapter pagerAdapter2;
    /**
     * Classes from the last successful response, in the same order as pages 1..n of the pager,
     * with page 0 being the fixed "综合" page. Stays null until a response with data arrives.
     */
    public List<BeanIdTitle> classList;

    /**
     * Stores the flag in the arguments Bundle so initData can read it back, including when the
     * system recreates the fragment.
     */
    public static ClassifyFragment newInstance(boolean transStatusBar) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Relies on newInstance having set the arguments; the flag defaults to false if the key is
        // missing.
        transStatusBar = bundle.getBoolean("trans_status_bar", false);
    }

    @Override
    public void initView(View view, final ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        ActivityUtils.setStatusBarDarkIcons(activity, true);
        if (transStatusBar) {
            int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
            rootLayout.setPadding(0, statusBarHeight, 0, 0);
        }

        downloadBadgeView.setIcon(R.mipmap.ic_toolbar_download_black);

        tabLayout.addOnTabSelectedListener(new ClassifyTabSelectedListener(this));
        // Linking now means the tabs fill in later, when loadCategories sets an adapter on the
        // pager, with each page title used as a tab label.
        tabLayout.setupWithViewPager(viewPager);

        // 搜索按钮
        addClickSubscription(btnSearch, new ClassifySearchConsumer(this));

        // 下载管理
        RxView.clicks(downloadBadgeView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ClassifyAppManagerConsumer(this));
    }

    @Override
    public void onDestroy() {
        // Releases the shared JCMediaManager player before the base class tears the fragment down.
        JCMediaManager.instance().releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Categories load only once the view exists, because both callbacks touch viewPager.
        loadCategories();
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFromParent) {
        super.onShownChanged(isShown, isFromParent);
        // The hint is re-read each time the fragment becomes visible, so it follows changes in
        // HotSearchHolder; an empty hint leaves the current button text in place.
        if (isShown) {
            // 搜索热词
            String hotSearch = HotSearchHolder.getSearchHint();
            if (!TextUtils.isEmpty(hotSearch)) {
                btnSearch.setText(hotSearch);
            }
        }
    }

    /**
     * 加载分类
     */
    public final void loadCategories() {
        loading = true;
        pagerAdapter2 = new CommonFragmentStatePagerAdapter(getChildFragmentManager());
        ClassifyChildRecommendFragment fragment = ClassifyChildRecommendFragment.newInstance(true);
        // Added before the request, so "综合" is page 0 in every case; if the request fails, this is
        // the only page the pager shows.
        pagerAdapter2.addItem(fragment, "综合");
        GameBoxApi.instance.getCateNav(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object jBaseBean) {
                JBeanGameCateNav jBeanGameCateNav = (JBeanGameCateNav) jBaseBean;
                loading = false;
                // Once the view is destroyed the result is dropped; loading is cleared before this
                // check so that a later refresh can still run.
                if (viewDestroyed) {
                    return;
                }
                JBeanGameCateNav.DataBean dataBean = jBeanGameCateNav.getData();
                if (dataBean != null) {
                    classList = dataBean.getClassList();

                    // Each class becomes one page titled with its title and is appended after
                    // "综合", so class i lands on page i + 1.
                    for (BeanIdTitle beanIdTitle : classList) {
                        ClassifyChildFragment fragment = ClassifyChildFragment.newInstance(beanIdTitle);
                        pagerAdapter2.addItem(fragment, beanIdTitle.getTitle());
                    }
                }
                viewPager.setAdapter(pagerAdapter2);
            }

            @Override
            public void onFailure(int code, String msg) {
                loading = false;
                // On failure the adapter holds only the fixed first page.
                viewPager.setAdapter(pagerAdapter2);
            }
        });
    }

    /**
     * Ignored while a load is in flight; otherwise it rebuilds every page from a new request.
     */
    public void refresh() {
        if (!loading) {
            loadCategories();
        }
    }

    /**
     * Selects the page for classId. If the match is at index 2 of classList, page 3 is selected,
     * because page 0 is "综合". Does nothing when the list is null or empty, or when no id matches.
     */
    public void setLorvoTraViewPagerClassIndex(String classId) {
        if (classList != null && !classList.isEmpty()) {
            for (int i = 0; i < classList.size(); i++) {
                BeanIdTitle bean = classList.get(i);
                if (bean != null) {
                    if (bean.getId().equals(classId)) {
                        viewPager.setCurrentItem(i + 1);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Reads the TabView's declared field named "b" by reflection and returns it as a TextView.
     * Returns null if the field is absent or cannot be accessed.
     */
    public static TextView getTabTextView(ClassifyFragment classifyFragment, TabLayout.TabView mTopView) {
        TextView mTextView = null;
        try {
            //利用反射获得TextView变量
            Field mTextViewField = TabLayout.TabView.class.getDeclaredField("b");
            //设置可访问性
            mTextViewField.setAccessible(true);
            mTextView = (TextView) mTextViewField.get(mTopView);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return mTextView;
    }
}
