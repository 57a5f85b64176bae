/*
 * Binds the ranking fragment's tabLayout from the root view and clears it in unbind; calling
 * unbind a second time throws IllegalStateException.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class TabRankSjwFragment_ViewBinding implements Unbinder {

    public TabRankSjwFragment target;

    public TabRankSjwFragment_ViewBinding(com.a3733.gamebox.sjw.tabfragment.childfragment.TabRankSjwFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        com.a3733.gamebox.sjw.tabfragment.childfragment.TabRankSjwFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }

}
