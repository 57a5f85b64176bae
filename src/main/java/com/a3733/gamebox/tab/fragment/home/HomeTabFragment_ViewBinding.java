/*
 * Connects HomeTabFragment's four view fields to views found in an inflated layout and later
 * releases them. The constructor looks up each view by id and expected type. unbind nulls those
 * fields and drops the target, so the bindings can be cleared only once.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class HomeTabFragment_ViewBinding implements Unbinder {
    public HomeTabFragment target;

    public HomeTabFragment_ViewBinding(HomeTabFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. A layout change therefore fails here rather than later on a null field.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.ivAction = Utils.findRequiredViewAsType(source, R.id.ivAction, "field 'ivAction'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeTabFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.ivAction = null;
    }
}
