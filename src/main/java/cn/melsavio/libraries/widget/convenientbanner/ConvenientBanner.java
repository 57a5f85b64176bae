/*
 * Wraps a ViewPager and a row of dots in a RelativeLayout. setPages installs a BannerAdapter; with
 * looping on and two or more items, it offers LOOP_ROUNDS copies of the data and starts in the
 * middle. Every position passed outward goes through realPosition, which folds it back into the
 * data list. Auto-turning runs turnTask on a main-thread handler; turning says whether a turn is
 * scheduled and canTurn whether turning was started, so touches, visibility and detaching can
 * pause and resume it.
 */
package cn.melsavio.libraries.widget.convenientbanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolder;
import cn.melsavio.libraries.widget.convenientbanner.holder.BannerHolderCreator;
import cn.melsavio.libraries.widget.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging banner: pages come from a holder creator and a data list, can loop and turn by
 * themselves, and a row of dots shows the current page.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /** Pages of a looping banner: this many rounds of the data either side of the start. */
    public static final int LOOP_ROUNDS = 300;

    public final ViewPager viewPager;
    public final LinearLayout indicatorLayout;
    /**
     * One dot per data item, in data order.
     */
    public final List<ImageView> indicators = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public List<T> data = new ArrayList<>();
    public BannerHolderCreator<T> holderCreator;
    public BannerAdapter adapter;
    public OnItemClickListener onItemClickListener;
    public final List<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();

    /**
     * Image resources for normal and current dots; 0 means the drawn default shape.
     */
    public int[] indicatorRes = new int[]{0, 0};
    public boolean sjwStyle;
    public boolean canLoop = true;
    public boolean indicatorVisible = true;
    /**
     * Whether turnTask is scheduled right now.
     */
    public boolean turning;
    /**
     * Whether auto-turning was started; stopTurning leaves it set, so a touch or visibility change
     * can resume turning.
     */
    public boolean canTurn;
    public long autoTurningTime = 5000L;

    public final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // With one page or none, nothing moves and the task stops rescheduling itself.
            if (turning && adapter != null && adapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // At the end, the pager jumps back to the middle when looping, otherwise to the
                // first page; three looping items give 900 pages, so page 899 is followed by 450.
                if (next >= adapter.getCount()) {
                    next = canLoopNow() ? adapter.startItem() : 0;
                }
                viewPager.setCurrentItem(next, true);
                // Reschedules itself, keeping one timed chain per startTurning.
                handler.postDelayed(turnTask, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dots sit at the bottom centre with 10 dp margins until setPageIndicatorAlign changes
        // the horizontal rule.
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.setMargins(dp(10), dp(10), dp(10), dp(10));
        addView(indicatorLayout, lp);

        // Turns pager positions into data positions before passing them on, and moves the current
        // dot on each page change.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener l : pageChangeListeners) {
                    l.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(realPosition(position));
                for (ViewPager.OnPageChangeListener l : pageChangeListeners) {
                    l.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : pageChangeListeners) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public final boolean canLoopNow() {
        // A single item never loops, so it gets one page and cannot be swiped endlessly.
        return canLoop && data.size() > 1;
    }

    public final int realPosition(int position) {
        // Folds a pager position into the data: with three items, 452 gives 2; with no data, 0.
        return data.isEmpty() ? 0 : position % data.size();
    }

    public ConvenientBanner<T> setPages(BannerHolderCreator<T> holderCreator, List<T> data) {
        this.holderCreator = holderCreator;
        // The given list is kept; null becomes an empty list.
        this.data = data == null ? new ArrayList<T>() : data;
        adapter = new BannerAdapter();
        viewPager.setAdapter(adapter);
        // Jumps without animation to the start page, which is data position 0.
        viewPager.setCurrentItem(adapter.startItem(), false);
        buildIndicators();
        return this;
    }

    public ConvenientBanner<T> setPageIndicator(int normalRes, int focusedRes) {
        indicatorRes = new int[]{normalRes, focusedRes};
        buildIndicators();
        return this;
    }

    /**
     * Bar indicators (a wider bar for the current page) in place of dots.
     */
    public ConvenientBanner<T> setSjwStyle() {
        sjwStyle = true;
        buildIndicators();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicatorLayout.getLayoutParams();
        // Each rule is either set or removed (0), so only the chosen alignment stays.
        lp.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        lp.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        lp.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        indicatorLayout.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner<T> setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (adapter != null) {
            // Keeps the data position across the change: three items at page 452 (item 2) go to
            // page 2 without looping, and to 450 + 2 with it.
            int real = realPosition(viewPager.getCurrentItem());
            // The count is refreshed before moving so the target page exists; getItemPosition
            // returns POSITION_NONE, so every page is rebuilt.
            adapter.notifyDataSetChanged();
            viewPager.setCurrentItem(canLoopNow() ? adapter.startItem() + real : real, false);
        }
        return this;
    }

    public ConvenientBanner<T> setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public ConvenientBanner<T> setPageTransformer(ViewPager.PageTransformer transformer) {
        // true asks ViewPager to draw its pages in reverse order.
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    /**
     * Gap between pages, in dp.
     */
    public ConvenientBanner<T> setPageMargin(float marginDp) {
        viewPager.setPageMargin(dp(marginDp));
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner<T> addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
        return this;
    }

    /**
     * Height from the screen width and the banner's width/height ratio; a ratio of 0 or less
     * keeps the height.
     */
    public ConvenientBanner<T> setHeight(Activity activity, double scale) {
        // Height is the screen width divided by the ratio: 1080 px wide with a ratio of 2.0 gives
        // 540 px.
        if (scale > 0) {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (width / scale));
            } else {
                lp.height = (int) (width / scale);
            }
            setLayoutParams(lp);
        }
        return this;
    }

    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        // Clearing the old schedule first stops two chains of turnTask from running at once.
        if (turning) {
            stopTurning();
        }
        canTurn = true;
        this.autoTurningTime = autoTurningTime;
        turning = true;
        // The first turn comes after one full interval.
        handler.postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        // canTurn stays set, so a touch or onShownChanged can resume turning.
        handler.removeCallbacks(turnTask);
    }

    /**
     * Pauses turning while the banner is out of sight and resumes it when it shows again.
     */
    public void onShownChanged(boolean shown) {
        // Visibility changes do nothing until startTurning has been called.
        if (!canTurn) {
            return;
        }
        if (shown) {
            startTurning(autoTurningTime);
        } else {
            stopTurning();
        }
    }

    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    /**
     * A finger on the banner pauses turning until it lifts.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // The banner sees the event before its pages do, so any touch pauses turning; up, cancel
        // or outside restarts it with a full interval.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
            if (canTurn) {
                startTurning(autoTurningTime);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            if (canTurn) {
                stopTurning();
                canTurn = true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops the pending turn so the handler does not run it while the banner is detached;
        // turning stays set so reattaching resumes it.
        handler.removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            handler.removeCallbacks(turnTask);
            handler.postDelayed(turnTask, autoTurningTime);
        }
    }

    public final void buildIndicators() {
        indicatorLayout.removeAllViews();
        indicators.clear();
        // No dots for zero or one item.
        if (data.size() <= 1) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicatorLayout.addView(dot, lp);
            indicators.add(dot);
        }
        // Marks the current page at once rather than waiting for a page change.
        updateIndicator(getCurrentItem());
    }

    public final void updateIndicator(int current) {
        for (int i = 0; i < indicators.size(); i++) {
            boolean focused = i == current;
            int res = indicatorRes[focused ? 1 : 0];
            ImageView dot = indicators.get(i);
            // The bar style ignores custom resources, and a 0 resource falls back to the drawn
            // shape.
            if (res != 0 && !sjwStyle) {
                dot.setImageResource(res);
            } else {
                dot.setImageDrawable(defaultIndicator(focused));
            }
        }
    }

    public final Drawable defaultIndicator(boolean focused) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dp(3));
        drawable.setColor(focused ? Color.WHITE : 0x80FFFFFF);
        int height = sjwStyle ? dp(3) : dp(6);
        // Dots are 6x6 dp; bars are 3 dp tall, 12 dp wide for the current page and 6 dp wide
        // otherwise.
        int width = sjwStyle ? (focused ? dp(12) : dp(6)) : dp(6);
        drawable.setSize(width, height);
        return drawable;
    }

    /**
     * Page adapter: a looping banner has LOOP_ROUNDS rounds of the data and starts in the middle.
     */
    public class BannerAdapter extends PagerAdapter {

        /**
         * Middle round of the loop, a multiple of the data size, so it is data position 0: three
         * items start at 3 * 150 = 450, with 150 rounds before it and 150 after.
         */
        public int startItem() {
            return canLoopNow() ? data.size() * (LOOP_ROUNDS / 2) : 0;
        }

        @Override
        public int getCount() {
            return canLoopNow() ? data.size() * LOOP_ROUNDS : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = realPosition(position);
            // Each page gets a new holder of its own; nothing is recycled.
            BannerHolder<T> holder = holderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.updateView(container.getContext(), real, data.get(real));
            // The listener field is read at click time, so a listener set later also reaches pages
            // already built.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(real, data.get(real));
                    }
                }
            });
            container.addView(view);
            // The view itself is the page key; isViewFromObject matches it and destroyItem removes
            // it.
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes notifyDataSetChanged drop and rebuild every page.
            return POSITION_NONE;
        }
    }
}
