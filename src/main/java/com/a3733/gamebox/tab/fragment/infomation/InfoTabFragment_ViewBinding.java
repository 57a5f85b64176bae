/*
 * Binds the tab fragment's tab layout and pager fields and routes clicks on the action view to the
 * fragment's onClick. unbind undoes both: it clears the fields and removes the listener.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class InfoTabFragment_ViewBinding implements Unbinder {
    public InfoTabFragment target;

    /**
     * Kept so that unbind can remove the click listener installed here.
     */
    public View ivActionView;

    public InfoTabFragment_ViewBinding(final InfoTabFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        View view = Utils.findRequiredView(source, R.id.ivAction, "field 'ivAction' and method 'onClick'");
        // The fragment has no field for this view; the cast only checks its type.
        Utils.castView(view, R.id.ivAction, "field 'ivAction'", ImageView.class);

        ivActionView = view;
        // The debouncing listener filters repeated clicks, on top of the isFastClick check inside
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        InfoTabFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listener drops the anonymous listener's hold on the fragment.
        ivActionView.setOnClickListener(null);
        ivActionView = null;
    }
}
