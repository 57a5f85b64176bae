/*
 * Binds each annotated view of BtnBtGameListActivity by looking it up by id in the source view and
 * casting it to the field's type. unbind releases the views by nulling the same fields. A binding
 * is single use, so once target is cleared a second unbind throws.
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

public class BtnBtGameListActivity_ViewBinding implements Unbinder {
    public BtnBtGameListActivity target;

    public BtnBtGameListActivity_ViewBinding(BtnBtGameListActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the layout lacks the id, so a layout missing any of these
        // views fails here at bind time and not later.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        // content is looked up with the com.mobile.auth R id, matching its annotation on the
        // activity.
        target.content = Utils.findRequiredView(source, com.mobile.auth.R.id.content, "field 'content'");
        target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rgFilter, "field 'rgFilter'", GameCateLayout.class);
        target.llSize = Utils.findRequiredView(source, R.id.llSize, "field 'llSize'");
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
        target.ivGoldIcon = Utils.findRequiredViewAsType(source, R.id.ivGoldIcon, "field 'ivGoldIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        BtnBtGameListActivity target = this.target;
        // Clearing target before nulling the fields makes a repeated unbind fail at once instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.radioGroup = null;
        target.emptyLayout = null;
        target.content = null;
        target.rgFilter = null;
        target.llSize = null;
        target.tvSize = null;
        target.ivArrow = null;
        target.sizeFilter = null;
        target.ivGoldIcon = null;
    }
}
