/*
 * Binds each annotated view field of SearchActivity to its view in the layout by resource id and
 * clears those fields again on unbind. The constructor looks up all thirteen views from the given
 * root and casts each to its declared type, and unbind sets the same thirteen fields back to null.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.a3733.gamebox.widget.SearchTagLayout;
import com.wxyx.gamebox.R;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity target;

    /**
     * Each lookup is required: if a view is missing or has another type, Butter Knife's Utils
     * throws and names the field in its message, so the layout must contain every id listed.
     */
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.searchTagLayout = Utils.findRequiredViewAsType(source, R.id.searchTagLayout, "field 'searchTagLayout'", SearchTagLayout.class);
        // The two layout containers are bound as plain View, so no type check is done on them.
        target.layoutResult = Utils.findRequiredView(source, R.id.layoutResult, "field 'layoutResult'");
        target.layoutQuickSearch = Utils.findRequiredView(source, R.id.layoutQuickSearch, "field 'layoutQuickSearch'");
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.btnDeleteSearch = Utils.findRequiredViewAsType(source, R.id.btnDeleteSearch, "field 'btnDeleteSearch'", ImageView.class);
        target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", TextView.class);
        target.btnOrder = Utils.findRequiredViewAsType(source, R.id.btnOrder, "field 'btnOrder'", TextView.class);
        target.btnSize = Utils.findRequiredViewAsType(source, R.id.btnSize, "field 'btnSize'", TextView.class);
        target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws, because the first one drops target. The activity fields are
        // nulled before target is released so that no view references remain.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etSearch = null;
        target.btnCancel = null;
        target.ivQrCode = null;
        target.searchTagLayout = null;
        target.layoutResult = null;
        target.layoutQuickSearch = null;
        target.rvResult = null;
        target.emptyLayout = null;
        target.btnDeleteSearch = null;
        target.tvSearchTip = null;
        target.btnOrder = null;
        target.btnSize = null;
        target.sizeFilter = null;

        this.target = null;
    }
}
