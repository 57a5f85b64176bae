/*
 * Binds the views of the main layout to the activity's fields by id when constructed and clears
 * the fields in unbind, which may succeed only once because target is cleared on the first call.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.RedPointRadioButton;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.wxyx.gamebox.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    /**
     * Each lookup requires the id to exist in source with the given type; the bottom bar and both
     * containers are looked up without being stored, so binding still depends on them being
     * present.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        RelativeLayout bottomBar = Utils.findRequiredViewAsType(source, R.id.rlBottomBar, "field 'rlBottomBar'",
                RelativeLayout.class);
        target.viewMiddle = Utils.findRequiredView(source, R.id.viewMiddle, "field 'viewMiddle'");
        target.rlMainGold = Utils.findRequiredViewAsType(source, R.id.rlMainGold, "field 'rlMainGold'", RelativeLayout.class);
        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
        target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rbTab1, "field 'rbTab1'", RedPointRadioButton.class);
        target.rbTab5 = Utils.findRequiredViewAsType(source, R.id.rbTab5, "field 'rbTab5'", RedPointRadioButton.class);
        target.rbTab6 = Utils.findRequiredViewAsType(source, R.id.rbTab6, "field 'rbTab6'", RedPointRadioButton.class);
        target.rbTab7 = Utils.findRequiredViewAsType(source, R.id.rbTab7, "field 'rbTab7'", RedPointRadioButton.class);
        FrameLayout layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'",
                FrameLayout.class);
        // This id comes from the auth library's resources, not from the app's R.
        RelativeLayout container = Utils.findRequiredViewAsType(source, com.mobile.auth.R.id.container, "field 'container'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity activity = target;
        // A second unbind throws, since the first one set target to null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.viewMiddle = null;
        activity.rlMainGold = null;
        activity.rgTab = null;
        activity.rbTab1 = null;
        activity.rbTab5 = null;
        activity.rbTab6 = null;
        activity.rbTab7 = null;
    }
}
