/*
 * Wires GameDetailGiftFragment's view fields from its layout and sends clicks on tvTip and
 * rlIxneLor to the fragment's onClick. The constructor binds everything at once. unbind nulls the
 * fields and removes the click listeners. The two clickable views are kept in fields so their
 * listeners can be cleared later.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class GameDetailGiftFragment_ViewBinding implements Unbinder {

    public GameDetailGiftFragment target;
    public View tvTipView;
    public View rlIxneLorView;

    public GameDetailGiftFragment_ViewBinding(GameDetailGiftFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onClick'");
        target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
        tvTipView = view;
        // The debouncing listener drops rapid repeated clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvIxneLor = Utils.findRequiredViewAsType(source, R.id.tvIxneLor, "field 'tvIxneLor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlIxneLor, "field 'rlIxneLor' and method 'onClick'");
        target.rlIxneLor = Utils.castView(view, R.id.rlIxneLor, "field 'rlIxneLor'", RelativeLayout.class);
        rlIxneLorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        GameDetailGiftFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind call fails at the check above.
        this.target = null;

        target.tvTip = null;
        target.tvIxneLor = null;
        target.rlIxneLor = null;
        target.tabLayout = null;

        tvTipView.setOnClickListener(null);
        tvTipView = null;
        rlIxneLorView.setOnClickListener(null);
        rlIxneLorView = null;
    }
}
