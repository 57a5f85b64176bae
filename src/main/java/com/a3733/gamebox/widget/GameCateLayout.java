/*
 * A horizontal category picker: a fixed radio button on the left, followed by a horizontally
 * scrolling RadioGroup filled from a category list, with each button tagged with its BeanIdTitle.
 * Selection flows through onCheckedChanged, which keeps the fixed button checked exactly when the
 * group has nothing checked, scrolls to the chosen tab and reports a new choice to the listener.
 * check and checkName select a category by id or by name, and both read the fixed button's tag, so
 * setFixed must run first.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.gamebox.home.CategoryCheckListener;

import java.util.List;

public class GameCateLayout extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

    public HorizontalScrollView scrollView;
    public RadioGroup radioGroup;
    public RadioButton fixedButton;
    public BeanIdTitle selectedCate;
    public OnCateSelectedListener cateListener;

    public GameCateLayout(Context context) {
        this(context, null);
    }

    public GameCateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        this.setOrientation(HORIZONTAL);
        int spacePx = ViewUtils.dp2px(10);
        // Built with no category, so it has no tag or text and stays hidden until setFixed is
        // called.
        fixedButton = createButton(null, 0);
        fixedButton.setVisibility(GONE);
        // The fixed button reacts to its own check changes through CategoryCheckListener.
        fixedButton.setOnCheckedChangeListener(new CategoryCheckListener(this));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.leftMargin = spacePx / 2;
        lp.topMargin = lp.bottomMargin = spacePx / 3;
        addView(fixedButton, lp);

        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        radioGroup = new RadioGroup(getContext());
        radioGroup.setOrientation(HORIZONTAL);
        radioGroup.setOnCheckedChangeListener(this);
        scrollView.addView(radioGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public final RadioButton createButton(BeanIdTitle c, int index) {
        int spacePx = ViewUtils.dp2px(10);
        RadioButton button = new RadioButton(getContext());
        // IDs are index + 1, which keeps them positive and leaves -1 to mean nothing is checked.
        // onCheckedChanged maps an ID back with checkedId - 1, so the third tab (index 2) has ID
        // 3.
        button.setId(index + 1);
        button.setPadding(spacePx, 0, spacePx, 0);
        // A transparent button drawable hides the radio circle, so only the background selector
        // shows the checked state.
        button.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        button.setBackgroundResource(R.drawable.selector_white_radius100);
        button.setCompoundDrawables(null, null, null, null);
        if (c != null) {
            button.setText(c.getTitle());
            button.setTag(c);
        }
        button.setTextColor(getResources().getColorStateList(R.color.selector_black_main));

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.topMargin = lp.bottomMargin = spacePx / 3;
        lp.leftMargin = spacePx / 2;

        button.setLayoutParams(lp);
        return button;
    }

    public void check(String cateId) {
        // A match on the fixed category checks that button and clears the group, and the group
        // then reports -1.
        if (cateId.equals(((BeanIdTitle) fixedButton.getTag()).getId())) {
            fixedButton.setChecked(true);
            radioGroup.clearCheck();
            return;
        }

        final int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = radioGroup.getChildAt(i);
            BeanIdTitle c = (BeanIdTitle) child.getTag();
            // Untagged children are skipped, and the first matching ID wins.
            if (c != null && c.getId().equals(cateId)) {
                radioGroup.check(child.getId());
                break;
            }
        }
    }

    public String checkName(String cateName) {
        BeanIdTitle fixedCate = (BeanIdTitle) fixedButton.getTag();
        // Matches by containment: the name counts as a hit when it contains the category's title,
        // e.g. a title "RPG" matches "RPG Games".
        if (cateName.contains(fixedCate.getTitle())) {
            fixedButton.setChecked(true);
            radioGroup.clearCheck();
            return fixedCate.getId();
        }

        final int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = radioGroup.getChildAt(i);
            BeanIdTitle c = (BeanIdTitle) child.getTag();
            if (c != null && (c.getTitle().equals(cateName) || cateName.contains(c.getTitle()))) {
                radioGroup.check(child.getId());
                return c.getId();
            }
        }
        // With no match, nothing in the group stays checked and "0" is returned.
        radioGroup.clearCheck();
        return "0";
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checkedId of -1 means the group was cleared, so the fixed button becomes the checked
        // one; checking any real tab unchecks it.
        fixedButton.setChecked(checkedId == -1);
        if (checkedId == -1) {
            return;
        }
        View clickTab = radioGroup.getChildAt(checkedId - 1);
        if (clickTab != null) {
            scrollView.smoothScrollTo(clickTab.getLeft(), 0);

            BeanIdTitle cate = (BeanIdTitle) clickTab.getTag();
            // Reselecting the same category object still scrolls to it but does not notify the
            // listener again.
            if (selectedCate == cate) {
                return;
            }

            selectedCate = cate;
            if (cateListener != null) {
                cateListener.onCateSelected(cate);
            }
        }
    }

    public void setCate(List<BeanIdTitle> cate) {
        // Old buttons are removed first, so IDs restart at 1 and keep matching child indexes.
        radioGroup.removeAllViews();
        int count = cate.size();
        for (int i = 0; i < count; i++) {
            BeanIdTitle c = cate.get(i);
            radioGroup.addView(createButton(c, i));
        }
    }

    public void setFixed(BeanIdTitle cate) {
        fixedButton.setText(cate.getTitle());
        fixedButton.setTag(cate);
        fixedButton.setVisibility(VISIBLE);
    }

    public void setOnCateSelectedListener(OnCateSelectedListener cateListener) {
        this.cateListener = cateListener;
    }

    public interface OnCateSelectedListener {
        void onCateSelected(BeanIdTitle cate);
    }
}
