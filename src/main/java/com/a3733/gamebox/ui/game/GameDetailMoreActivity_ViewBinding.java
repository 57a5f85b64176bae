/*
 * Connects GameDetailMoreActivity's view fields to the views in its inflated layout through
 * ButterKnife's Unbinder contract. The constructor looks up each view by id in source and stores
 * it on the target activity, cast to the field's type. unbind later nulls those same fields. The
 * two must run in that order, once each, because unbind drops its own target reference and a
 * second call fails.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.wxyx.gamebox.R;

public class GameDetailMoreActivity_ViewBinding implements Unbinder {
    public GameDetailMoreActivity target;

    /**
     * Each lookup is a required one, so a layout lacking any of these ids, or holding one of a
     * different view class, makes construction throw rather than leave a field null.
     */
    public GameDetailMoreActivity_ViewBinding(GameDetailMoreActivity target, View source) {
        this.target = target;

        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layoutMenu, "field 'layoutMenu'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        GameDetailMoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what turns any later unbind call into the IllegalStateException
        // above.
        this.target = null;

        target.tvTopTitle = null;
        target.ivBack = null;
        target.downloadBadgeView = null;
        target.ivCollection = null;
        target.ivShare = null;
        target.layoutMenu = null;
        target.titleBar = null;
        target.llTab = null;
        target.viewPager = null;
    }
}
