/*
 * Builds a collapsible text block (etv) with a title, a note line, a tag row, a hint row and a
 * bottom divider, inflated from view_game_expandable2. Every constructor calls initViews, which
 * inflates the layout, binds the fields through ButterKnife and applies an optional left icon to
 * the title from the ExpandableLayout styleable attributes. The other methods forward settings to
 * etv or toggle child visibility. The setText and setTextTips variants also hide or show this
 * whole layout depending on whether the text is empty.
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

import cn.melsavio.libraries.widget.TagGroup;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.wxyx.gamebox.R;

public class ExpandableLayout2 extends LinearLayout {

    /**
     * ButterKnife.bind in initViews fills these fields. They stay null before that and after
     * unbinding.
     */
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.layoutTag)
    public LinearLayout layoutTag;
    @BindView(R.id.tagGroup)
    public TagGroup tagGroup;
    @BindView(R.id.tvNote)
    public TextView tvNote;
    @BindView(R.id.etv)
    public ExpandableTextView etv;
    @BindView(R.id.lineHorLighterGray)
    public View lineHorLighterGray;
    @BindView(R.id.layoutHint)
    public View layoutHint;

    public ExpandableLayout2(Context context) {
        super(context);
        initViews(null);
    }

    public ExpandableLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public ExpandableLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    /**
     * The inflate attaches the children to this layout, so bind has to come after it to find them.
     */
    public final void initViews(AttributeSet attrs) {
        View view = View.inflate(getContext(), R.layout.view_game_expandable2, this);
        ButterKnife.bind(this, view);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, com.a3733.gamebox.R.styleable.ExpandableLayout);
            // first styleable attribute: drawable shown left of the title
            Drawable leftDrawable = ta.getDrawable(0);
            if (leftDrawable != null) {
                // setCompoundDrawables uses the drawable's bounds, so without them the icon would
                // not appear.
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(leftDrawable, null, null, null);
            }
            ta.recycle();
        }
    }

    public void setHintText(String hintCollapsed, String hintExpaned) {
        etv.setHintText(hintCollapsed, hintExpaned);
    }

    /**
     * Skips the colour when etv has no hint view.
     */
    public void setHintTextColor(int color) {
        TextView etvHint = etv.getEtvHint();
        if (etvHint != null) {
            etvHint.setTextColor(color);
        }
    }

    public void setCollapse(boolean needCollapse) {
        etv.setCollapse(needCollapse);
    }

    public void setMarginTop(boolean isShow) {

    }

    public void setShowHint(boolean isShow) {
        layoutHint.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setShowTitle(boolean isShow) {
        tvTitle.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setShowBottomLine(boolean isShow) {
        lineHorLighterGray.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setTitle(CharSequence text) {
        tvTitle.setText(text);
    }

    /**
     * Null or empty text hides the note.
     */
    public void setNoteText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            tvNote.setVisibility(View.GONE);
        } else {
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setText(text);
        }
    }

    public void setNoteText(CharSequence text, int color, int size) {
        if (TextUtils.isEmpty(text)) {
            tvNote.setVisibility(GONE);
        } else {
            tvNote.setVisibility(View.VISIBLE);
            tvNote.setTextColor(color);
            tvNote.setTextSize(size);
            tvNote.setText(text);
        }
    }

    /**
     * Empty text keeps etv's old content but hides this entire layout. Any non-empty call makes it
     * visible again.
     */
    public void setText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            etv.setText(text);
        }
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Colour and size reach etv's content view only for non-empty text. Size is in sp.
     */
    public void setText(CharSequence text, int color, int size) {
        if (!TextUtils.isEmpty(text)) {
            etv.setText(text);
            etv.getEtvContent().setTextColor(color);
            etv.getEtvContent().setTextSize(size);
        }
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTextTips(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            etv.setTips(text);
        }
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Passes the colour with the tips. Empty text hides the layout and leaves the earlier tips
     * untouched.
     */
    public void setTextTips(CharSequence text, int color) {
        if (!TextUtils.isEmpty(text)) {
            etv.setTips(text, color);
        }
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setBackGroundColor(int color) {
        etv.setBackgroundColor(color);
    }

    public void setArrowColor(int color) {
        etv.setArrowColor(color);
    }

    public void setmMaxCollapsedLines(int lineNum) {
        etv.setMaxCollapsedLines(lineNum);
    }

    public void showLayoutTag() {
        layoutTag.setVisibility(View.VISIBLE);
    }

    public void hideLayoutTag() {
        layoutTag.setVisibility(GONE);
    }

    public TagGroup getTagGroup() {
        return tagGroup;
    }

    public void setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener listener) {
        etv.setOnExpandStateChangeListener(listener);
    }

}
