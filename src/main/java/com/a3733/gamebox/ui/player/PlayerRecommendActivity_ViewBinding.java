/*
 * Binds the header views, game card views and download button of PlayerRecommendActivity by
 * resource id, and clears them again on unbind. Each lookup uses findRequiredViewAsType, so
 * inflating a layout that lacks one of these ids, or has a view of another type under one, fails
 * at bind time with a message naming the field. unbind may be called once; it drops the activity
 * reference and sets each bound field back to null.
 */
package com.a3733.gamebox.ui.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class PlayerRecommendActivity_ViewBinding implements Unbinder {
    public PlayerRecommendActivity target;

    public PlayerRecommendActivity_ViewBinding(PlayerRecommendActivity target, View source) {
        this.target = target;

        // Each call throws if the id is absent from source or the view is not of the given class,
        // naming the field in the message.
        target.ivPublish = Utils.findRequiredViewAsType(source, R.id.ivPublish, "field 'ivPublish'", ImageView.class);
        target.gameDetail = Utils.findRequiredViewAsType(source, R.id.gameDetail, "field 'gameDetail'", LinearLayout.class);
        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        LinearLayout layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    }

    @Override
    public void unbind() {
        PlayerRecommendActivity target = this.target;
        // A repeated unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null means any use of these views after unbind throws a
        // NullPointerException in the activity.
        target.ivPublish = null;
        target.gameDetail = null;
        target.layoutItem = null;
        target.ivGameIcon = null;
        target.ivTuijian = null;
        target.tvTitle = null;
        target.tvDiscount = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.downloadButton = null;
    }
}
