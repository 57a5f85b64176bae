/*
 * Wires the views of a ZhuantiGameAdapter.ViewHolder: the thumbnail frame and image, play icon,
 * game icon, title, tag strip, info and brief texts, and the download button. The constructor
 * resolves each view by id from source and throws IllegalStateException if one is missing or of
 * the wrong class. unbind drops the holder's references so it no longer keeps the row's views, and
 * a second call throws.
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

public class ZhuantiGameAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ZhuantiGameAdapter.ViewHolder target;

    public ZhuantiGameAdapter$ViewHolder_ViewBinding(ZhuantiGameAdapter.ViewHolder target, View source) {
        this.target = target;

        // layoutThumb and viewPlayer are used only for visibility, size and clicks, so plain View
        // lookups without a type check suffice.
        target.layoutThumb = Utils.findRequiredView(source, R.id.layoutThumb, "field 'layoutThumb'");
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.viewPlayer = Utils.findRequiredView(source, R.id.viewPlayer, "field 'viewPlayer'");
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    }

    @Override
    public void unbind() {
        ZhuantiGameAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns any later unbind into the exception above.
        this.target = null;

        target.layoutThumb = null;
        target.ivThumb = null;
        target.viewPlayer = null;
        target.ivGameIcon = null;
        target.tvTitle = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.downloadButton = null;
    }
}
