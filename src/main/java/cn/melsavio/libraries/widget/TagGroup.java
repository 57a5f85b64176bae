/*
 * Builds child views from a TagAdapter and places them in wrapping rows, margins included.
 * notifyDataSetChange discards all children and asks the adapter for one view per position.
 * onMeasure first rebuilds when the adapter's count differs from builtCount. onMeasure and
 * onLayout apply the same wrap test, so the rows that were measured are the rows that get placed.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout for tags: the views its adapter makes are placed left to right and wrap onto a new
 * line when the next one no longer fits. Each view's margins are kept.
 */
public class TagGroup extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(View v, String tag);
    }

    /**
     * Makes the tag views. Either override getView, or createView and bindView (getView then calls
     * them in turn).
     */
    public abstract static class TagAdapter {
        public abstract int getCount();

        /**
         * createView throws unless it is overridden, so an adapter must override it or getView
         * itself.
         */
        public View getView(String tag, int position) {
            View view = createView(tag, position);
            bindView(view, position);
            return view;
        }

        public View createView(String tag, int position) {
            throw new UnsupportedOperationException("TagAdapter needs getView or createView");
        }

        public void bindView(View view, int position) {
        }
    }

    /**
     * Margin-aware params, needed because measuring and layout cast every child's params to
     * MarginLayoutParams.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }

    public TagAdapter adapter;
    /** Items the adapter had when the tags were last built. */
    public int builtCount;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChange();
    }

    /**
     * Builds the tag views again from the adapter.
     */
    public void notifyDataSetChange() {
        // Old views are dropped even when the adapter is null, which leaves the group empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        builtCount = count;
        for (int i = 0; i < count; i++) {
            // The tag text is left empty here; adapters find their item by position.
            View view = adapter.getView("", i);
            // Null views are skipped, so a child's index can fall behind its adapter position.
            if (view != null) {
                addView(view);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A caller may add to the adapter's list right after setTagAdapter: its new tags are built here.
        if (adapter != null && adapter.getCount() != builtCount) {
            notifyDataSetChange();
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, every tag stays on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full spec with no width used up, so a single tag
            // may be as wide as the group.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row wraps only when it already holds a tag, so an over-wide tag gets a row of its
            // own. With room for 300 px, tags of 120, 120 and 100 make rows of 240 and 100.
            if (lineWidth > 0 && lineWidth + w > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row is never closed inside the loop, so it is counted here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // An exact width is taken as given; otherwise the group uses the widest row plus padding,
        // capped by an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in the group's own coordinates; the test below matches onMeasure's, so each
        // child lands in the row it was measured into.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins shift the child inside its slot, and the slot width already includes them.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins are kept when params come from another kind of parent.
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Rejecting params without margins makes addView convert them through
        // generateLayoutParams, so the casts in measuring and layout hold.
        return p instanceof MarginLayoutParams;
    }
}
