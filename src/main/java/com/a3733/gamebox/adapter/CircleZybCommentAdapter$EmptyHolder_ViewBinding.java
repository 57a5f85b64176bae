/*
 * Binds the three sort controls of the empty-comments row into a
 * CircleZybCommentAdapter.EmptyHolder when ButterKnife.bind runs in the holder's constructor, and
 * clears them again on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CircleZybCommentAdapter$EmptyHolder_ViewBinding implements Unbinder {
    public CircleZybCommentAdapter.EmptyHolder target;

    public CircleZybCommentAdapter$EmptyHolder_ViewBinding(CircleZybCommentAdapter.EmptyHolder target,
                                                           View source) {
        this.target = target;

        // These ids match those of the comment row binder, so both row layouts must keep the same
        // ids for the shared sort controls.
        target.rbAllComments = Utils.findRequiredViewAsType(source, R.id.rbAllComments, "field 'rbAllComments'", RadioButton.class);
        target.rbLZComments = Utils.findRequiredViewAsType(source, R.id.rbLZComments, "field 'rbLZComments'", RadioButton.class);
        RadioGroup rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
        target.tvTimeChoose = Utils.findRequiredViewAsType(source, R.id.tvTimeChoose, "field 'tvTimeChoose'", TextView.class);
    }

    @Override
    public void unbind() {
        CircleZybCommentAdapter.EmptyHolder target = this.target;
        // A second unbind finds the target already null and throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbAllComments = null;
        target.rbLZComments = null;
        target.tvTimeChoose = null;
    }
}
