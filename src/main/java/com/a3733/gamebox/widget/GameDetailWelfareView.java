/*
 * Wraps an ExpandableTextView with a title and a hint area into one reusable block. initView
 * inflates the layout, binds the three fields through ButterKnife and can give the title a left
 * icon taken from XML attributes. The setText and setTextTips methods show the whole block only
 * for non-empty text and hide it otherwise. The remaining setters pass styling and behaviour
 * straight through to etv or toggle the hint area.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.wxyx.gamebox.R;

public class GameDetailWelfareView extends LinearLayout {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.etv)
    public ExpandableTextView etv;
    @BindView(R.id.layoutHint)
    public View layoutHint;

    public GameDetailWelfareView(Context context) {
        super(context);
        initView(null);
    }

    public GameDetailWelfareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public GameDetailWelfareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        View view = View.inflate(getContext(), R.layout.view_game_detail_welfare, this);
        // Binding fills tvTitle, etv and layoutHint; every method below depends on it having run.
        ButterKnife.bind(this, view);
        if(attrs != null) {
            // Attributes are read with the ExpandableLayout styleable set, so index 0 below is
            // that set's first entry.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.a3733.gamebox.R.styleable.ExpandableLayout);
            Drawable drawable = typedArray.getDrawable(0);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so without these
                // bounds the icon would have no size; its minimum width and height become that
                // size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(drawable, null, null, null);
            }
            // The TypedArray must be recycled after use so the shared instance can be reused.
            typedArray.recycle();
        }
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setShowTitle(boolean isShow) {
        tvTitle.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setText(CharSequence text) {
        // Null or empty text hides the whole view, not just etv, and leaves etv's earlier text
        // unchanged.
        int visibility = TextUtils.isEmpty(text) ? GONE : VISIBLE;

        if (visibility == VISIBLE) {
            etv.setText(text);
        }

        setVisibility(visibility);
    }

    /**
     * Color and size reach etv's content view only when the text is shown; with empty text both
     * are ignored.
     */
    public void setText(CharSequence text, int color, int size) {
        int visibility = TextUtils.isEmpty(text) ? GONE : VISIBLE;

        if (visibility == VISIBLE) {
            etv.setText(text);
            etv.getEtvContent().setTextColor(color);
            etv.getEtvContent().setTextSize(size);
        }

        setVisibility(visibility);
    }

    /**
     * Same show-or-hide rule as setText, but the text goes to etv's tips instead of its main
     * content.
     */
    public void setTextTips(CharSequence text) {
        int visibility = TextUtils.isEmpty(text) ? GONE : VISIBLE;

        if (visibility == VISIBLE) {
            etv.setTips(text);
        }

        setVisibility(visibility);
    }

    public void setTextTips(CharSequence text, int textColor) {
        int visibility = TextUtils.isEmpty(text) ? GONE : VISIBLE;

        if (visibility == VISIBLE) {
            etv.setTips(text, textColor);
        }

        setVisibility(visibility);
    }

    public void setHintText(String showText, String hideText) {
        etv.setHintText(showText, hideText);
    }

    public void setHintTextColor(int textColor) {
        TextView tv = etv.getEtvHint();
        // etv may return no hint view, in which case the color is simply dropped.
        if (tv != null) {
            tv.setTextColor(textColor);
        }
    }

    public void setBackGroundColor(int color) {
        etv.setBackgroundColor(color);
    }

    public void setArrowColor(int color) {
        etv.setArrowColor(color);
    }

    public void setCollapse(boolean isCollapse) {
        etv.setCollapse(isCollapse);
    }

    /**
     * Toggles only the hint area; the whole block's visibility stays with the text setters.
     */
    public void setShowHint(boolean isShow) {
        layoutHint.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener listener) {
        etv.setOnExpandStateChangeListener(listener);
    }

    public void setMaxCollapsedLines(int maxLines) {
        etv.setMaxCollapsedLines(maxLines);
    }
}
