/*
 * Copies six views out of the inflated layout into the fields of MyOrderTabActivity when
 * constructed, and sets them back to null in unbind. Every lookup uses ButterKnife's required-view
 * helpers, which throw if the id is absent or the view is of another type, so the layout must
 * contain all six ids.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.wxyx.gamebox.R;

public class MyOrderTabActivity_ViewBinding implements Unbinder {
    public MyOrderTabActivity target;

    public MyOrderTabActivity_ViewBinding(MyOrderTabActivity target, View source) {
        this.target = target;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", EditText.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.layoutQuickSearch = Utils.findRequiredView(source, R.id.layoutQuickSearch, "field 'layoutQuickSearch'");
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderTabActivity target = this.target;
        // unbind works only once; a second call fails here because the target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call reaches the check above.
        this.target = null;

        target.ivBack = null;
        target.btnSearch = null;
        target.layoutQuickSearch = null;
        target.rvResult = null;
        target.emptyLayout = null;
        target.appBarLayout = null;
    }
}
