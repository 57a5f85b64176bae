/*
 * Supplies a toolbar action view built in code: a full-height frame that centres a padded row of
 * an optional icon and a text. The views are created once in the constructor, and
 * onCreateActionView hands back that same root each time. The setters change the inner row or its
 * children directly, so they work whether or not the view is currently shown.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ActionProvider;

/**
 * Toolbar menu action shown as a text (and optional icon) instead of a plain menu icon; the menu
 * item names this class as its actionProviderClass.
 */
public class TextActionProvider extends ActionProvider {

    public final FrameLayout rootView;
    public final LinearLayout contentView;
    public final ImageView iconView;
    public final TextView textView;

    public TextActionProvider(Context context) {
        super(context);
        rootView = new FrameLayout(context);
        // Full height lets the frame fill the toolbar so the inner row can be centred vertically
        // inside it.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        // 10 dp of side padding, for example 30 px at density 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        contentView.setPadding(padding, 0, padding, 0);

        iconView = new ImageView(context);
        // The icon stays hidden until setIconRes gets a nonzero resource.
        iconView.setVisibility(View.GONE);
        contentView.addView(iconView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        contentView.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        rootView.addView(contentView, lp);
    }

    @Override
    public View onCreateActionView() {
        // The same rootView is returned on every call. If it still hangs in an earlier parent, it
        // is detached first, because a view can have only one parent.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        // Null or empty text hides the text view, so an icon-only action leaves no blank gap.
        textView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setTextSize(float sizeSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setIconRes(int resId) {
        iconView.setImageResource(resId);
        // Resource 0 clears and hides the icon.
        iconView.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }

    public void setBackgroundResource(int resId) {
        // The background goes on the inner row, not the full-height frame, so it only covers the
        // icon and text.
        contentView.setBackgroundResource(resId);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        contentView.setPadding(left, top, right, bottom);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        // The cast holds because the constructor added contentView to rootView with
        // FrameLayout.LayoutParams. Setting the params back asks for a new layout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        contentView.setLayoutParams(lp);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // Only the inner row takes clicks, not the full-height frame.
        contentView.setOnClickListener(listener);
    }
}
