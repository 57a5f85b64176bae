/*
 * Binds the seven view fields of GameZeroMainActivity from source by id and nulls them in unbind.
 * findRequiredViewAsType checks each view's type, except for edge, which is looked up as a plain
 * View.
 */
package com.a3733.gamebox.ui.collect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.wxyx.gamebox.R;

public class GameZeroMainActivity_ViewBinding implements Unbinder {
    public GameZeroMainActivity target;

    public GameZeroMainActivity_ViewBinding(GameZeroMainActivity target, View source) {
        this.target = target;

        target.flRootLayout = Utils.findRequiredViewAsType(source, R.id.flRootLayout, "field 'flRootLayout'", FrameLayout.class);
        target.ivCollectBanner = Utils.findRequiredViewAsType(source, R.id.ivCollectBanner, "field 'ivCollectBanner'", ImageView.class);
        target.edge = Utils.findRequiredView(source, R.id.edge, "field 'edge'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        GameZeroMainActivity target = this.target;
        // A second unbind throws, because the first one clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flRootLayout = null;
        target.ivCollectBanner = null;
        target.edge = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.header = null;
        target.ivBack = null;
    }
}
