/*
 * A ViewPager that sets its own height to the current page, so it can wrap content whose height
 * differs from tab to tab. onMeasure measures the visible child with no height limit and then
 * forces exactly that height. refreshHeight starts a new layout pass so the height is measured
 * again.
 */
package com.a3733.gamebox.widget.gamefeature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.util.LogUtil;

@Deprecated
public class GFViewPager extends ViewPager {

    public static final String TAG = GFViewPager.class.getSimpleName();

    public GFViewPager(Context context) {
        this(context, null);
    }

    public GFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the child at the current item's index as the visible page.
        View currentPageView = getChildAt(getCurrentItem());
        if (currentPageView != null) {
            // An UNSPECIFIED height lets the page report its full natural height, such as the
            // whole VIP price table, before that height is fixed.
            currentPageView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = currentPageView.getMeasuredHeight();
            LogUtil.info(TAG, "onMeasure -> " + getCurrentItem() + ", " + h);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void refreshHeight() {
        LogUtil.debug(TAG, "refreshHeight");
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (layoutParams != null) {
            // Setting the same params back makes the view request layout, which runs onMeasure
            // again for the current page.
            setLayoutParams(layoutParams);
        }
    }
}
