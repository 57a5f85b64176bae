/*
 * Binds the views of BtnCrackGameListActivity into its public fields and clears them again on
 * unbind. The constructor looks up each view in the given source view. The required lookups throw
 * if a view is missing or has the wrong type, so the layout must contain every id listed. unbind
 * drops the activity and nulls each bound field, and it may run only once.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.widget.GameCateLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

public class BtnCrackGameListActivity_ViewBinding implements Unbinder {
    public BtnCrackGameListActivity target;

    public BtnCrackGameListActivity_ViewBinding(BtnCrackGameListActivity target, View source) {
        this.target = target;

        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.content = Utils.findRequiredView(source, com.mobile.auth.R.id.content, "field 'content'");
        target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rgFilter, "field 'rgFilter'", GameCateLayout.class);
        target.llSize = Utils.findRequiredView(source, R.id.llSize, "field 'llSize'");
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    }

    @Override
    public void unbind() {
        BtnCrackGameListActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later call fails the
        // check above.
        this.target = null;

        target.radioGroup = null;
        target.emptyLayout = null;
        target.content = null;
        target.rgFilter = null;
        target.llSize = null;
        target.tvSize = null;
        target.ivArrow = null;
        target.sizeFilter = null;
    }
}
