package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Header that lies over the top of a RecyclerView (as its sibling in a frame-like parent) instead
 * of being one of its items. attachTo reserves the header's height above the first row and moves
 * the header up as the list scrolls, so it scrolls away with the content. Drags that start on the
 * header scroll the list. A header placed elsewhere (e.g. above the list in a LinearLayout) is left
 * where it is.
 */
public class RecyclerViewHeader extends LinearLayout {

    public RecyclerView recyclerView;
    public HeaderDecoration decoration;
    public boolean intercepting;
    public float downY;
    public int touchSlop;

    public RecyclerViewHeader(Context context) {
        this(context, null);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Binds this header to the list. Calling it again with the same list changes nothing.
     */
    public void attachTo(@NonNull RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null && decoration != null) {
            this.recyclerView.removeItemDecoration(decoration);
        }
        this.recyclerView = recyclerView;
        decoration = new HeaderDecoration();
        recyclerView.addItemDecoration(decoration);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (rv == RecyclerViewHeader.this.recyclerView) {
                    syncPosition();
                }
            }
        });
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom - top != oldBottom - oldTop && RecyclerViewHeader.this.recyclerView != null) {
                    RecyclerViewHeader.this.recyclerView.invalidateItemDecorations();
                }
            }
        });
        recyclerView.invalidateItemDecorations();
        syncPosition();
    }

    /**
     * True while the header lies over the list: both in the same parent, and that parent is not a
     * LinearLayout (which would stack them). Otherwise the header stays where the layout put it.
     */
    public final boolean isOverlay() {
        ViewParent parent = getParent();
        return recyclerView != null && parent != null && parent == recyclerView.getParent()
                && !(parent instanceof LinearLayout);
    }

    public final void syncPosition() {
        if (recyclerView == null) {
            return;
        }
        if (!isOverlay()) {
            setTranslationY(0);
            return;
        }
        int offset = recyclerView.computeVerticalScrollOffset();
        setTranslationY(-offset);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (recyclerView != null) {
            recyclerView.invalidateItemDecorations();
            syncPosition();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (recyclerView != null) {
            recyclerView.invalidateItemDecorations();
        }
    }

    public final int headerSpace() {
        if (getVisibility() == GONE) {
            return 0;
        }
        int height = getHeight();
        if (height == 0) {
            measure(MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = getMeasuredHeight();
        }
        MarginLayoutParams params = getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) getLayoutParams() : null;
        if (params != null) {
            height += params.topMargin + params.bottomMargin;
        }
        return height;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (recyclerView == null || !isOverlay()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                intercepting = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    intercepting = true;
                    MotionEvent down = MotionEvent.obtain(ev);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    forward(down);
                    down.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (intercepting && recyclerView != null) {
            forward(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Hands the event on to the list in the list's own coordinates.
     */
    public final void forward(MotionEvent event) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.offsetLocation(getLeft() - recyclerView.getLeft(), getTop() + getTranslationY() - recyclerView.getTop());
        recyclerView.onTouchEvent(copy);
        copy.recycle();
    }

    /**
     * Leaves the header's height free above the first row (the whole first row of a grid).
     */
    public class HeaderDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildLayoutPosition(view);
            int firstRow = 1;
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                firstRow = ((GridLayoutManager) manager).getSpanCount();
            }
            if (position >= 0 && position < firstRow && isOverlay()) {
                outRect.set(0, headerSpace(), 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }
}
