/*
 * FrameLayout base for custom views, adding toast and emptiness helpers and setContentView methods
 * that replace all existing children with one layout or view.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.net.AppUtils;


import app.util.ToastUtil;

import java.util.Collection;

public class BaseView extends FrameLayout {

    public BaseView(@NonNull Context context) {
        super(context);
    }

    public BaseView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void toast(@Nullable String msg) {
        // Null becomes "toast null" and an empty string "toast nothing", so a toast always has
        // visible text.
        msg = msg == null ? "toast null" : (msg.length() == 0 ? "toast nothing" : msg);
        ToastUtil.showToast(getContext(), msg);
    }

    public boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public boolean isEmpty(Collection<?> c) {
        return AppUtils.isEmptyCollection(c);
    }

    public void setContentView(@LayoutRes int resourceId) {
        removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as root and attach true adds the layout's root as a child, with
        // FrameLayout params built from its attributes.
        inflater.inflate(resourceId, this, true);
    }

    public void setContentView(View view) {
        // Each setContentView removes existing children first, so calling it again swaps content
        // rather than stacking it.
        removeAllViews();
        addView(view);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        removeAllViews();
        addView(view, params);
    }
}
