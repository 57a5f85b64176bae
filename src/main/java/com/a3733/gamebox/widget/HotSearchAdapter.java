/*
 * Turns a list of hot-search keywords into rounded chip views for a TagGroup. The group asks
 * getCount for the size and getView for each position. Every chip sends throttled taps to a
 * HotSearchClickListener, which passes the keyword to the listener held here.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.bean.BeanConfigHotSearch;
import com.jakewharton.rxbinding2.view.RxView;

import common.ui.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HotSearchAdapter extends TagGroup.TagAdapter {

    public final SearchTagLayout layout;

    public final int horizontalPadding;

    public final int verticalPadding;

    /**
     * Kept by reference and read again at tap time by HotSearchClickListener, so its order and
     * size must not change while chips are shown.
     */
    public final List<BeanConfigHotSearch> keywords;

    public final int backgroundColor;
    public final int textColor;

    public final TagGroup.OnTagClickListener listener;

    public HotSearchAdapter(SearchTagLayout layout,
                            int paddingHorizontal, int paddingVertical, List<BeanConfigHotSearch> result, int backgroundColor, int textColor, TagGroup.OnTagClickListener listener) {
        this.horizontalPadding = paddingHorizontal;
        this.verticalPadding = paddingVertical;
        this.layout = layout;
        this.keywords = result;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return keywords.size();
    }

    @Override
    public View getView(String parent, final int position) {
        // Each call builds a new chip; its padding, corner radius and text size are fixed, and its
        // colors come from the constructor.
        RadiusTextView textView = new RadiusTextView(layout.getContext());
        textView.setPadding(horizontalPadding, verticalPadding,horizontalPadding, verticalPadding);
        textView.setRadius(ViewUtils.dp2px(16.0F));
        textView.setTextSize(14);
        textView.setText(keywords.get(position).getKeyword());
        textView.setBackgroundColor(backgroundColor);
        textView.setTextColor(textColor);

        // throttleFirst passes the first tap and drops others for 500 ms: taps at 0, 300 and 600
        // ms deliver the ones at 0 and 600.
        RxView.clicks(textView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new HotSearchClickListener(this, textView, position));

        return textView;
    }
}
