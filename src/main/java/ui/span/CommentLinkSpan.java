/*
 * Clickable text span that logs the tap and opens the replies screen for the comment held by the
 * given indented view. updateDrawState is empty, so the span gets no link colour or underline and
 * keeps the surrounding text's paint.
 */
package ui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.LogUtil;

import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.widget.floorview.IndentChildView;

public class CommentLinkSpan extends ClickableSpan {

    public final IndentChildView view;

    public CommentLinkSpan(IndentChildView view) {
        this.view = view;
    }

    @Override
    public void onClick(@NonNull View widget) {
        LogUtil.debug(IndentChildView.TAG, "getSpannableContent -> onClick");
        CommentRepliesActivity.start(view.activity, view.comment);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
    }
}
