/*
 * Keeps this NestedScrollView from taking over mostly sideways drags, so a horizontally scrolling
 * child still receives them.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {

    public float lastX, lastY;
    public float dragDistanceX = 0f, dragDistanceY = 0f;

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float xi = ev.getX();
        float yi = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:// 滑动
                // Absolute steps are summed from the last down, so the choice rests on the whole
                // path so far, not one move event.
                dragDistanceX += Math.abs(xi - lastX);
                dragDistanceY += Math.abs(yi - lastY);
                lastX = xi;
                lastY = yi;
                if (dragDistanceX > dragDistanceY) {
                    // Returning false leaves the move with the child instead of starting a
                    // vertical scroll.
                    return false;// 横向滑动
                }
                break;
            case MotionEvent.ACTION_DOWN://按下
                lastX = xi;
                lastY = yi;
                dragDistanceX = 0f;
                dragDistanceY = 0f;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
