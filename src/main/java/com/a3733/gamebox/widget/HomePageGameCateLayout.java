/*
 * Shows a titled grid of game category chips, four per row. initView inflates the layout and
 * derives the chip width from the screen width. initData sets the title and installs a TagGroup
 * adapter whose views come from createCateView. Each chip gets its title, an optional background
 * color, the shared width and a throttled click consumer. setPaddingBottom toggles extra space
 * below the block.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.homepage.BeanHomeGameCate;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.gamebox.home.OpenGameListConsumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePageGameCateLayout extends LinearLayout {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tagGroup)
    public TagGroup tagGroup;

    public int itemWidth;

    public HomePageGameCateLayout(Context context) {
        super(context);

        initView();
    }

    public HomePageGameCateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public HomePageGameCateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * View.inflate with a root returns that root, so this field refers to the layout itself and
     * setPaddingBottom pads the whole block.
     */
    public View contentView;

    public final void initView() {
        contentView = View.inflate(getContext(), R.layout.item_home_page_game_cate, this);
        ButterKnife.bind(this, contentView);

        int paddingSum = tagGroup.getPaddingLeft() + tagGroup.getPaddingRight();
        // Subtracting one extra pixel keeps the four widths strictly under the space available.
        // With 1080px and 40px of padding, (1080 - 40 - 1) / 4 = 259, and 4 × 259 = 1036 fits
        // within 1040.
        itemWidth = (getResources().getDisplayMetrics().widthPixels - paddingSum - 1) / 4;
    }

    public void initData(Activity activity, BeanHomeGameCate cateHomeInfo) {
        // A missing or finishing activity, missing data or an empty list hides the block.
        if (activity == null || activity.isFinishing() || cateHomeInfo == null) {
            setVisibility(GONE);
            return;
        }

        List<BeanGameCate> list = cateHomeInfo.getList();
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        tvTitle.setText(cateHomeInfo.getTitle());

        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public View getView(String text, int index) {
                // index stays below getCount, which is list.size(), so get cannot run past the
                // end.
                return createCateView(HomePageGameCateLayout.this, activity, list.get(index));
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });

    }

    public static View createCateView(HomePageGameCateLayout gameCateLayout, Activity activity, BeanGameCate cateInfo) {
        View childView = View.inflate(gameCateLayout.getContext(), R.layout.item_home_page_game_cate_child, null);
        childView.setTag(cateInfo);
        RadiusTextView tvGameCate = childView.findViewById(R.id.tvGameCate);

        // The numeric id is passed on as a string, together with the type and the title.
        String tagId = String.valueOf(cateInfo.getId());
        int type = cateInfo.getType();
        String title = cateInfo.getTitle();
        tvGameCate.setText(title);

        String bgColor = cateInfo.getBgColor();
        // Without a color string the chip keeps its layout background. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (!TextUtils.isEmpty(bgColor)) {
            tvGameCate.setBackgroundColor(Color.parseColor(bgColor));
        }

        childView.setLayoutParams(new ViewGroup.LayoutParams(gameCateLayout.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The first click passes and others within one second are dropped.
        RxView.clicks(childView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new OpenGameListConsumer(gameCateLayout, type, activity, tagId, title, cateInfo));
        return childView;
    }

    public void setPaddingBottom(boolean padding) {
        if (padding) {
            // Adds 138dp of bottom padding when requested and none otherwise.
            contentView.setPadding(0, 0, 0, ViewUtils.dp2px(138.0F));
        } else {
            contentView.setPadding(0, 0, 0, 0);
        }
    }

}
