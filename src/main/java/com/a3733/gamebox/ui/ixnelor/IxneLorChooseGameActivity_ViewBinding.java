/*
 * Connects IxneLorChooseGameActivity to its layout: the constructor finds six views by id in a
 * source view and stores them in the activity's public fields, and unbind sets those fields back
 * to null. Each lookup throws if the id is missing or the view has another type, so the layout
 * must contain all six.
 */
package com.a3733.gamebox.ui.ixnelor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.wxyx.gamebox.R;

public class IxneLorChooseGameActivity_ViewBinding implements Unbinder {
    public IxneLorChooseGameActivity activity;

    /**
     * The activity is kept only so unbind can reach the same fields later.
     */
    public IxneLorChooseGameActivity_ViewBinding(IxneLorChooseGameActivity activity, View source) {
        this.activity = activity;
        activity.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'",
                EditText.class);
        activity.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'",
                HMRecyclerView.class);
        activity.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'",
                LinearLayout.class);
        activity.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'",
                LinearLayout.class);
        activity.ivDeleteAll = Utils.findRequiredViewAsType(source, R.id.ivDeleteAll, "field 'ivDeleteAll'",
                ImageView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                HMRecyclerView.class);
    }

    @Override
    public void unbind() {
        IxneLorChooseGameActivity activity = this.activity;
        // The field is nulled on the first call, so unbind works once and a second call throws
        // IllegalStateException.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.etSearch = null;
        activity.rvHistory = null;
        activity.llHistory = null;
        activity.llEmptyView = null;
        activity.ivDeleteAll = null;
        activity.recyclerView = null;
    }
}
