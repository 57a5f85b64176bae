/*
 * Wires the views of one comment row's layout into the fields of a
 * CircleZybCommentAdapter.CicleHolder, and releases them later. ButterKnife.bind in the holder's
 * constructor creates this binder, and its constructor looks up each view by id in the row's root
 * view. unbind may be called at most once, and it clears the same fields that were set.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.wxyx.gamebox.R;

public class CircleZybCommentAdapter$CicleHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    public CircleZybCommentAdapter.CicleHolder target;

    public CircleZybCommentAdapter$CicleHolder_ViewBinding(CircleZybCommentAdapter.CicleHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from the inflated layout or
        // the view has another class. A layout edit that drops one of these ids therefore breaks
        // row creation instead of leaving a null field.
        target.rbAllComments = Utils.findRequiredViewAsType(source, R.id.rbAllComments, "field 'rbAllComments'", RadioButton.class);
        target.rbLZComments = Utils.findRequiredViewAsType(source, R.id.rbLZComments, "field 'rbLZComments'", RadioButton.class);
        RadioGroup rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
        target.tvTimeChoose = Utils.findRequiredViewAsType(source, R.id.tvTimeChoose, "field 'tvTimeChoose'", TextView.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        TextView tvPraise = Utils.findRequiredViewAsType(source, R.id.tvPraise, "field 'tvPraise'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
        NineView nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CircleZybCommentAdapter.CicleHolder target = this.target;
        // The target is cleared before the fields, so the binder keeps no holder reference once
        // unbind returns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the holder object outlive its views without keeping
        // them reachable.
        target.rbAllComments = null;
        target.rbLZComments = null;
        target.tvTimeChoose = null;
        target.ivUserAvatar = null;
        target.tvUserNickname = null;
        target.tvCreatedAt = null;
        target.tvContent = null;
        target.rlTitle = null;
    }
}
