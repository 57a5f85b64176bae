/*
 * Wraps a collapsible text block (etv) with a title, a source label, a note line, a tag row, an
 * optional right-hand button, a hint row, a top area and a bottom divider, all inflated from one
 * layout. Every constructor routes into initViews, which inflates the layout, binds the fields
 * through ButterKnife and applies an optional left icon to the title from XML attributes. The
 * other methods forward settings to etv or toggle child visibility. The setText and setTextTips
 * variants also show or hide this whole layout depending on whether the text is empty.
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

public class ExpandableLayout extends LinearLayout {

    /**
     * ButterKnife.bind in initViews fills these fields. They are null before it runs and after the
     * binding is unbound.
     */
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvFrom)
    public TextView tvFrom;
    @BindView(R.id.viewSpace)
    public View viewSpace;
    @BindView(R.id.itemRight)
    public View itemRight;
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
    @BindView(R.id.layoutTop)
    public View layoutTop;
    @BindView(R.id.layoutHint)
    public View layoutHint;

    public ExpandableLayout(Context context) {
        super(context);
        initViews(null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    /**
     * Inflating with this as root attaches the layout's children to this LinearLayout. Bind must
     * run after the inflate so it can find them.
     */
    public final void initViews(AttributeSet attrs) {
        View view = View.inflate(getContext(), R.layout.view_game_expandable, this);
        ButterKnife.bind(this, view);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, com.a3733.gamebox.R.styleable.ExpandableLayout);
            // first styleable attribute: drawable shown left of the title
            Drawable leftDrawable = ta.getDrawable(0);
            if (leftDrawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so without setBounds
                // the icon would have zero size.
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(leftDrawable, null, null, null);
            }
            // The TypedArray must be recycled once its values are read.
            ta.recycle();
        }
    }

    public void setHintText(String hintCollapsed, String hintExpaned) {
        etv.setHintText(hintCollapsed, hintExpaned);
    }

    /**
     * Does nothing when etv has no hint view.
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

    /**
     * Hides the title and shows the source label. A later setShowTitle(true) brings the title
     * back, and tvFrom stays visible.
     */
    public void setFromUser() {
        tvFrom.setVisibility(VISIBLE);
        tvTitle.setVisibility(GONE);
    }

    public void setShowTop(boolean isShow) {
        layoutTop.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setShowBottomLine(boolean isShow) {
        lineHorLighterGray.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setTitle(CharSequence text) {
        tvTitle.setText(text);
    }

    /**
     * Null or empty text hides the note instead of leaving a blank line.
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
     * Empty or null text leaves etv's previous content in place and hides the entire layout, not
     * only the text. A later non-empty call shows it again.
     */
    public void setText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            etv.setText(text);
        }
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Colour and size go to etv's content view only when the text is non-empty. Size is in sp.
     */
    public void setText(CharSequence text, int color, int size) {
        if (!TextUtils.isEmpty(text)) {
            etv.setText(text);
            etv.getEtvContent().setTextColor(color);
            etv.getEtvContent().setTextSize(size);
        }
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Same visibility rule as setText, but the text goes to etv's tips instead of its content.
     */
    public void setTextTips(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            etv.setTips(text);
        }
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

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

    public void hideViewSpace() {
        viewSpace.setVisibility(GONE);
    }

    public TagGroup getTagGroup() {
        return tagGroup;
    }

    /**
     * A null listener hides the button. A non-null listener shows it and replaces any earlier
     * listener.
     */
    public void showRightBtn(OnClickListener onClickListener) {
        if (onClickListener != null) {
            itemRight.setVisibility(VISIBLE);
            itemRight.setOnClickListener(onClickListener);
        } else {
            itemRight.setVisibility(GONE);
        }
    }

    public void setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener listener) {
        etv.setOnExpandStateChangeListener(listener);
    }

}
