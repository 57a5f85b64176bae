/*
 * A fragment base that wires the recycler, swipe-refresh layout, empty layout and scroll-to-top
 * button in initView and loads data based on visibility. On the first show it calls onRefresh when
 * isAutoRefreshFirstTime allows; later shows clear and reload only if needRefresh was set. The
 * load-state listener and refresh switch may be set before the view exists; they are stored and
 * applied in initView.
 */
package cn.melsavio.libraries.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

public abstract class HMBaseRecyclerFragment extends HMBaseFragment implements HMRecyclerView.LoadingListener {

  public HMRecyclerView recyclerView;
  public HMSwipeRefreshLayout swipeRefreshLayout;
  public HMEmptyLayout emptyLayout;
  public View scrollToTopButton;
  /**
   * Consumed by the next non-first show, which clears the list and reloads.
   */
  public boolean needRefresh;

  public int scrollPosition;

  public HMRecyclerView.LoadStateListener loadStateListener;

  public boolean refreshEnabled = true;

  @Override
  public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
    // No null checks here, so the layout must provide the recycler and swipe-refresh views.
    recyclerView = (HMRecyclerView) view.findViewById(R.id.recyclerView);
    recyclerView.setOnLoadingListener(this);
    recyclerView.setOnLoadStateListener(loadStateListener);
    swipeRefreshLayout = (HMSwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
    swipeRefreshLayout.setEnabled(refreshEnabled);
    emptyLayout = (HMEmptyLayout) view.findViewById(R.id.emptyLayout);
    scrollToTopButton = view.findViewById(R.id.btnScrollToTop);
    recyclerView.attach(swipeRefreshLayout, emptyLayout, scrollToTopButton);
  }

  /**
   * Override to return false to skip the automatic load on first show.
   */
  public boolean isAutoRefreshFirstTime(){
    return true;
  }

  @Override
  public abstract void onLoadMore();

  @Override
  public abstract void onRefresh();

  @Override
  public void onShownChanged(boolean visible, boolean first) {
    super.onShownChanged(visible, first);
    if (visible) {
      if (first) {
        if (isAutoRefreshFirstTime()) {
          onRefresh();
        }
      } else if (needRefresh) {
        needRefresh = false;
        // Clearing before onRefresh keeps old rows from showing while the reload runs.
        recyclerView.clear();
        onRefresh();
      }
    }
  }

  public void scrollToTop() {
    if (recyclerView != null) {
      recyclerView.smoothScrollToPosition(0);
    }
  }

  /**
   * Stored for initView and also applied at once if the view already exists; setRefreshEnable
   * follows the same pattern.
   */
  public void setOnLoadStateListener(HMRecyclerView.LoadStateListener listener) {
    this.loadStateListener = listener;
    if (recyclerView != null) {
      recyclerView.setOnLoadStateListener(loadStateListener);
    }
  }

  public void setRefreshEnable(boolean enable) {
    this.refreshEnabled = enable;
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setEnabled(refreshEnabled);
    }
  }

}
