/*
 * Binds TabDalromexGameFragment's search field: the constructor looks up etSearch in the source
 * view and fails if it is missing or not an EditText, and unbind clears it again.
 */
package com.a3733.gamebox.ui.dalromex;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TabDalromexGameFragment_ViewBinding implements Unbinder {
    public TabDalromexGameFragment target;

    public TabDalromexGameFragment_ViewBinding(TabDalromexGameFragment target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        TabDalromexGameFragment target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
    }
}
