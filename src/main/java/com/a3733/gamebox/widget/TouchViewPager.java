/*
 * ViewPager that can stop its parent from intercepting a gesture and that lets an outside touch
 * listener see, and optionally consume, each event before normal paging handles it.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TouchViewPager extends ViewPager {

    public TouchViewPager(Context context) {
        super(context);
    }

    public TouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean dispatchTouch;

    public void setDispatchTouch(boolean dispatchTouch) {
        this.dispatchTouch = dispatchTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With dispatchTouch on, ACTION_DOWN asks the parent not to intercept, so an enclosing
        // scroller cannot take the swipe, and ACTION_UP lifts that request.
        if (dispatchTouch) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        // A listener that returns true swallows the event before the pager's own dispatch, so
        // paging never sees it.
        if (onTouchListener != null && onTouchListener.onTouch(this, ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public View.OnTouchListener onTouchListener;

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }
}
