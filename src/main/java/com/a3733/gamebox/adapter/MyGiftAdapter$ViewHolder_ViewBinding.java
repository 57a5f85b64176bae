/*
 * Wires each view field of a MyGiftAdapter.ViewHolder to its view, found by id under the item's
 * root view, and clears those fields again on unbind. The constructor fills all eight fields at
 * once, so the layout must contain every id with a matching view type. Afterwards target stays set
 * until unbind runs, and unbind may be called only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.GiftCodeButton;
import com.wxyx.gamebox.R;

public class MyGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; a null value marks the bindings as already cleared.
     */
    public MyGiftAdapter.ViewHolder target;

    public MyGiftAdapter$ViewHolder_ViewBinding(MyGiftAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing under source or the view is not of the requested
        // class; the quoted text names the field in that error.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
        // layoutRemain is fetched as a plain View, so no class check applies to it.
        target.layoutRemain = Utils.findRequiredView(source, R.id.layoutRemain, "field 'layoutRemain'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tvRemain, "field 'tvRemain'", TextView.class);
        target.btnGiftCode = Utils.findRequiredViewAsType(source, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
    }

    @Override
    public void unbind() {
        MyGiftAdapter.ViewHolder target = this.target;
        // A second unbind call throws here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvDescribe = null;
        target.tvExtra = null;
        target.layoutRemain = null;
        target.progressBar = null;
        target.tvRemain = null;
        target.btnGiftCode = null;
    }
}
