/*
 * Lays out up to the first eight actions as a two-column grid of image tiles, separated by 1-pixel
 * gray lines, and each tile opens its action on tap. init sets the activity and itemHeight that
 * createActionItem and createDivider read, so those helpers depend on init having run first. Rows
 * are built by pairs, so with an odd count the last item in range gets no tile: seven actions give
 * three rows and six tiles.
 */
package com.a3733.gamebox.widget.action;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.image.ImageLoader;
import app.net.AppUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 九宫格样式的Action列表
 */
public class GridActionLayout extends LinearLayout {

    public Activity activity;
    public int itemHeight;

    public void init(Activity activity, List<BeanAction> actionList) {
        // Clearing first lets init be called again to replace the grid.
        removeAllViews();
        setOrientation(LinearLayout.VERTICAL);

        this.activity = activity;
        if (actionList == null || actionList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // 最多取前8个数据，每排两个
        setBackgroundColor(Color.WHITE);
        int size = actionList.size();
        if (size > 8) {
            size = 8;
        }

        int screenWidth = ViewUtils.getScreenSize(activity)[0];
        int margin = ViewUtils.dp2px(5.0F);
        // Each tile gets half of the screen, less both outer margins and the 1-pixel vertical
        // divider. With a 1080 px screen and a 15 px margin this is (1080 - 30 - 1) / 2 = 524.
        int w = (screenWidth - margin * 2 - 1) / 2;
        // Every tile uses the first action's scale, so a scale of 2.0 turns a 524 px width into a
        // height of 262 px.
        itemHeight = (int) (w / actionList.get(0).getScale());
        for (int i = 0; i < size / 2; i++) {
            // A full-width line goes above each row, and only the first of these lines has no side
            // inset.
            addView(createDivider(true, i == 0 ? 0 : margin));
            BeanAction action0 = actionList.get(i * 2);
            BeanAction action1 = actionList.get(i * 2 + 1);
            LinearLayout container = new LinearLayout(getContext());
            container.setLayoutParams(new LayoutParams(-1, -2));
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.addView(createActionItem(action0, margin, 0));
            container.addView(createDivider(false, 0));
            container.addView(createActionItem(action1, 0, margin));
            addView(container);
        }
    }

    public final View createActionItem(final BeanAction action, int marginLeft, int marginRight) {

        FrameLayout container = new FrameLayout(getContext());
        // Zero width with weight 1 makes the two tiles share equally whatever row width is left
        // after the divider and margins.
        LayoutParams lpContainer = new LayoutParams(0, itemHeight, 1);
        lpContainer.leftMargin = marginLeft;
        lpContainer.rightMargin = marginRight;
        container.setLayoutParams(lpContainer);
        TypedValue typedValue = new TypedValue();
        int[] attribute = new int[]{android.R.attr.selectableItemBackground};
        // Reads the theme's selectableItemBackground so the tile shows the standard press feedback
        // as its foreground.
        TypedArray typedArray = activity.getTheme().obtainStyledAttributes(typedValue.resourceId, attribute);
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        container.setForeground(drawable);
        // throttleFirst lets through the first click in each second and drops the rest, so a quick
        // double tap opens the action once.
        RxView.clicks(container).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                AppUtils.handleBeanAction(activity, action);
            }
        });

        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.displayPlain(activity, action.getIconUrl(), imageView);

        container.addView(imageView);
        return container;
    }

    public final View createDivider(boolean isHor, int margin) {
        View divider = new View(getContext());
        LayoutParams lpDivider;
        if (isHor) {
            lpDivider = new LayoutParams(-1, 1);
        } else {
            // Vertical dividers get the tile height so they span the whole row.
            lpDivider = new LayoutParams(1, itemHeight);
        }
        lpDivider.leftMargin = margin;
        lpDivider.rightMargin = margin;
        divider.setLayoutParams(lpDivider);
        divider.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
        return divider;
    }

    public GridActionLayout(Context context) {
        super(context);
        // Only the code constructor sets its own params (match width, wrap height); the XML
        // constructor takes them from the layout.
        setLayoutParams(new LayoutParams(-1, -2));
    }

    public GridActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
