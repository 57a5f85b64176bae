// Stand-in for MobSDK's ScrollableListView: a ListView that reports scrolling and remembers whether it is at the top.
package com.mob.tools.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScrollableListView extends ListView implements Scrollable {

    /** True while the list is scrolled to its top. */
    public boolean b = true;

    public ScrollableListView(Context context) {
        super(context);
    }

    public ScrollableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
