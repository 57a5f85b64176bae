/*
 * Requires the strategy dialog's layout to contain a ConstraintLayout with id clStrategy and
 * assigns it to the dialog. The recycler view, empty layout, scroll-to-top button and
 * swipe-refresh layout are only checked for presence and type. unbind clears only the target
 * reference, and the clStrategy field on the dialog keeps its value.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.wxyx.gamebox.R;

public class SelectStrategyDialog_ViewBinding implements Unbinder {

  public SelectStrategyDialog target;

  public SelectStrategyDialog_ViewBinding(SelectStrategyDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not a
    // ConstraintLayout.
    target.clStrategy = Utils.findRequiredViewAsType(source, R.id.clStrategy, "field 'clStrategy'", ConstraintLayout.class);
    // the remaining views are only looked up so that a missing view fails early
    HMRecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
    HMEmptyLayout emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    ImageView btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", ImageView.class);
    HMSwipeRefreshLayout swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectStrategyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind throws at the check above.
    this.target = null;
  }
}
