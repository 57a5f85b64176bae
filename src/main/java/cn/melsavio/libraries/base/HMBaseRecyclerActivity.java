/*
 * An activity base that looks up the recycler, swipe-refresh layout, empty layout and
 * scroll-to-top button by fixed ids, hands them to recyclerView.attach, and registers itself for
 * refresh and load-more callbacks. The lookups run right after super.onCreate, and recycler wiring
 * is skipped when no recycler view is found. After creation, onRefresh runs once unless refreshed
 * is already true.
 */
package cn.melsavio.libraries.base;

import android.os.Bundle;
import android.view.View;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

public abstract class HMBaseRecyclerActivity extends HMBaseActivity implements HMRecyclerView.LoadingListener {

  public HMRecyclerView recyclerView;
  public HMSwipeRefreshLayout swipeRefreshLayout;
  public HMEmptyLayout emptyLayout;
  public View scrollToTopButton;
  public boolean refreshed;

  public int scrollPosition;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recyclerView = (HMRecyclerView) findViewById(R.id.recyclerView);
    if (recyclerView != null) {
      recyclerView.setOnLoadingListener(this);
    }
    swipeRefreshLayout = (HMSwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
    emptyLayout = (HMEmptyLayout) findViewById(R.id.emptyLayout);
    scrollToTopButton = findViewById(R.id.btnScrollToTop);
    if (recyclerView != null) {
      recyclerView.attach(swipeRefreshLayout, emptyLayout, scrollToTopButton);
    }
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // A subclass that sets refreshed before onPostCreate skips this automatic first load.
    if (!refreshed) {
      onRefresh();
    }
  }

  @Override
  public abstract void onLoadMore();

  @Override
  public abstract void onRefresh();
}
