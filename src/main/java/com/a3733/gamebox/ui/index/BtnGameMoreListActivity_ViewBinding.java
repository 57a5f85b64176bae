/*
 * Binds `BtnGameMoreListActivity`'s views from the inflated layout and clears them on unbind. The
 * constructor stores `rootView` and `radioGroup` on the target. The lookups for the empty layout
 * and content views keep no result, so they only require those views to exist; Butter Knife's
 * required lookups throw when a view is absent.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.wxyx.gamebox.R;

public class BtnGameMoreListActivity_ViewBinding implements Unbinder {
    public BtnGameMoreListActivity target;

    public BtnGameMoreListActivity_ViewBinding(BtnGameMoreListActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        Utils.findRequiredView(source, com.mobile.auth.R.id.content, "field 'content'");
    }

    @Override
    public void unbind() {
        BtnGameMoreListActivity target = this.target;
        // A second unbind throws, because the first one already nulled `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.radioGroup = null;
    }
}
