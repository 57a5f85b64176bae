/*
 * Binds the seven views of the transaction filter layout into TransactionFilterDialog's public
 * fields and clears them on unbind. Each view is found by id in the source view and cast to the
 * field's declared type. unbind marks the binding as cleared and then nulls the same seven fields.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class TransactionFilterDialog_ViewBinding implements Unbinder {
    public TransactionFilterDialog target;

    public TransactionFilterDialog_ViewBinding(TransactionFilterDialog target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws here, naming the field, so the layout
        // must provide every one of these views.
        target.rvCate = Utils.findRequiredViewAsType(source, R.id.rvCate, "field 'rvCate'", RecyclerView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
        target.rbAndroid = Utils.findRequiredViewAsType(source, R.id.rbAndroid, "field 'rbAndroid'", RadioButton.class);
        target.rbIOS = Utils.findRequiredViewAsType(source, R.id.rbIOS, "field 'rbIOS'", RadioButton.class);
    }

    @Override
    public void unbind() {
        TransactionFilterDialog target = this.target;
        // Clearing target first makes any later unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCate = null;
        target.btnConfirm = null;
        target.ivClose = null;
        target.rgType = null;
        target.rbAll = null;
        target.rbAndroid = null;
        target.rbIOS = null;
    }
}
