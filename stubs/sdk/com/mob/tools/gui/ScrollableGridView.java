// Stand-in for MobSDK's ScrollableGridView: a GridView that reports scrolling and remembers whether it is at the top.
package com.mob.tools.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollableGridView extends GridView implements Scrollable {

    /** True while the list is scrolled to its top. */
    public boolean b = true;

    public ScrollableGridView(Context context) {
        super(context);
    }

    public ScrollableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
