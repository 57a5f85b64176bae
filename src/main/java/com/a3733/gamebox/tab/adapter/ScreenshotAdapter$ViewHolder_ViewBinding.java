/*
 * Looks up the screenshot holder's image view by id in an inflated item and stores it in the
 * holder's field. unbind clears that reference so the holder no longer points at the view.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class ScreenshotAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ScreenshotAdapter.ViewHolder target;

    public ScreenshotAdapter$ViewHolder_ViewBinding(ScreenshotAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ScreenshotAdapter.ViewHolder target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
    }
}
