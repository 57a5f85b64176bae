/*
 * A ViewPager whose swipe handling is switched on and off by a flag; when off it neither
 * intercepts nor handles touches, leaving them to other views.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlideViewPager extends ViewPager {

    /**
     * Defaults to false, so swiping is off until setIsScrollable(true); setCurrentItem still
     * changes pages either way.
     */
    public boolean scrollable;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (!scrollable){
            return false;
        }else {
            return super.onInterceptTouchEvent(ev);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (!scrollable){
            return false;
        }else {
            return super.onTouchEvent(ev);
        }

    }

    public void setIsScrollable(boolean isScrollable){
        scrollable = isScrollable;
    }
}
