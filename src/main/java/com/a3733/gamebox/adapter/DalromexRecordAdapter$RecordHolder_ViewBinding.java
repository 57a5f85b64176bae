/*
 * Binds the icon, title and status text views of a DalromexRecordAdapter.RecordHolder by id, and
 * unbind releases them again. Each lookup throws IllegalStateException when the id is missing from
 * source or the view has another type. unbind throws the same on a second call, since it clears
 * target before nulling the fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class DalromexRecordAdapter$RecordHolder_ViewBinding implements Unbinder {
    public DalromexRecordAdapter.RecordHolder target;

    public DalromexRecordAdapter$RecordHolder_ViewBinding(DalromexRecordAdapter.RecordHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        DalromexRecordAdapter.RecordHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
    }
}
