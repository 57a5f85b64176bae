/*
 * Stacks a list of items vertically in reverse order, each row made by a FloorFactory. Rows near
 * the top are inset further on both sides and spaced further apart, so they look like layered
 * floors. setItems rebuilds the children and reLayoutChildren gives each one its margins. When
 * drawing, one shared drawable is painted behind every row before the rows themselves are drawn.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 逐层堆叠显示条目的View
 */
@Deprecated
public class FloorView<T> extends LinearLayout {
    public List<T> items;
    public Drawable childBackground;
    public int itemGap;

    public FloorFactory<T> floorFactory;

    /**
     * A null or empty list only hides the view and leaves earlier rows in place. Lists are
     * compared by reference, so a list that changed but is the same object is not rebuilt.
     * floorFactory must be set before a non-empty list is passed.
     */
    public void setItems(List<T> items) {
        if (items == null || items.size() == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        if (this.items == items) {
            return;
        }
        this.items = items;
        ArrayList<T> floors = new ArrayList<>();
        floors.addAll(this.items);
        // Reversing puts the last item of the list at the top row.
        Collections.reverse(floors);
        removeAllViews();

        // Lists of more than four items show only the first three reversed entries. Lists of one
        // to four items show every entry.
        if (floors.size() > 4) {
            for (int i = 0; i < 3; i++) {
                addView(floorFactory.getItemView(getContext(), floors.get(i)));
            }
        } else if (floors.size() > 0) {
            for (int i = 0; i < floors.size(); i++) {
                addView(floorFactory.getItemView(getContext(), floors.get(i)));
            }
        }
        reLayoutChildren();
    }

    public FloorView(Context context) {
        super(context);
        initView(context);
    }

    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FloorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        setOrientation(VERTICAL);
        // The step between floors is 3 dp in pixels.
        itemGap = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int childCount = getChildCount();
        if (childBackground != null && childCount > 0) {
            // The same drawable is moved to each child's bounds and drawn in turn, before super
            // draws the children, so it sits behind every row.
            for (int i = childCount - 1; i >= 0; i--) {
                View child = getChildAt(i);
                childBackground.setBounds(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                childBackground.draw(canvas);
            }
        }

        super.dispatchDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no rows the view takes up no space, whatever the parent allows.
        if (getChildCount() <= 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void reLayoutChildren() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LinearLayout.LayoutParams params = new LayoutParams(-1, -2);
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

            // The side inset shrinks towards the bottom and is capped at four steps. With three
            // rows, row 0 gets 2 steps, row 1 gets 1 and row 2 gets 0.
            int margin = (childCount - i - 1) > 4 ? 4 : childCount - i - 1;
            params.rightMargin = params.leftMargin = margin * itemGap;
            if (i == childCount - 1) {
                params.topMargin = 0;
            } else {
                // The top margin is capped at four steps, and the last row gets none. With three
                // rows the top margins are 3, 2 and 0 steps.
                params.topMargin = (childCount - i) > 4 ? 4 * itemGap : (childCount - i) * itemGap;
            }
            child.setLayoutParams(params);
        }
    }

    public void setChildBgDrawable(Drawable drawable) {
        childBackground = drawable;
    }

    public void setFloorFactory(FloorFactory<T> floorFactory) {
        this.floorFactory = floorFactory;
    }

    /**
     * Makes the view of one floor.
     */
    public interface FloorFactory<T> {
        View getItemView(Context context, T item);
    }
}
