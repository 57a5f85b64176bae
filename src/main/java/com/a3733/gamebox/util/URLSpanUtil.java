/*
 * Replaces the URLSpans in a TextView's spannable text with instances of this ClickableSpan,
 * keeping each link's range but applying a chosen color and underline and sending taps to a
 * callback instead of opening the link. process rebuilds the text and installs LinkMovementMethod
 * so taps reach the spans; updateDrawState and onClick then read the fields that process set on
 * each span.
 */
package com.a3733.gamebox.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class URLSpanUtil extends ClickableSpan {

    public OnUrlClickListener onUrlClickListener;

    public String url;

    public int textColor = Color.parseColor("#388CD3");
    public boolean underLine = true;

    public URLSpanUtil(String url) {
        this.url = url;
    }

    public interface OnUrlClickListener {
        void onUrlClick(String url);
    }

    public static void process(TextView tvText, int textColor, boolean underline, OnUrlClickListener onUrlClickListener) {
        if (tvText == null)
            return;
        // Installed before the Spannable check, so plain text also gets link movement handling.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tvText.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) tvText.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            // Removes every copied span, styling included, so only the rebuilt links remain; link
            // ranges are read from sp, the untouched original.
            ssb.clearSpans();
            for (URLSpan url : urls) {
                URLSpanUtil myURLSpan = new URLSpanUtil(url.getURL());
                myURLSpan.setOnUrlClickListener(onUrlClickListener);
                myURLSpan.setTextColor(textColor);
                myURLSpan.setUnderLine(underline);
                ssb.setSpan(myURLSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvText.setText(ssb);
        }
    }

    public static void process(TextView tvText, OnUrlClickListener onUrlClickListener) {
        process(tvText, Color.parseColor("#388CD3"), true, onUrlClickListener);
    }


    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(textColor);
        // Only ever turns underline on, so with underLine false the paint keeps its prior
        // underline state.
        if (underLine) {
            ds.setUnderlineText(true);
        }
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Without a listener a tap does nothing.
        if (onUrlClickListener != null) {
            onUrlClickListener.onUrlClick(url);
        }
    }

    public void setOnUrlClickListener(OnUrlClickListener onUrlClickListener) {
        this.onUrlClickListener = onUrlClickListener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }

}
