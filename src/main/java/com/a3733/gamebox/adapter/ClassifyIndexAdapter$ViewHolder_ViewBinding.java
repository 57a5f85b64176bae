/*
 * Binds the ViewHolder's title TextView from the row layout and clears it on unbind, failing if
 * the layout lacks the id; unbind may run only once, because the first call drops the target and a
 * second call throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ClassifyIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ClassifyIndexAdapter.ViewHolder target;

    public ClassifyIndexAdapter$ViewHolder_ViewBinding(ClassifyIndexAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassifyIndexAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
    }
}
