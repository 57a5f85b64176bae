// Stand-in for MobSDK's Scrollable: a view that reports its scroll offsets.
package com.mob.tools.gui;

public interface Scrollable {

    interface OnScrollListener {
        void onScrollChanged(Scrollable v, int l, int t, int oldl, int oldt);
    }
}
