/*
 * Binds the ten views of the exchange-welfare layout to GameTransFormExChangeActivity's fields and
 * clears them again. Each lookup throws if its id is missing or the view has the wrong type, so a
 * mismatched layout fails at once during binding. unbind nulls every field and may be called only
 * once. No click listeners are set here; the activity wires the llGameLayout clicks itself through
 * RxView.
 */
package com.a3733.gamebox.ui.dalromex.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.download.DownloadButton;
import com.wxyx.gamebox.R;

public class GameTransFormExChangeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    public GameTransFormExChangeActivity activity;

    /**
     * source is the inflated root that is searched for every id below.
     */
    public GameTransFormExChangeActivity_ViewBinding(GameTransFormExChangeActivity activity, View source) {
        this.activity = activity;
        activity.llGameLayout = Utils.findRequiredViewAsType(source, R.id.llGameLayout, "field 'llGameLayout'", LinearLayout.class);
        activity.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        activity.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        activity.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        activity.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        activity.tvTransFormRule = Utils.findRequiredViewAsType(source, R.id.tvTransFormRule, "field 'tvTransFormRule'", TextView.class);
        activity.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        activity.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        activity.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    }

    @Override
    public void unbind() {
        GameTransFormExChangeActivity activity = this.activity;
        // Unbinding twice throws here.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the activity even if a later line throws.
        this.activity = null;
        activity.llGameLayout = null;
        activity.ivGameIcon = null;
        activity.tvTitle = null;
        activity.tvBriefContent = null;
        activity.tvOtherInfo = null;
        activity.layoutTag = null;
        activity.tvTransFormRule = null;
        activity.downloadButton = null;
        activity.header = null;
        activity.tvScore = null;
    }
}
