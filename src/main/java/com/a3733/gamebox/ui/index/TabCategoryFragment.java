/*
 * Lists games filtered by category, class, order and size, with two CategoryPanel instances kept
 * in step: catePanel from the layout and headerPanel as the adapter's header row. Until hasLoaded
 * is true, refresh fetches the category navigation through CategoryNavCallback. After that,
 * refresh calls loadGames with the current cateId, classId, orderId and sizeId. A filter change on
 * either panel copies the selection to the other panel, hides the size filter, stores the id and
 * refreshes. The ButterKnife binding is made in onCreateView and released in onDestroyView.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.CategoryPanel;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

import app.base.ui.RetryListener;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.net.ApiCallback;
import app.gamebox.index.callback.CategoryNavCallback;
import app.gamebox.index.callback.CategoryScrollListener;
import app.gamebox.index.callback.CategorySizeFilterListener;

import java.util.List;

public class TabCategoryFragment extends BaseRecyclerFragment implements CategoryPanel.CategoryPanelListener {
    public GameAdapter adapter;
    /**
     * Holds the unbinder from onCreateView. onDestroyView calls unbind on it, which nulls
     * catePanel and sizeFilter, so they must not be used after the view is destroyed.
     */
    public Unbinder binding;

    @BindView(R.id.catePanel)
    public CategoryPanel catePanel;
    public String classId;
    public String cateId;
    public int cateIndex;
    public CategoryPanel headerPanel;
    public boolean hasLoaded;
    public String otherClass;
    public int panelHeight;
    public String sizeId;

    @BindView(R.id.sizeFilter)
    public GameSizeFilterLayout sizeFilter;
    /**
     * True while a getGamesWithFilter request is pending; both callbacks set it back to false.
     */
    public boolean loading = false;
    public String orderId;

    /**
     * The empty layout's retry uses this static entry: it shows the loading state and fetches the
     * category navigation again, the same path onRefresh takes before hasLoaded is set.
     */
    public static void reloadGames(TabCategoryFragment tabCategoryFragment) {
        tabCategoryFragment.emptyLayout.startLoading(true);
        GameBoxApi.instance.getCateNav(tabCategoryFragment.activity, new CategoryNavCallback(tabCategoryFragment));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_category;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view, ViewGroup viewGroup, Bundle bundle) {
        super.initView(view, viewGroup, bundle);
        this.adapter = new GameAdapter(this.activity);
        this.recyclerView.setAdapter(this.adapter);
        this.emptyLayout.setOnRetryListener(new RetryListener() {
            @Override
            public void onRetry() {
                TabCategoryFragment.reloadGames(TabCategoryFragment.this);
            }
        });
        // The header panel starts invisible and is tagged "cate_view"; onSizeClick finds it by
        // that tag to place the size filter under it.
        this.headerPanel = new CategoryPanel(this.activity);
        this.headerPanel.setVisibility(View.INVISIBLE);
        this.headerPanel.setCategoryPanelListener(this);
        this.headerPanel.setTag("cate_view");
        this.headerPanel.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.adapter.setHeaderViewHolder(new HMBaseViewHolder(this.headerPanel) {
            @Override
            public void bind(int position) {
            }
        });
        this.panelHeight = ViewUtils.dp2px(43.0f);
        this.catePanel.showSimple();
        this.catePanel.setCategoryPanelListener(this);
        // The scroll listener and the size listener are each given this fragment, so they can
        // reach its panels and fields.
        this.recyclerView.addOnScrollListener(new CategoryScrollListener(this));
        this.sizeFilter.setOnSizeSelectedListener(new CategorySizeFilterListener(this));
    }

    public final void loadGames(final int page) {
        // A request goes out unless classId is "40" and orderId is not "201". In that case no
        // request is made: with classId "40" and orderId "1", the list is cleared and onOk(false,
        // "") ends paging.
        if (!"40".equals(this.classId) || "201".equals(this.orderId)) {
            if (page == 1) {
                // Page 1 scrolls back to the top so the new results start in view.
                this.recyclerView.smoothScrollToPosition(0);
            }
            // If a request is already pending, the refresh spinner is shown, and the new request
            // is still sent.
            if (this.loading) {
                this.swipeRefreshLayout.setRefreshing(true);
            }
            this.loading = true;
            GameBoxApi.instance.getGamesWithFilter(this.cateId, this.orderId, this.classId, this.sizeId, page, this.activity, new ApiCallback() {
                @Override
                public void onSuccess(Object o) {
                    TabCategoryFragment.this.loading = false;
                    JBeanGameList jBeanGameList = (JBeanGameList) o;
                    List<BeanGame> list = jBeanGameList.getData().getList();
                    TabCategoryFragment.this.adapter.addItems(list, page == 1);
                    // scrollPosition advances only on success, so load-more after a failure asks
                    // for the same page again; an empty list ends paging.
                    TabCategoryFragment.this.scrollPosition++;
                    HMRecyclerView recyclerView = TabCategoryFragment.this.recyclerView;
                    boolean hasMore = true;
                    if (list.size() <= 0) {
                        hasMore = false;
                    }
                    recyclerView.onOk(hasMore, jBeanGameList.getMsg());
                }

                @Override
                public void onFailure(int code, String msg) {
                    TabCategoryFragment.this.loading = false;
                    TabCategoryFragment.this.recyclerView.onNg(code, msg);
                }
            });
            return;
        }
        this.adapter.addItems(null, true);
        // scrollPosition still advances, just as it would after a successful request.
        this.scrollPosition++;
        this.recyclerView.onOk(false, "");
    }

    @Override
    public void onRefresh() {
        this.scrollPosition = 1;
        if (this.hasLoaded) {
            // catePanel returns to its simple form before each reload of games.
            this.catePanel.showSimple();
            loadGames(this.scrollPosition);
            return;
        }
        this.emptyLayout.startLoading(true);
        GameBoxApi.instance.getCateNav(this.activity, new CategoryNavCallback(this));
    }

    /**
     * Lets the host use back to close an open size filter. It returns false when nothing was
     * closed, so normal back handling goes ahead.
     */
    public boolean onBackPressed() {
        if (this.sizeFilter.isShown()) {
            this.sizeFilter.hide();
            return true;
        }
        return false;
    }

    @Override
    public void onCateChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle) {
        if (this.sizeFilter.isShown()) {
            this.sizeFilter.hide();
        }
        // The selection is copied to whichever panel did not fire, so both panels show the same
        // choice.
        if (categoryPanel == this.catePanel) {
            this.headerPanel.checkCate(beanIdTitle);
        } else {
            this.catePanel.checkCate(beanIdTitle);
        }
        this.cateId = beanIdTitle.getId();
        onRefresh();
    }

    @Override
    public void onClassChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle) {
        if (this.sizeFilter.isShown()) {
            this.sizeFilter.hide();
        }
        if (categoryPanel == this.catePanel) {
            this.headerPanel.checkClass(beanIdTitle);
        } else {
            this.catePanel.checkClass(beanIdTitle);
        }
        this.classId = beanIdTitle.getId();
        onRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.binding = ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding.unbind();
    }

    @Override
    public void onLoadMore() {
        loadGames(this.scrollPosition);
    }

    @Override
    public void onOrderChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle) {
        if (this.sizeFilter.isShown()) {
            this.sizeFilter.hide();
        }
        if (categoryPanel == this.catePanel) {
            this.headerPanel.checkOrder(beanIdTitle);
        } else {
            this.catePanel.checkOrder(beanIdTitle);
        }
        this.orderId = beanIdTitle.getId();
        onRefresh();
    }

    @Override
    public void onSizeChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle) {
        if (this.sizeFilter.isShown()) {
            this.sizeFilter.hide();
        }
        if (categoryPanel == this.catePanel) {
            this.headerPanel.checkSize(beanIdTitle);
        } else {
            this.catePanel.checkSize(beanIdTitle);
        }
        this.sizeId = beanIdTitle.getId();
        onRefresh();
    }

    @Override
    public void onSizeClick(CategoryPanel categoryPanel) {
        // Tapping size again while the filter is open only closes it.
        if (this.sizeFilter.isShown()) {
            this.sizeFilter.hide();
            return;
        }
        // When the bound catePanel is visible, the filter sits at offset 0. Otherwise it moves
        // below the header row only if that row is the top child of the list; if some other row is
        // on top, it keeps its previous offset.
        if (this.catePanel.isShown()) {
            this.sizeFilter.setTranslationY(0.0f);
        } else {
            HMRecyclerView list = this.recyclerView;
            // Probes one pixel below the list's top edge, at mid-width, to find the topmost child.
            View topRow = list.findChildViewUnder(list.getWidth() / 2, 1.0f);
            if (topRow != null) {
                String tag = (String) topRow.getTag();
                // place the filter right below the category header in the list
                if (tag != null && "cate_view".equals(tag)) {
                    this.sizeFilter.setTranslationY(topRow.getTop() + topRow.getHeight());
                }
            }
        }
        this.sizeFilter.show();
    }

    @Override
    public void onThemeChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle) {
        if (this.sizeFilter.isShown()) {
            this.sizeFilter.hide();
        }
        if (categoryPanel == this.catePanel) {
            this.headerPanel.checkTheme(beanIdTitle);
        } else {
            this.catePanel.checkTheme(beanIdTitle);
        }
        // the theme is not kept as a filter
        beanIdTitle.getId();
        // Refreshes with orderId, classId, cateId and sizeId unchanged.
        onRefresh();
    }
}
