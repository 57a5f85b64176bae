/*
 * Finds the close icon and the background image of IndexSVIPDialog inside a source view and
 * assigns them to its fields, then sets them back to null on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class IndexSVIPDialog_ViewBinding implements Unbinder {
    public IndexSVIPDialog target;

    public IndexSVIPDialog_ViewBinding(IndexSVIPDialog target, View source) {
        this.target = target;

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        IndexSVIPDialog target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivBg = null;
    }
}
