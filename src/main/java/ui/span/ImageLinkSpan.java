/*
 * Clickable text span for an inline image link: a tap logs and opens the image viewer on the
 * stored URL from the view's activity. Text is drawn in the view's primary colour without the
 * default link underline, because updateDrawState sets only the colour and does not call the
 * superclass.
 */
package ui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.LogUtil;

import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.widget.floorview.IndentChildView;

public class ImageLinkSpan extends ClickableSpan {

    public final IndentChildView view;
    public final String imageUrl;

    public ImageLinkSpan(IndentChildView view, String imageUrl) {
        this.view = view;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(@NonNull View widget) {
        LogUtil.debug(IndentChildView.TAG, "getSpannableImage -> onClick");
        ImageViewerActivity.start(view.activity, null, imageUrl);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(view.colorPrimary);
    }
}
