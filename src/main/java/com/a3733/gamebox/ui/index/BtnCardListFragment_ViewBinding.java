/*
 * Binds the fragment's four annotated views by id from the source view and casts them, and unbind
 * nulls them again. findRequiredView and findRequiredViewAsType throw when an id is missing, so
 * the layout must hold all four views.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.wxyx.gamebox.R;

public class BtnCardListFragment_ViewBinding implements Unbinder {

    public BtnCardListFragment target;

    public BtnCardListFragment_ViewBinding(BtnCardListFragment target, View source) {
        this.target = target;

        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.tvHotGiftTitle = Utils.findRequiredViewAsType(source, R.id.tvHotGiftTitle, "field 'tvHotGiftTitle'", TextView.class);
        target.layoutHotGift = Utils.findRequiredView(source, R.id.layoutHotGift, "field 'layoutHotGift'");

        Context context = source.getContext();
        ContextCompat.getColor(context, com.mobile.auth.R.color.colorPrimaryDark);
        ContextCompat.getColor(context, R.color.colorControlActivated);
    }

    @Override
    public void unbind() {
        BtnCardListFragment target = this.target;
        // target is cleared first, so a second unbind throws instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.convenientBanner = null;
        target.header = null;
        target.tvHotGiftTitle = null;
        target.layoutHotGift = null;
    }
}
