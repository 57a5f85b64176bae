/*
 * Looks up catePanel and sizeFilter in the inflated view and stores them on a TabCategoryFragment,
 * with type-checked casts to CategoryPanel and GameSizeFilterLayout, and sets both to null on
 * unbind. unbind may run only once: setting target to null makes a second call throw
 * IllegalStateException. TabCategoryFragment calls unbind on its own binding from onDestroyView.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.CategoryPanel;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

public class TabCategoryFragment_ViewBinding implements Unbinder {
    public TabCategoryFragment target;

    public TabCategoryFragment_ViewBinding(TabCategoryFragment tabCategoryFragment, View view) {
        this.target = tabCategoryFragment;
        tabCategoryFragment.catePanel = Utils.findRequiredViewAsType(view, R.id.catePanel, "field 'catePanel'", CategoryPanel.class);
        tabCategoryFragment.sizeFilter = Utils.findRequiredViewAsType(view, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    }

    @Override
    public void unbind() {
        TabCategoryFragment tabCategoryFragment = this.target;
        if (tabCategoryFragment != null) {
            this.target = null;
            tabCategoryFragment.catePanel = null;
            tabCategoryFragment.sizeFilter = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
