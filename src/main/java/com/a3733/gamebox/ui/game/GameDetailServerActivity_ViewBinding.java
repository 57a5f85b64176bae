/*
 * Connects GameDetailServerActivity's view fields to the views in its layout using ButterKnife's
 * Unbinder contract. The constructor finds each field's view by id in source and assigns it to the
 * target, cast to the field's type. unbind nulls the same twelve fields and drops the target, so
 * it works once after construction and throws if called again.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class GameDetailServerActivity_ViewBinding implements Unbinder {
    public GameDetailServerActivity target;

    /**
     * Each lookup is required, so a layout missing one of these ids, or using another view class
     * for it, makes this constructor throw.
     */
    public GameDetailServerActivity_ViewBinding(GameDetailServerActivity target, View source) {
        this.target = target;

        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layoutMenu, "field 'layoutMenu'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.btnService = Utils.findRequiredViewAsType(source, R.id.btnService, "field 'btnService'", FrameLayout.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.btnUcDownload = Utils.findRequiredViewAsType(source, R.id.btnUcDownload, "field 'btnUcDownload'", Button.class);
        target.btnGmUrl = Utils.findRequiredViewAsType(source, R.id.btnGmUrl, "field 'btnGmUrl'", FrameLayout.class);
        target.btnComment = Utils.findRequiredViewAsType(source, R.id.btnComment, "field 'btnComment'", FrameLayout.class);
        // bottomBar is looked up but not stored, so this line only requires the layout to contain
        // a LinearLayout with that id; unbind has nothing to clear for it.
        Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GameDetailServerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what makes a repeated unbind hit the exception
        // above.
        this.target = null;

        target.tvTopTitle = null;
        target.ivBack = null;
        target.downloadBadgeView = null;
        target.ivCollection = null;
        target.ivShare = null;
        target.layoutMenu = null;
        target.titleBar = null;
        target.btnService = null;
        target.downloadButton = null;
        target.btnUcDownload = null;
        target.btnGmUrl = null;
        target.btnComment = null;
    }
}
