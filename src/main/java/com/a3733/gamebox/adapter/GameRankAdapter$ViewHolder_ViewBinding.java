/*
 * Connects the plain ranked-row holder of the rank adapter to its layout: the constructor finds
 * ten views by id under the given root, checks their classes and stores them in the holder's
 * public fields, and unbind sets each back to null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class GameRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GameRankAdapter.ViewHolder target;

    public GameRankAdapter$ViewHolder_ViewBinding(GameRankAdapter.ViewHolder target, View source) {
        this.target = target;

        // Any id not found under source, or found with another class, throws IllegalStateException
        // naming the field, so the holder cannot be built from an incomplete layout.
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
        target.ivIndex = Utils.findRequiredViewAsType(source, R.id.ivIndex, "field 'ivIndex'", ImageView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        // layout1 must exist in the layout but is not stored, and unbind has nothing to clear for
        // it.
        Utils.findRequiredView(source, R.id.layout1, "field 'layout1'");
    }

    @Override
    public void unbind() {
        GameRankAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws here, since target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIndex = null;
        target.ivGameIcon = null;
        target.tvTitle = null;
        target.ivIconTag = null;
        target.ivIndex = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.downloadButton = null;
        target.tvDiscount = null;
    }
}
