/*
 * Binds the six views of the transfer center layout to GameTransformMainActivity's fields and
 * nulls them all again in unbind, which may run only once. Binding throws at once if any id is
 * missing or the view has the wrong type.
 */
package com.a3733.gamebox.ui.dalromex.tab;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.wxyx.gamebox.R;

public class GameTransformMainActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null afterwards means the bindings are gone.
     */
    public GameTransformMainActivity activity;

    public GameTransformMainActivity_ViewBinding(GameTransformMainActivity activity, View source) {
        this.activity = activity;
        activity.tvMyTransForm = Utils.findRequiredViewAsType(source, R.id.tvMyTransForm, "field 'tvMyTransForm'", TextView.class);
        activity.tvTransformNum = Utils.findRequiredViewAsType(source, R.id.tvTransformNum, "field 'tvTransformNum'", TextView.class);
        activity.tvWatchTransFormPoint = Utils.findRequiredViewAsType(source, R.id.tvWatchTransFormPoint, "field 'tvWatchTransFormPoint'", TextView.class);
        activity.tvLoginToWatch = Utils.findRequiredViewAsType(source, R.id.tvLoginToWatch, "field 'tvLoginToWatch'", TextView.class);
        activity.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // No listeners are added here; the activity wires its own clicks and its text watcher.
        activity.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    }

    @Override
    public void unbind() {
        GameTransformMainActivity activity = this.activity;
        // A second unbind throws instead of clearing the fields again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tvMyTransForm = null;
        activity.tvTransformNum = null;
        activity.tvWatchTransFormPoint = null;
        activity.tvLoginToWatch = null;
        activity.etSearch = null;
        activity.header = null;
    }
}
