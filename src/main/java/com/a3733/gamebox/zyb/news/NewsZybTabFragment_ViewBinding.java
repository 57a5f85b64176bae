/*
 * Assigns the tab layout and view pager from the source view to the fragment, and unbind clears
 * both. A missing or mistyped view makes the constructor throw, and a second unbind throws too.
 */
package com.a3733.gamebox.zyb.news;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class NewsZybTabFragment_ViewBinding implements Unbinder {
    /**
     * Target fragment, which is null after unbind.
     */
    public NewsZybTabFragment target;

    public NewsZybTabFragment_ViewBinding(NewsZybTabFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewsZybTabFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
