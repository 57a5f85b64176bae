/*
 * Filter panel with five CategoryLayout rows (class, type, theme, size and order) that shows
 * either the full rows or a one-line summary of the current picks. initViews hooks each row so
 * that a change marks the panel as changed and forwards the pick to the matching
 * CategoryPanelListener method. updateTitle turns the picks into the summary text, and it runs
 * when the panel becomes visible or collapses through showSimple. init fills the rows with their
 * option lists. The size row itself stays hidden, and size is handled through tvSize and
 * onSizeClick instead.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import java.util.List;

public class CategoryPanel extends FrameLayout {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.layoutFilterResult)
    public RelativeLayout layoutFilterResult;
    @BindView(R.id.cateClass)
    public CategoryLayout cateClass;
    @BindView(R.id.cateType)
    public CategoryLayout cateType;
    @BindView(R.id.cateTheme)
    public CategoryLayout cateTheme;
    @BindView(R.id.cateSize)
    public CategoryLayout cateSize;
    @BindView(R.id.cateOrder)
    public CategoryLayout cateOrder;
    /**
     * Holds the expanded rows; showSimple and showFull show either it or layoutFilterResult, one
     * at a time.
     */
    @BindView(R.id.layoutCate)
    public RelativeLayout layoutCate;
    @BindView(R.id.tvSize)
    public TextView tvSize;

    /**
     * One callback per row plus one for taps on tvSize; each receives the panel itself, so one
     * listener can serve several panels.
     */
    public interface CategoryPanelListener {
        void onClassChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle);
        void onCateChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle);
        void onThemeChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle);
        void onSizeChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle);
        void onOrderChanged(CategoryPanel categoryPanel, BeanIdTitle beanIdTitle);
        void onSizeClick(CategoryPanel categoryPanel);
    }

    public CategoryPanelListener listener;
    /**
     * Set by any row change or check call; updateTitle rebuilds the summary only while it is true,
     * so the title text is left untouched until some pick has been made.
     */
    public boolean changed;

    public CategoryPanel(Context context) {
        super(context);
        initViews();
    }

    public CategoryPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CategoryPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * setClickable(true) makes the panel consume touches instead of passing them to views beneath
     * it.
     */
    public final void initViews() {
        setClickable(true);
        // Inflating with this as root attaches the layout to the panel and returns the panel, so
        // ButterKnife binds the fields from its children; the listener setup below needs those
        // fields to be non-null.
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.layout_category_panel, this));

        cateClass.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle csTitle) {
                changed = true;
                if (listener != null) {
                    listener.onClassChanged(CategoryPanel.this, csTitle);
                }
            }
        });
        cateType.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle csTitle) {
                changed = true;
                if (listener != null) {
                    listener.onCateChanged(CategoryPanel.this, csTitle);
                }
            }
        });
        cateTheme.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle csTitle) {
                changed = true;
                if (listener != null) {
                    listener.onThemeChanged(CategoryPanel.this, csTitle);
                }
            }
        });
        cateSize.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle csTitle) {
                changed = true;
                if (listener != null) {
                    listener.onSizeChanged(CategoryPanel.this, csTitle);
                }
            }
        });
        cateOrder.setOnCategoryChangedListener(new CategoryLayout.OnCategoryChangedListener() {
            @Override
            public void onCategoryChanged(BeanIdTitle csTitle) {
                changed = true;
                if (listener != null) {
                    listener.onOrderChanged(CategoryPanel.this, csTitle);
                }
            }
        });
    }

    /**
     * Joins the picks with "·" in the order class, type, theme, order, size. Class, type and theme
     * are skipped when null or when their id is "0"; order is added whenever present; size is
     * skipped when its title contains "全部". For example, class id 5 titled Action, type id 0, no
     * theme, order titled Newest and size titled 全部 give "Action·Newest".
     */
    public final void updateTitle() {
        if (changed) {
            StringBuilder sb = new StringBuilder();
            BeanIdTitle titleClass = cateClass.getCheckIdTitle();
            if (titleClass != null && !"0".equals(titleClass.getId())) {
                sb.append(titleClass.getTitle());
            }

            BeanIdTitle titleType = cateType.getCheckIdTitle();
            if (titleType != null && !"0".equals(titleType.getId())) {
                // A separator goes in only when text already exists, so the summary never starts
                // with "·".
                if (sb.length() != 0) {
                    sb.append("·");
                }
                sb.append(titleType.getTitle());
            }

            BeanIdTitle titleTheme = cateTheme.getCheckIdTitle();
            if (titleTheme != null && !"0".equals(titleTheme.getId())) {
                if (sb.length() != 0) {
                    sb.append("·");
                }
                sb.append(titleTheme.getTitle());
            }

            BeanIdTitle titleOrder = cateOrder.getCheckIdTitle();
            if (titleOrder != null) {
                if (sb.length() != 0) {
                    sb.append("·");
                }
                sb.append(titleOrder.getTitle());
            }

            BeanIdTitle titleSize = cateSize.getCheckIdTitle();
            if (titleSize != null && !titleSize.getTitle().contains("全部")) {
                if (sb.length() != 0) {
                    sb.append("·");
                }
                sb.append(titleSize.getTitle());
            }

            tvTitle.setText(sb.toString());
        }
    }

    /**
     * Each check method marks the panel changed before delegating to its row, so the next
     * updateTitle reflects a pick made from code.
     */
    public void checkClass(BeanIdTitle idTitle) {
        changed = true;
        cateClass.check(idTitle);
    }

    public void checkCate(BeanIdTitle idTitle) {
        changed = true;
        cateType.check(idTitle);
    }

    public void checkTheme(BeanIdTitle idTitle) {
        changed = true;
        cateTheme.check(idTitle);
    }

    public void checkSize(BeanIdTitle idTitle) {
        changed = true;
        cateSize.check(idTitle);
    }

    public void checkOrder(BeanIdTitle idTitle) {
        changed = true;
        cateOrder.check(idTitle);
    }

    public void init(List<BeanIdTitle> listClass,
                     List<BeanIdTitle> listCate,
                     List<BeanIdTitle> listTheme,
                     List<BeanIdTitle> listSize,
                     List<BeanIdTitle> listOrder) {
        cateClass.init(listClass);
        cateType.init(listCate);
        cateTheme.init(listTheme);
        cateSize.init(listSize);
        cateOrder.init(listOrder);
        // The size row is hidden in every case; size is shown as text in tvSize instead.
        cateSize.setVisibility(GONE);

        // A null or empty size list hides tvSize with INVISIBLE, which keeps its space in the
        // layout, unlike GONE.
        if (listSize == null || listSize.isEmpty()) {
            tvSize.setVisibility(INVISIBLE);
        }
    }

    public void setSizeText(String text) {
        tvSize.setText(text);
    }

    public void setCategoryPanelListener(CategoryPanelListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshes the summary each time the panel is shown, so it matches picks made while it was
     * hidden.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            updateTitle();
        }
    }

    @OnClick({R.id.layoutFilterResult, R.id.tvSize})
    public void onClick(View view) {
        // Drops taps that isFastClick reports as too quick, on top of the debouncing applied by
        // the binding's click listener.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.layoutFilterResult:
                showFull();
                break;
            case R.id.tvSize:
                if (listener != null) {
                    listener.onSizeClick(this);
                }
                break;
        }
    }

    /**
     * Collapses to the summary only while the rows are showing, then rebuilds the title; calling
     * it while already collapsed does nothing.
     */
    public void showSimple() {
        if (layoutCate.getVisibility() == VISIBLE) {
            layoutFilterResult.setVisibility(VISIBLE);
            layoutCate.setVisibility(GONE);
            updateTitle();
        }
    }

    /**
     * Expands only from the collapsed state; the title is left alone because the summary is
     * hidden.
     */
    public void showFull() {
        if (layoutFilterResult.getVisibility() == VISIBLE) {
            layoutFilterResult.setVisibility(GONE);
            layoutCate.setVisibility(VISIBLE);
        }
    }
}
