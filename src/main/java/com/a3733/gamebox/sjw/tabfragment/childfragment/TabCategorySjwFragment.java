/*
 * Shows a game list filtered by category, class, order and size, with two copies of the filter
 * panel: a fixed one from the layout and one added as the list's first row. Selecting in either
 * panel marks the same choice on the other one, stores its id and calls onRefresh. onRefresh
 * resets the page to 1 and either loads games directly (simpleMode) or first reloads the category
 * navigation through CategoryNavCallback. loadGames sends the four stored ids with the page and
 * advances scrollPosition after each successful page, so onLoadMore asks for the next one. The
 * size filter overlay opens below whichever panel is visible.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.adapter.GameSjwAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.CategoryPanel;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

import app.base.ui.RetryListener;

import app.net.ApiCallback;
import app.net.GameBoxApi;

import app.tab.callbacks.CategoryNavCallback;
import app.tab.callbacks.CategoryScrollListener;
import app.tab.callbacks.SizeFilterListener;

import common.ui.ViewUtils;

import java.util.List;

/**
 * 类别：子分类tab
 */
public class TabCategorySjwFragment extends BaseRecyclerFragment implements CategoryPanel.CategoryPanelListener {

    public GameSjwAdapter adapter;

    @BindView(R.id.catePanel)
    public CategoryPanel catePanel;
    @BindView(R.id.sizeFilter)
    public GameSizeFilterLayout sizeFilter;

    /**
     * Second panel that scrolls with the list as the adapter header; its "cate_view" tag lets
     * onSizeClick recognise it among the RecyclerView's children.
     */
    public CategoryPanel cateHeaderPanel;
    public Unbinder unbinder;

    /**
     * Filter ids sent by loadGames; each stays null until its panel callback assigns it.
     */
    public String cateId;
    public String classId;
    public String sizeId;
    public String orderId;

    /**
     * Read by onRefresh: true loads games at once, false reloads categories first.
     */
    public boolean simpleMode;
    public int scrolledY;
    public int panelHeight;
    /**
     * True while a getGamesWithFilter request is pending; a loadGames call in that time also shows
     * the refresh spinner, and both callbacks set it back to false.
     */
    public boolean loading = false;
    public String themeId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_category;
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new GameSjwAdapter(activity);
        recyclerView.setAdapter(adapter);

        emptyLayout.setOnRetryListener(new RetryListener() {
            @Override
            public void onRetry() {
                // Retry goes back to the category request rather than the games, so a failed
                // category load can recover.
                reloadCategories(TabCategorySjwFragment.this);
            }
        });

        cateHeaderPanel = new CategoryPanel(activity);
        // INVISIBLE keeps the header's space in the list while not drawing it.
        cateHeaderPanel.setVisibility(View.INVISIBLE);
        cateHeaderPanel.setCategoryPanelListener(this);
        cateHeaderPanel.setTag("cate_view");
        // RecyclerView.LayoutParams is used because the panel becomes a direct child of the
        // RecyclerView as its header.
        cateHeaderPanel.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 将导航栏添加到 RecyclerView 的 HeaderView 中
        adapter.setHeaderViewHolder(new HMBaseViewHolder(cateHeaderPanel) {
            @Override
            public void bind(int position) {
            }
        });

