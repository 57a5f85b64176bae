/*
 * Fills the title, picture and time fields of a LeftImageHolder with the views found in its item
 * view, and clears them in unbind so the holder no longer points at those views.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class HomeStrategyRightImageAdapter$LeftImageHolder_ViewBinding implements Unbinder {
    public HomeStrategyRightImageAdapter.LeftImageHolder target;

    public HomeStrategyRightImageAdapter$LeftImageHolder_ViewBinding(
            HomeStrategyRightImageAdapter.LeftImageHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // naming the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
        target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeStrategyRightImageAdapter.LeftImageHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivTitlePic = null;
        target.tvNewsTime = null;
    }
}
