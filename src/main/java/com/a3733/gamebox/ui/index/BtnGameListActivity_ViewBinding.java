/*
 * Binds the four views BtnGameListActivity uses into its fields and releases them on unbind. Every
 * lookup is required, so a layout that lacks one of these ids, or holds a view of another type
 * there, makes the constructor throw. unbind may run only once.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.wxyx.gamebox.R;

public class BtnGameListActivity_ViewBinding implements Unbinder {
    public BtnGameListActivity target;

    public BtnGameListActivity_ViewBinding(BtnGameListActivity target, View source) {
        this.target = target;

        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.content = Utils.findRequiredView(source, com.mobile.auth.R.id.content, "field 'content'");
        target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BtnGameListActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the check above catches any repeat call.
        this.target = null;

        target.radioGroup = null;
        target.emptyLayout = null;
        target.content = null;
        target.rvFilter = null;
    }
}
