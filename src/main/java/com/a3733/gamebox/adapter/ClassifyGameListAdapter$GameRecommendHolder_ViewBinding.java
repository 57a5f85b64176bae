/*
 * Binds the view fields of the recommend-row holder to the views of its inflated row layout, and
 * later clears them. The constructor looks up each id under the source view and stores the cast
 * result in the holder. unbind nulls those same fields and detaches the target, so a second unbind
 * call fails instead of running again.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.wxyx.gamebox.R;

public class ClassifyGameListAdapter$GameRecommendHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public ClassifyGameListAdapter.GameRecommendHolder target;

    /**
     * source is the root view of the row layout. target must be the holder whose fields are
     * assigned below, and it stays referenced until unbind.
     */
    public ClassifyGameListAdapter$GameRecommendHolder_ViewBinding(ClassifyGameListAdapter.GameRecommendHolder target,
                                                                   View source) {
        this.target = target;

        // Each lookup fails with an exception that names the quoted field if the id is absent from
        // the layout or the view is not of the requested class, so the layout and the holder must
        // stay in step.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JCVideoPlayerInner.class);
        target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", FrameLayout.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
        target.tvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tvCouponInfo, "field 'tvCouponInfo'", TextView.class);
        target.itemCoupon = Utils.findRequiredViewAsType(source, R.id.itemCoupon, "field 'itemCoupon'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.tvActivities, "field 'tvActivities'", TextView.class);
        target.ivNewTag = Utils.findRequiredViewAsType(source, R.id.ivNewTag, "field 'ivNewTag'", ImageView.class);
        target.itemActivities = Utils.findRequiredViewAsType(source, R.id.itemActivities, "field 'itemActivities'", LinearLayout.class);
        target.llCouponAndActivities = Utils.findRequiredViewAsType(source, R.id.llCouponAndActivities, "field 'llCouponAndActivities'", LinearLayout.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
        target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);

        target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The holder is read into a local before the field is cleared, so its views can still be
        // nulled after the binding lets go of it.
        ClassifyGameListAdapter.GameRecommendHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before anything else, so a second unbind call hits the null check
        // above.
        this.target = null;

        // Nulling the bound fields keeps the holder from referencing views of a layout that is no
        // longer in use.
        target.videoPlayer = null;
        target.imgThumb = null;
        target.layoutContainer = null;
        target.ivGameIcon = null;
        target.tvTitle = null;
        target.layoutTag = null;
        target.tvCoupon = null;
        target.tvCouponInfo = null;
        target.itemCoupon = null;
        target.ivNewTag = null;
        target.itemActivities = null;
        target.llCouponAndActivities = null;
        target.downloadButton = null;
        target.llTopLayout = null;
        target.ivTuijian = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;

        target.layoutBtn = null;
    }
}
