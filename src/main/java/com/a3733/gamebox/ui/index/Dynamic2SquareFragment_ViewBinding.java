/*
 * Binds Dynamic2SquareFragment's empty layout and recycler view from the source view, and clears
 * them on unbind. The swipe-refresh lookup requires that view to exist in the layout, but it is
 * only held in a local variable.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.wxyx.gamebox.R;

public class Dynamic2SquareFragment_ViewBinding implements Unbinder {

    public Dynamic2SquareFragment target;

    public Dynamic2SquareFragment_ViewBinding(Dynamic2SquareFragment target, View source) {
        this.target = target;

        // Each required lookup throws at bind time if the id is missing or the view has the wrong
        // type.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
        // The layout must contain swipeRefreshLayout as an HMSwipeRefreshLayout, or binding fails.
        HMSwipeRefreshLayout layout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        Dynamic2SquareFragment target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
    }
}
