/*
 * Connects ShareCommentDialog's seven @BindView fields to views in the inflated layout and clears
 * them again on unbind. ButterKnife.bind in the dialog constructor creates this object.
 * findRequiredViewAsType throws when an id is absent or the view has another type, so a layout
 * change shows up at construction rather than as a later null field.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.ShareCommentView;
import com.wxyx.gamebox.R;

public class ShareCommentDialog_ViewBinding implements Unbinder {

    public ShareCommentDialog target;

    public ShareCommentDialog_ViewBinding(ShareCommentDialog target, View source) {
        this.target = target;
        target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rlDialog , "field 'rlDialog'", RelativeLayout.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share , "field 'll_share'", LinearLayout.class);
        target.shareGameView = Utils.findRequiredViewAsType(source, R.id.shareGameView , "field 'shareGameView'", ShareCommentView.class);
        target.llQQ = Utils.findRequiredViewAsType(source, R.id.llQQ , "field 'llQQ'", LinearLayout.class);
        target.llQZone = Utils.findRequiredViewAsType(source, R.id.llQZone , "field 'llQZone'", LinearLayout.class);
        target.llWechat = Utils.findRequiredViewAsType(source, R.id.llWechat , "field 'llWechat'", LinearLayout.class);
        target.llWechatMoments = Utils.findRequiredViewAsType(source, R.id.llWechatMoments , "field 'llWechatMoments'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShareCommentDialog target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means the guard above trips on every later call.
        this.target = null;
        target.rlDialog = null;
        target.ll_share = null;
        target.shareGameView = null;
        target.llQQ = null;
        target.llQZone = null;
        target.llWechat = null;
        target.llWechatMoments = null;
    }
}