        panelHeight = ViewUtils.dp2px(43.0F);
        // The fixed panel starts in its simple form and gets the same listener as the header copy.
        catePanel.showSimple();
        catePanel.setCategoryPanelListener(this);
        recyclerView.addOnScrollListener(new CategoryScrollListener(this));
        sizeFilter.setOnSizeSelectedListener(new SizeFilterListener(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Returns true only when the back press was used to close an open size filter.
     */
    public boolean onBackPressed() {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Page is reset before either branch, so both start from page 1.
        scrollPosition = 1;
        if (simpleMode) {
            catePanel.showSimple();
            loadGames(scrollPosition);
        } else {
            // Games are not requested here; only the category request is sent.
            reloadCategories(this);
        }
    }

    @Override
    public void onLoadMore() {
        // scrollPosition already holds the next page, since each successful load increments it.
        loadGames(scrollPosition);
    }

    public static void reloadCategories(TabCategorySjwFragment fragment) {
        // The empty layout shows its loading state before the category request goes out.
        fragment.emptyLayout.startLoading(true);
        GameBoxApi.instance.getCateNav(fragment.activity, new CategoryNavCallback(fragment));
    }

    public final void loadGames(int page) {
        // Class "40" with any order other than "201" sends no request: null is passed with the
        // reset flag, the page still advances and onOk gets false with an empty message. E.g.
        // classId "40", orderId "100" takes this path; orderId "201" goes to the server.
        if ("40".equals(classId) && !"201".equals(orderId)) {
            adapter.addItems(null, true);
            ++scrollPosition;
            recyclerView.onOk(false, "");
            return;
        }

        if (page == 1) {
            // A first page means a new filter, so the list returns to its top.
            recyclerView.smoothScrollToPosition(0);
        }
        if (loading) {
            swipeRefreshLayout.setRefreshing(true);
        }

        loading = true;
        GameBoxApi.instance.getGamesWithFilter(cateId, orderId, classId, sizeId, page, activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                loading = false;
                JBeanGameList bean = (JBeanGameList) result;
                List<BeanGame> list = bean.getData().getList();
                // page == 1 is passed as the reset flag, so only the first page replaces the list
                // and later pages add to it.
                adapter.addItems(list, page == 1);
                // Incremented only on success, so after a failure onLoadMore asks for the same
                // page again.
                ++scrollPosition;
                // An empty page passes false to onOk.
                recyclerView.onOk(list.size() > 0, bean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                loading = false;
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onCateChanged(CategoryPanel panel, BeanIdTitle bean) {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        }
        if (panel == catePanel) {
            cateHeaderPanel.checkCate(bean);
        } else {
            catePanel.checkCate(bean);
        }

        cateId = bean.getId();
        onRefresh();
    }

    @Override
    public void onClassChanged(CategoryPanel panel, BeanIdTitle bean) {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        }
        if (panel == catePanel) {
            cateHeaderPanel.checkClass(bean);
        } else {
            catePanel.checkClass(bean);
        }

        classId = bean.getId();
        onRefresh();
    }

    @Override
    public void onThemeChanged(CategoryPanel panel, BeanIdTitle bean) {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        }
        if (panel == catePanel) {
            cateHeaderPanel.checkTheme(bean);
        } else {
            catePanel.checkTheme(bean);
        }

        bean.getId();
        onRefresh();
    }

    @Override
    public void onOrderChanged(CategoryPanel panel, BeanIdTitle bean) {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        }
        if (panel == catePanel) {
            cateHeaderPanel.checkOrder(bean);
        } else {
            catePanel.checkOrder(bean);
        }

        orderId = bean.getId();
        onRefresh();
    }

    @Override
    public void onSizeChanged(CategoryPanel panel, BeanIdTitle bean) {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        }
        if (panel == catePanel) {
            cateHeaderPanel.checkSize(bean);
        } else {
            catePanel.checkSize(bean);
        }

        sizeId = bean.getId();
        onRefresh();
    }

    @Override
    public void onSizeClick(CategoryPanel panel) {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return;
        }

        if (catePanel.isShown()) {
            // With the fixed panel on screen, the filter sits at its untranslated position.
            sizeFilter.setTranslationY(0);
        } else {
            // Probes the child at the top centre of the list (y = 1) to find the header panel when
            // the fixed panel is hidden.
            View view = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, 1);
            if (view != null) {
                String tag = (String) view.getTag();
                if (tag != null) {
                    if ("cate_view".equals(tag)) {
                        // Places the filter at the header's bottom edge, e.g. top -20 and height
                        // 100 give translationY 80; if the top child is not the header, the
                        // previous translation stays.
                        sizeFilter.setTranslationY(view.getHeight() + view.getTop());
                    }
                }
            }
        }
        sizeFilter.show();
    }
}
