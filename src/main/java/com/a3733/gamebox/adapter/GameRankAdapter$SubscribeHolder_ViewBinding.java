/*
 * Connects the subscribe-row holder of the rank adapter to its inflated layout. The constructor
 * looks up thirteen views by id under the given root, checks their classes and stores them in the
 * holder's public fields, and unbind clears the same fields. The holder's constructor reads
 * layoutItem, tvTitle, tvOtherInfo and tvBriefContent right after ButterKnife.bind returns, so
 * those must already be set by then.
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

public class GameRankAdapter$SubscribeHolder_ViewBinding implements Unbinder {
    public GameRankAdapter.SubscribeHolder target;

    public GameRankAdapter$SubscribeHolder_ViewBinding(GameRankAdapter.SubscribeHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw IllegalStateException
        // naming the field, so a layout missing any of these views fails when the holder is
        // created.
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
        target.ivIndex = Utils.findRequiredViewAsType(source, R.id.ivIndex, "field 'ivIndex'", ImageView.class);
        // layoutItem is kept as a plain View, so no class check is made beyond finding it.
        target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.btSubscribe = Utils.findRequiredViewAsType(source, R.id.btSubscribe, "field 'btSubscribe'", DownloadButton.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    }

    @Override
    public void unbind() {
        GameRankAdapter.SubscribeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so a repeated unbind stops at the
        // check above.
        this.target = null;

        target.tvIndex = null;
        target.ivIndex = null;
        target.layoutItem = null;
        target.ivGameIcon = null;
        target.ivTuijian = null;
        target.tvTitle = null;
        target.ivIconTag = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvExtra = null;
        target.tvBriefContent = null;
        target.btSubscribe = null;
        target.tvDiscount = null;
    }
}
