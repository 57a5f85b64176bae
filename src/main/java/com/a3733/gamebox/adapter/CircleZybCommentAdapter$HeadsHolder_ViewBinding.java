/*
 * Looks up the post-header views of item_circle and stores them in a
 * CircleZybCommentAdapter.HeadsHolder, then nulls those fields on unbind. The holder's constructor
 * triggers this through ButterKnife.bind. Every field is therefore set before HeadsHolder.bind
 * fills them with the post's author, time, text, images and counts.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.wxyx.gamebox.R;

public class CircleZybCommentAdapter$HeadsHolder_ViewBinding implements Unbinder {
    public CircleZybCommentAdapter.HeadsHolder target;

    public CircleZybCommentAdapter$HeadsHolder_ViewBinding(CircleZybCommentAdapter.HeadsHolder target,
                                                           View source) {
        this.target = target;

        // Any missing id or mismatched view class in the header layout throws at holder creation,
        // and the message names the field.
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
        target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
        target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tvGoodCount, "field 'tvGoodCount'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
    }

    @Override
    public void unbind() {
        CircleZybCommentAdapter.HeadsHolder target = this.target;
        // Unbinding twice is rejected. The first call clears the target before the fields, so the
        // binder holds no reference to the holder afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUser = null;
        target.tvUserNickname = null;
        target.tvTime = null;
        target.tvContent = null;
        target.nineView = null;
        target.tvGoodCount = null;
        target.tvCommentCount = null;
    }
}
