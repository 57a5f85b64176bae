/*
 * Binds MyStarsActivity's viewPager from the layout, checking its type, and clears it in unbind; a
 * second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.NoScrollViewPager;
import com.wxyx.gamebox.R;

public class MyStarsActivity_ViewBinding implements Unbinder {
    public MyStarsActivity target;

    public MyStarsActivity_ViewBinding(MyStarsActivity target, View source) {
        this.target = target;

        // Fails at construction if the layout lacks this id or holds another view type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        MyStarsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
    }
}
