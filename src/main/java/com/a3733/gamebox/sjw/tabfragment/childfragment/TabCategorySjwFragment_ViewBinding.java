/*
 * Binds the fragment's catePanel and sizeFilter from the root view by id, with a type check on
 * each, and nulls them again in unbind. The target reference is cleared on the first unbind, so a
 * second call throws IllegalStateException.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.CategoryPanel;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

public class TabCategorySjwFragment_ViewBinding implements Unbinder {

    public TabCategorySjwFragment target;

    public TabCategorySjwFragment_ViewBinding(com.a3733.gamebox.sjw.tabfragment.childfragment.TabCategorySjwFragment target, View source) {
        this.target = target;

        target.catePanel = Utils.findRequiredViewAsType(source, R.id.catePanel, "field 'catePanel'", CategoryPanel.class);
        target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    }

    @Override
    public void unbind() {
        com.a3733.gamebox.sjw.tabfragment.childfragment.TabCategorySjwFragment target = this.target;
        // Guards against a second unbind after the target was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.catePanel = null;
        target.sizeFilter = null;
    }

}
