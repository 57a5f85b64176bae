/*
 * Stacks one TextView per item inside a ScrollView that is three rows tall, with blank rows above
 * and below the items. When the scroll position is index * itemHeight, item index sits in the
 * middle row. When a finger lifts, scrollerTask checks the scroll position every 50 ms until it
 * stops, then snaps to the nearest row and reports through onSelectedChanged. While scrolling,
 * onScrollChanged only recolours the rows.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel of text items: three rows show, the middle one is the selection. After a
 * fling or drag it settles on the nearest item and tells the listener.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /** Rows shown above and below the selected one. */
    public int offset = 1;
    /**
     * Worked out once when the field is set, from offset's starting value: 1 * 2 + 1 = 3 rows.
     */
    public int displayItemCount = offset * 2 + 1;
    /**
     * Row height in pixels, taken from the first row created; 0 until then.
     */
    public int itemHeight;
    public int selectedIndex;
    public boolean showLine = true;
    public final List<String> items = new ArrayList<>();
    /**
     * Child i holds item i - offset; the first and last offset children are blank.
     */
    public final LinearLayout views;
    public final Paint linePaint = new Paint();
    public OnWheelViewListener onWheelViewListener;
    /**
     * Scroll position seen at the last check of scrollerTask.
     */
    public int initialY;

    public final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            // No change since the last check means the scroll has stopped.
            if (initialY - newY == 0) {
                if (itemHeight == 0) {
                    return;
                }
                // Snaps to the nearest row. With 60 px rows, a position of 130 has remainder 10
                // and goes back to 120, item 2. A position of 170 has remainder 50, past half a
                // row, and goes on to 180, item 3.
                final int remainder = initialY % itemHeight;
                final int divided = initialY / itemHeight;
                if (remainder == 0) {
                    onSelectedChanged(divided);
                } else if (remainder > itemHeight / 2) {
                    smoothScrollTo(0, initialY - remainder + itemHeight);
                    onSelectedChanged(divided + 1);
                } else {
                    smoothScrollTo(0, initialY - remainder);
                    onSelectedChanged(divided);
                }
            } else {
                // Still moving: remember this position and check again in 50 ms.
                initialY = getScrollY();
                postDelayed(this, 50);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(dp(1));
        // Needed so onDraw runs and draws the selection lines.
        setWillNotDraw(false);
    }

    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        invalidate();
    }

    /**
     * Replaces the items; the selected index is kept when it is still in range.
     */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        views.removeAllViews();
        // Blank rows let the first and last items reach the middle row.
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        for (String item : items) {
            views.addView(createView(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createView(""));
        }
        if (selectedIndex >= items.size()) {
            // An empty list leaves the index at 0.
            selectedIndex = Math.max(0, items.size() - 1);
        }
        setSeletion(selectedIndex);
    }

    public final TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = dp(12);
        tv.setPadding(padding, padding, padding, padding);
        // Only the first row is measured, so every row is assumed to be that tall; the wheel's own
        // height becomes three rows if it already has layout params.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
            views.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * displayItemCount));
            android.view.ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null) {
                lp.height = itemHeight * displayItemCount;
                setLayoutParams(lp);
            }
        }
        return tv;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            // Once rows are measured, the wheel is exactly three rows tall whatever the parent
            // offers.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * displayItemCount, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Selects without notifying the listener, after clamping the position to the items.
     */
    public void setSeletion(int position) {
        if (position < 0) {
            position = 0;
        }
        if (!items.isEmpty() && position >= items.size()) {
            position = items.size() - 1;
        }
        final int p = position;
        selectedIndex = p;
        refreshItemView(p);
        // With 60 px rows, position 2 scrolls to 120, which puts child 3 (item 2) in the middle
        // row.
        scrollTo(0, p * itemHeight);
        // Before the new rows are laid out, the first scroll can be cut short, so it is repeated
        // from the message queue.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, p * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        if (items.isEmpty()) {
            return "";
        }
        return items.get(Math.min(selectedIndex, items.size() - 1));
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public final void onSelectedChanged(int index) {
        if (items.isEmpty()) {
            return;
        }
        // The listener is told only when the clamped index actually changes.
        index = Math.max(0, Math.min(items.size() - 1, index));
        boolean changed = index != selectedIndex;
        selectedIndex = index;
        refreshItemView(index);
        if (changed && onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    public final void refreshItemView(int index) {
        for (int i = 0; i < views.getChildCount(); i++) {
            View child = views.getChildAt(i);
            // The middle-row item is dark and all others are pale.
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i - offset == index ? 0xFF333333 : 0xFFBBBBBB);
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight > 0) {
            // Nearest row: t = 130 with 60 px rows gives (130 + 30) / 60 = 2.
            int position = (t + itemHeight / 2) / itemHeight;
            refreshItemView(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            // Removing a pending check first keeps one checking chain per lift.
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // A third of the speed, so a fling moves past fewer items.
        super.fling(velocityY / 3);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showLine && itemHeight > 0) {
            // The canvas uses scrolled content coordinates, so scrollY is added to keep the lines
            // around the middle row.
            float top = getScrollY() + itemHeight * offset;
            float bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
    }
}
