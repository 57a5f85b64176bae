/*
 * Connects InfoChildFragment's three view fields to views found in the inflated layout, and clears
 * those fields again on unbind.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.wxyx.gamebox.R;

public class InfoChildFragment_ViewBinding implements Unbinder {
    public InfoChildFragment target;

    public InfoChildFragment_ViewBinding(InfoChildFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout without one of these ids fails here instead of
        // leaving a null field.
        target.rvGrid = Utils.findRequiredViewAsType(source, R.id.rvGrid, "field 'rvGrid'", RecyclerView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tvHotTitle, "field 'tvHotTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        InfoChildFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGrid = null;
        target.header = null;
        target.tvHotTitle = null;
    }
}
