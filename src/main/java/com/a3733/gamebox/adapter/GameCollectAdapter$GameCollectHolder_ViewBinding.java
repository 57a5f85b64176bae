/*
 * Connects a GameCollectAdapter.GameCollectHolder to the views of one inflated row and detaches
 * them again later. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * name. The constructor fills every bound holder field from the row, and unbind clears those
 * fields, so unbind may run only once after construction.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.wxyx.gamebox.R;

public class GameCollectAdapter$GameCollectHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind, where null marks the bindings as already
     * cleared.
     */
    public GameCollectAdapter.GameCollectHolder holder;

    public GameCollectAdapter$GameCollectHolder_ViewBinding(GameCollectAdapter.GameCollectHolder holder,
                                                            View source) {
        this.holder = holder;

        // Each lookup searches source for the id and casts the view to the given type. It throws,
        // naming the field, if the view is missing or of another type, so a layout lacking any of
        // these ids fails when the row is created rather than on first use.
        holder.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", ViewGroup.class);
        holder.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
        holder.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
        holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        holder.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        holder.tvGameIntroduce = Utils.findRequiredViewAsType(source, R.id.tvGameIntroduce, "field 'tvGameIntroduce'", TextView.class);
        holder.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        holder.rlGameLayout = Utils.findRequiredViewAsType(source, R.id.rlGameLayout, "field 'rlGameLayout'", RelativeLayout.class);
        Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    public void unbind() {
        GameCollectAdapter.GameCollectHolder target = holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing holder before nulling the fields makes a second call hit the exception above.
        holder = null;

        target.layoutContainer = null;
        target.videoPlayer = null;
        target.imgThumb = null;
        target.ivGameIcon = null;
        target.tvDiscount = null;
        target.tvGameName = null;
        target.tvGameIntroduce = null;
        target.downloadButton = null;
        target.rlGameLayout = null;
    }
}
