/*
 * A RecyclerView, linear by default, that drives list loading for an attached SwipeRefreshLayout,
 * HMEmptyLayout and scroll-to-top button. Loads start from a pull-to-refresh, a retry tap on the
 * empty layout, an error-row retry or scrolling near the end, and each asks the LoadingListener to
 * fetch; the caller must report back through onOk or onNg, which run finishLoading. The public
 * loading flag is set when a load starts and cleared only by finishLoading, and the swipe, scroll
 * and error-row paths skip starting while it is set. resolveEmptyState both sets the HMBaseAdapter
 * load state and decides whether the list counts as empty.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ui.RetryListener;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.jakewharton.rxbinding2.view.RxView;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class HMRecyclerView extends RecyclerView {
    public SwipeRefreshLayout refreshLayout;
    public HMEmptyLayout emptyLayout;
    public View scrollToTopButton;

    /**
     * Controls only whether the scroll-to-top button may appear; it defaults to true.
     */
    public boolean autoScrollToTop = true;
    /**
     * True from the start of a load until finishLoading; clear() also sets it and leaves it set.
     */
    public boolean loading;
    /**
     * Set by onOk each time a page arrives; it gates scroll-triggered load-more and picks NONE
     * versus NO_MORE in resolveEmptyState.
     */
    public boolean loadMoreEnabled;

    public HMRecyclerView(Context context) {
        super(context);
        initLayout(context);
    }

    public HMRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public HMRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context);
    }

    public LoadingListener loadingListener;

    public LoadStateListener loadStateListener;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null)
            refreshLayout.setEnabled(enabled);
    }

    /**
     * Turns pull-to-refresh and load-more on or off together.
     */
    public void setEnabledHM(boolean enabled) {
        setRefreshEnabled(enabled);
        setLoadMoreEnabled(enabled);
    }

    /**
     * Told when a load starts and when it has finished (the list shown or its empty/error view).
     */
    public interface LoadStateListener {
        default void onLoadStart() {
        }

        default void onLoadFinish() {
        }
    }

    public void setOnLoadStateListener(LoadStateListener loadStateListener) {
        this.loadStateListener = loadStateListener;
    }

    public void setAutoScrollToTop(boolean enabled) {
        autoScrollToTop = enabled;
    }

    /**
     * Any of the three may be null; only the non-null ones are wired.
     */
    public void attach(SwipeRefreshLayout refreshLayout, HMEmptyLayout emptyLayout, View scrollToTopButton) {
        this.refreshLayout = refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // This path sets loading directly rather than through beginLoading, so the
                    // empty layout keeps its current view while the swipe spinner shows.
                    if (loading) return;
                    loading = true;
                    if (loadStateListener != null) {
                        loadStateListener.onLoadStart();
                    }
                    if (loadingListener != null) {
                        loadingListener.onRefresh();
                    }
                }
            });
        }

        this.emptyLayout = emptyLayout;
        if (emptyLayout != null) {
            emptyLayout.setOnRetryListener(new RetryListener() {
                @Override
                public void onRetry() {
                    // beginLoading switches the empty layout to its spinner if the list is empty,
                    // then onRefresh fetches the first page.
                    if (loadingListener != null) {
                        beginLoading(HMRecyclerView.this);
                        loadingListener.onRefresh();
                    }
                }
            });
        }
        this.scrollToTopButton = scrollToTopButton;
        if (scrollToTopButton != null) {
            scrollToTopButton.setVisibility(GONE);
            RxView.clicks(this.scrollToTopButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Beyond position 50 it jumps straight to the top instead of animating
                            // a long smooth scroll.
                            if (firstVisiblePosition() > 50) {
                                scrollToPosition(0);
                            } else {
                                smoothScrollToPosition(0);
                            }
                        }
                    });
        }

    }

    public final void initLayout(Context context) {
        // The casts in firstVisiblePosition, isLastItemVisible and setOrientation require a
        // LinearLayoutManager (GridLayoutManager qualifies) or, outside setOrientation, a
        // StaggeredGridLayoutManager, so a replacement manager must be one of these.
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            // Last vertical delta, kept so a state change can tell whether the latest scroll moved
            // toward the end (positive).
            private int lastDy;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (scrollToTopButton != null) {
                    // The button appears once more than three items have scrolled off the top.
                    scrollToTopButton.setVisibility(autoScrollToTop && firstVisiblePosition() > 3 ? VISIBLE : GONE);
                }
                lastDy = dy;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // No scroll-triggered work happens while a load runs or load-more is off, and only
                // after a downward scroll.
                if (!loadMoreEnabled || loading) {
                    return;
                }
                if (lastDy > 0) {
                    switch (newState) {
                        case SCROLL_STATE_IDLE:// 停止滚动
                            // When scrolling stops within 3 items of the end, load-more starts;
                            // beginLoading sets loading first, so later scroll events return
                            // early.
                            if (isLastItemVisible(3)) {
                                if (loadingListener != null) {
                                    beginLoading(HMRecyclerView.this);
                                    loadingListener.onLoadMore();
                                }
                            }
                            break;
                        case SCROLL_STATE_DRAGGING:// 手指拖动中
                            // Dragging and then settling toward the end set the HMBaseAdapter
                            // state to DRAGGING and then LOADING, whether or not a load is
                            // actually running.
                            Adapter adapter = getAdapter();
                            if (adapter != null && adapter instanceof HMBaseAdapter) {
                                HMBaseAdapter hmAdapter = (HMBaseAdapter) adapter;
                                hmAdapter.setState(HMBaseAdapter.LoadState.DRAGGING);
                            }
                            break;
                        case SCROLL_STATE_SETTLING:// 松手后，开始 scrolling
                            Adapter adapter1 = getAdapter();
                            if (adapter1 != null && adapter1 instanceof HMBaseAdapter) {
                                HMBaseAdapter hmAdapter = (HMBaseAdapter) adapter1;
                                hmAdapter.setState(HMBaseAdapter.LoadState.LOADING);
                            }
                            break;
                    }
                }

            }
        });

    }

    public void setOnLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public HMEmptyLayout getEmptyLayout() {
        return emptyLayout;
    }

    /**
     * Returns true when there is no adapter. For an HMBaseAdapter the state is LOADING during a
     * load, otherwise ERROR or NONE when more pages are allowed and NO_MORE when not; ERROR also
     * installs a retry that loads the next page unless a load is running.
     */
    public final boolean resolveEmptyState(boolean isloading, boolean isErr) {
        boolean isEmpty = true;
        Adapter adapter = getAdapter();
        if (adapter == null) {
            return true;
        }
        if (adapter instanceof HMBaseAdapter) {
            HMBaseAdapter hmAdapter = (HMBaseAdapter) adapter;
            HMBaseAdapter.LoadState state;
            if (isloading) {
                state = HMBaseAdapter.LoadState.LOADING;
            } else if (loadMoreEnabled) {
                if (isErr) {
                    state = HMBaseAdapter.LoadState.ERROR;
                    hmAdapter.setOnRetryListener(new RetryListener() {
                        @Override
                        public void onRetry() {
                            if (!loading && loadMoreEnabled) {
                                if (loadingListener != null) {
                                    beginLoading(HMRecyclerView.this);
                                    loadingListener.onLoadMore();
                                }
                            }
                        }
                    });
                } else {
                    state = HMBaseAdapter.LoadState.NONE;
                }
            } else {
                state = HMBaseAdapter.LoadState.NO_MORE;
            }
            hmAdapter.setState(state);
            // An HMBaseAdapter counts as empty below 2 items, any other adapter below 1.
            isEmpty = hmAdapter.getItemCount() < 2;
        } else {
            isEmpty = adapter.getItemCount() < 1;
        }
        return isEmpty;
    }

    /**
     * Does nothing if already loading. The empty layout shows its spinner only when the list is
     * empty, so a load-more over existing items leaves the list in view.
     */
    public static void beginLoading(HMRecyclerView recyclerView) {
        if (!recyclerView.loading) {
            recyclerView.loading = true;

            boolean isEmpty = recyclerView.resolveEmptyState(true, false);
            if (recyclerView.emptyLayout != null) {
                recyclerView.emptyLayout.startLoading(isEmpty);
            }

            if (recyclerView.loadStateListener != null) {
                recyclerView.loadStateListener.onLoadStart();
            }
        }
    }

    /**
     * Emptiness is resolved first; the error or empty view is shown only for an empty list, and
     * the list itself is hidden when empty.
     */
    public final void finishLoading(boolean isErr, String text) {
        boolean isEmpty = resolveEmptyState(false, isErr);
        if (emptyLayout != null) {
            if (isErr) {
                emptyLayout.onNg(isEmpty, text);
            } else {
                emptyLayout.onOk(isEmpty, text);
            }
        }
        setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        if (loadStateListener != null) {
            loadStateListener.onLoadFinish();
        }
        // Cleared last, so a listener reacting to onLoadFinish still sees loading set and
        // beginLoading called from it does nothing.
        loading = false;
    }

    public void onOk(boolean loadMoreEnabled, String text) {
        // Stored before finishLoading so resolveEmptyState chooses NONE, allowing further pages,
        // or NO_MORE.
        this.loadMoreEnabled = loadMoreEnabled;
        finishLoading(false, text);
    }

    /**
     * code is not used; only text reaches the error view.
     */
    public void onNg(int code, String text) {
        finishLoading(true, text);
    }

    /**
     * Skipped while loading. It sets loading and never clears it, so a load ending in onOk or onNg
     * must follow; the adapter data is cleared and the empty layout shows its spinner.
     */
    public void clear() {
        if (loading) {
            return;
        }
        loading = true;
        Adapter adapter = getAdapter();
        if (adapter != null && adapter instanceof HMBaseAdapter) {
            HMBaseAdapter hmAdapter = (HMBaseAdapter) adapter;
            hmAdapter.clear();
            hmAdapter.setState(HMBaseAdapter.LoadState.NONE);
        }
        if (emptyLayout != null) {
            emptyLayout.startLoading(true);
        }
    }

    public int firstVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)[0];
        } else {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
    }

    /**
     * True when the end is within offset of the visible range: first visible + visible child count
     * + offset >= item count. E.g. first 17, 8 children, offset 3 gives 28, so true for 28 items
     * and false for 30; a staggered grid uses only the first span's first position.
     */
    public boolean isLastItemVisible(int offset) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager linearLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            if (linearLayoutManager.findFirstVisibleItemPositions(null)[0]
                    + linearLayoutManager.getChildCount() + offset >= linearLayoutManager.getItemCount()) {
                return true;
            }
        } else {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.findFirstVisibleItemPosition()
                    + linearLayoutManager.getChildCount() + offset >= linearLayoutManager.getItemCount()) {
                return true;
            }
        }
        return false;
    }

    public float lastTouchX, lastTouchY;
    public float accumulatedDx, accumulatedDy;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = x;
                lastTouchY = y;
                accumulatedDx = 0;
                accumulatedDy = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                accumulatedDx += Math.abs(x - lastTouchX);
                accumulatedDy += Math.abs(y - lastTouchY);
                lastTouchX = x;
                lastTouchY = y;
                if (accumulatedDx > accumulatedDy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    public View getBtnScrollToTop() {
        if (scrollToTopButton != null) {
            return scrollToTopButton;
        }
        return null;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setOrientation(int orientation) {
        ((LinearLayoutManager) getLayoutManager()).setOrientation(orientation);
    }

    public void setPaddingTop(int paddingTop) {
        // Converts paddingTop from dp and zeroes the other sides; with clipToPadding off, items
        // scroll through the padded area.
        setPadding(0, ViewUtils.dp2px(paddingTop), 0, 0);
        setClipToPadding(false);
    }

}
