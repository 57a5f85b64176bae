/*
 * Fills WallTabFragment's tab layout, pager and action icon from the inflated layout by id, and
 * nulls them on unbind.
 */
package com.a3733.gamebox.tab.fragment.wall;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class WallTabFragment_ViewBinding implements Unbinder {
    public WallTabFragment target;

    public WallTabFragment_ViewBinding(WallTabFragment target, View source) {
        this.target = target;

        // A missing id or a wrong view class makes the lookup throw, with the quoted field name in
        // the message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.ivAction = Utils.findRequiredViewAsType(source, R.id.ivAction, "field 'ivAction'", ImageView.class);
    }

    @Override
    public void unbind() {
        WallTabFragment target = this.target;
        // Nulling target before clearing the fields means a second unbind call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.ivAction = null;
    }
}
