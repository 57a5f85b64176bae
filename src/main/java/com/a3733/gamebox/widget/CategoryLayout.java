/*
 * Shows a titled row of category radio buttons with a 1 dp bottom divider. init fills the
 * RadioGroup from a list of BeanIdTitle, each button tagged with its bean; the group's
 * checked-change listener bolds the checked button and reports its bean to
 * OnCategoryChangedListener. check selects a bean programmatically and uses suppressListener to
 * keep that selection from being reported.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.admin.AppHelper;
import app.session.IndexConfigStore;

import common.ui.ViewUtils;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.wxyx.gamebox.R;

import java.util.List;

public class CategoryLayout extends FrameLayout {

    public OnCategoryChangedListener listener;
    public RadioGroup radioGroup;
    public TextView titleView;
    /**
     * True for about 10 ms after check, covering the change event caused by the programmatic
     * check.
     */
    public boolean suppressListener;

    public CategoryLayout(Context context) {
        super(context);

        initView(null);
    }

    public CategoryLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(attrs);
    }

    public CategoryLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        View rootView = View.inflate(getContext(), R.layout.layout_category, null);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleView = rootView.findViewById(R.id.tvTitle);
        HorizontalScrollView scrollView = rootView.findViewById(com.mobile.auth.R.id.scrollView);
        radioGroup = rootView.findViewById(R.id.rgCategory);

        if (attrs != null) {
            // The title is the first attribute of the CategoryLayout styleable; when absent the
            // layout's own text stays.
            TypedArray a = getContext().obtainStyledAttributes(attrs, com.a3733.gamebox.R.styleable.CategoryLayout);
            CharSequence title = a.getText(0);
            if (null != title)
                titleView.setText(title);
            a.recycle();
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every button is visited so only the checked one ends up bold; the listener
                // receives the checked button's tag.
                int childCount = radioGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = radioGroup.getChildAt(i);
                    if (view instanceof RadioButton) {
                        if (view.getId() == checkedId) {
                            if (listener != null && !suppressListener) {
                                listener.onCategoryChanged((BeanIdTitle) view.getTag());
                            }
                            ((RadioButton) view).getPaint().setFakeBoldText(true);
                        } else {
                            ((RadioButton) view).getPaint().setFakeBoldText(false);
                        }
                    }
                }
            }
        });

        // bottom line
        View viewLine = new View(getContext());
        viewLine.setBackgroundColor(getResources().getColor(R.color.gray245));
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils.dp2px(1.0F));
        lp.gravity = Gravity.BOTTOM;
        addView(viewLine, lp);
    }

    public void init(List<BeanIdTitle> list) {
        // A null or empty list hides the whole layout and leaves the old buttons in place.
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        radioGroup.clearCheck();
        radioGroup.removeAllViews();
        int forumTabSize = list.size();
        for (int i = 0; i < forumTabSize; i++) {
            int color;
            if (IndexConfigStore.INSTANCE.useBlueTheme) {
                color = getResources().getColor(R.color.blue_normal);
            } else {
                color = getResources().getColor(com.mobile.auth.R.color.colorPrimary);
            }
            radioGroup.addView(AppHelper.createCategoryRadio(getContext(), list.get(i), i + 1, color));
        }
        // The first category is selected through check, so the listener is not told about the
        // initial selection.
        check(list.get(0));
    }

    public void check(BeanIdTitle bean) {
        if (bean == null)
            return;

        suppressListener = true;
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = radioGroup.getChildAt(i);
            // Matches by object identity, not equals, so bean must be an instance from the list
            // given to init; another object with equal fields selects nothing.
            if (bean == childAt.getTag()) {
                radioGroup.check(childAt.getId());
                break;
            }
        }
        // The flag is cleared in a posted runnable rather than right after the check, so the
        // listener stays silent for that change; after 10 ms user taps are reported again.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                suppressListener = false;
            }
        }, 10);
    }

    /**
     * Returns null when there are no buttons; otherwise the bean tagged on the checked button.
     */
    public BeanIdTitle getCheckIdTitle() {
        if (radioGroup.getChildCount() == 0)
            return null;

        View checkedView = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        return (BeanIdTitle) checkedView.getTag();
    }

    public void setOnCategoryChangedListener(OnCategoryChangedListener listener) {
        this.listener = listener;
    }

    public interface OnCategoryChangedListener {
        void onCategoryChanged(BeanIdTitle bean);
    }

}
