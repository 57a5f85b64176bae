/*
 * Binds the reply button in a CommentRepliesActivity's layout to its field. Binding fails if the
 * view is absent or is not a LinearLayout. unbind clears the field and throws if called twice.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wxyx.gamebox.R;

public class CommentRepliesActivity_ViewBinding implements Unbinder {
    public CommentRepliesActivity target;

    public CommentRepliesActivity_ViewBinding(CommentRepliesActivity activity, View view) {
        this.target = activity;
        activity.btnReplyComment= Utils.findRequiredViewAsType(view, R.id.btnReplyComment,"field 'btnReplyComment'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CommentRepliesActivity activity = this.target;
        if (activity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.btnReplyComment=null;
        }
    }
}
