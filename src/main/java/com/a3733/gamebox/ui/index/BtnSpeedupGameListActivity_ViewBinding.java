package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.wxyx.gamebox.R;

/**
 * Binds the five filter and tab views of `BtnSpeedupGameListActivity` from the inflated layout and
 * nulls them all on unbind. Each lookup is a required Butter Knife lookup, so binding throws if
 * any view is missing or has the wrong type. After unbind the activity's listeners would see null
 * fields.
 */
public class BtnSpeedupGameListActivity_ViewBinding implements Unbinder {
    public BtnSpeedupGameListActivity target;

    public BtnSpeedupGameListActivity_ViewBinding(BtnSpeedupGameListActivity target, View source) {
        this.target = target;

        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
        target.itemSize = Utils.findRequiredView(source, R.id.itemSize, "field 'itemSize'");
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    }

    @Override
    public void unbind() {
        BtnSpeedupGameListActivity target = this.target;
        // A second unbind throws, because the first call cleared `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgTab = null;
        target.itemSize = null;
        target.tvSize = null;
        target.ivArrow = null;
        target.sizeFilter = null;
    }
}
