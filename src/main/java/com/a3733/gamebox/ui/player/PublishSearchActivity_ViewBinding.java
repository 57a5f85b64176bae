/*
 * Binds the seven view fields of PublishSearchActivity to views in its layout and clears them
 * again on unbind, which throws if called a second time.
 */
package com.a3733.gamebox.ui.player;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.wxyx.gamebox.R;

public class PublishSearchActivity_ViewBinding implements Unbinder {
    public PublishSearchActivity target;

    public PublishSearchActivity_ViewBinding(PublishSearchActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        // layoutResult and layoutQuickSearch are looked up without a type check because the
        // activity declares them as plain View.
        target.layoutResult = Utils.findRequiredView(source, R.id.layoutResult, "field 'layoutResult'");
        target.layoutQuickSearch = Utils.findRequiredView(source, R.id.layoutQuickSearch, "field 'layoutQuickSearch'");
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
        target.btnDeleteSearch = Utils.findRequiredViewAsType(source, R.id.btnDeleteSearch, "field 'btnDeleteSearch'", ImageView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    }

    @Override
    public void unbind() {
        PublishSearchActivity target = this.target;
        // Clearing target before the fields makes any later unbind throw instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.ivQrCode = null;
        target.layoutResult = null;
        target.layoutQuickSearch = null;
        target.rvResult = null;
        target.btnDeleteSearch = null;
        target.emptyLayout = null;
    }
}
