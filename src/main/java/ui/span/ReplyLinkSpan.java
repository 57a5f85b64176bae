/*
 * Clickable span on a user's name inside a reply: a tap opens the replies screen for the view's
 * comment rather than anything user-specific, and the text colour comes from CommentViews using
 * the user and the view's resources.
 */
package ui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.comment.ui.CommentViews;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.floorview.IndentChildView;

public class ReplyLinkSpan extends ClickableSpan {

    public final BeanUser user;
    public final IndentChildView view;

    public ReplyLinkSpan(IndentChildView view, BeanUser user) {
        this.view = view;
        this.user = user;
    }

    @Override
    public void onClick(@NonNull View widget) {
        CommentRepliesActivity.start(view.activity, view.comment);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Only the colour is set; with no superclass call the default link underline is not
        // applied.
        ds.setColor(CommentViews.getOfficialColor(view.getResources(), user));
    }

}
