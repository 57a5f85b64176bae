// Stand-in for the app's fork of ms-square's ExpandableTextView (module cn.melsavio.etv): text that collapses to a few lines, with tips, a hint and an arrow to expand it.
package com.ms.square.android.expandabletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its own children in code: the content text, a tips line hidden until tips are given, and
 * a tappable hint row of label plus arrow. setText resets to collapsed and posts a read of the
 * laid-out line count. applyState then caps the content at maxCollapsedLines with an end ellipsis,
 * and shows the hint only when collapsing is on and the text is longer than the cap. For example,
 * a 12-line text with the default cap of 8 shows 8 lines until the hint is tapped. Each tap flips
 * the state and tells the listener.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int DEFAULT_MAX_COLLAPSED_LINES = 8;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private final TextView etvContent;
    private final TextView tvTips;
    private final LinearLayout hintLayout;
    private final TextView etvHint;
    private final ImageView etvArrow;

    private int maxCollapsedLines = DEFAULT_MAX_COLLAPSED_LINES;
    private boolean needCollapse = true;
    private boolean collapsed = true;
    /** Lines of the whole text, measured after the last setText. */
    private int fullLineCount;
    private String hintCollapsed = "展开";
    private String hintExpanded = "收起";
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        etvContent = new TextView(context);
        tvTips = new TextView(context);
        tvTips.setVisibility(GONE);
        hintLayout = new LinearLayout(context);
        hintLayout.setOrientation(HORIZONTAL);
        hintLayout.setGravity(Gravity.CENTER);
        etvHint = new TextView(context);
        etvArrow = new ImageView(context);
        etvArrow.setPadding(dp(4), 0, 0, 0);
        hintLayout.addView(etvHint);
        hintLayout.addView(etvArrow);
        hintLayout.setVisibility(GONE);
        hintLayout.setOnClickListener(this);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.textSize, android.R.attr.textColor});
            int textSize = ta.getDimensionPixelSize(0, 0);
            if (textSize > 0) {
                etvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                tvTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            if (ta.hasValue(1)) {
                etvContent.setTextColor(ta.getColorStateList(1));
            }
            ta.recycle();
        }

        LayoutParams full = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(etvContent, full);
        addView(tvTips, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(hintLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateHint();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the text collapsed to maxCollapsedLines when it is longer and collapsing is on. */
    public void setText(CharSequence text) {
        collapsed = true;
        fullLineCount = 0;
        etvContent.setMaxLines(Integer.MAX_VALUE);
        etvContent.setEllipsize(null);
        etvContent.setText(text);
        hintLayout.setVisibility(GONE);
        etvContent.post(new Runnable() {
            @Override
            public void run() {
                fullLineCount = etvContent.getLineCount();
                applyState();
            }
        });
    }

    public void setTips(CharSequence tips) {
        tvTips.setText(tips);
        tvTips.setVisibility(TextUtils.isEmpty(tips) ? GONE : VISIBLE);
    }

    public void setTips(CharSequence tips, int color) {
        tvTips.setTextColor(color);
        setTips(tips);
    }

    public void setHintText(String hintCollapsed, String hintExpanded) {
        this.hintCollapsed = hintCollapsed;
        this.hintExpanded = hintExpanded;
        updateHint();
    }

    public void setArrowColor(int color) {
        etvArrow.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** Whether long text may be collapsed at all; without it the whole text shows and no hint. */
    public void setCollapse(boolean needCollapse) {
        this.needCollapse = needCollapse;
        applyState();
    }

    public void setMaxCollapsedLines(int maxCollapsedLines) {
        this.maxCollapsedLines = maxCollapsedLines;
        applyState();
    }

    public TextView getEtvContent() {
        return etvContent;
    }

    public TextView getEtvHint() {
        return etvHint;
    }

    @Override
    public void onClick(View v) {
        collapsed = !collapsed;
        applyState();
        if (listener != null) {
            listener.onExpandStateChanged(etvContent, !collapsed);
        }
    }

    private boolean isLong() {
        return fullLineCount > maxCollapsedLines;
    }

    private void applyState() {
        boolean canCollapse = needCollapse && isLong();
        if (!canCollapse) {
            etvContent.setMaxLines(Integer.MAX_VALUE);
            hintLayout.setVisibility(GONE);
            return;
        }
        etvContent.setMaxLines(collapsed ? maxCollapsedLines : Integer.MAX_VALUE);
        etvContent.setEllipsize(collapsed ? TextUtils.TruncateAt.END : null);
        hintLayout.setVisibility(VISIBLE);
        updateHint();
    }

    private void updateHint() {
        etvHint.setText(collapsed ? hintCollapsed : hintExpanded);
        etvArrow.setImageResource(collapsed ? android.R.drawable.arrow_down_float : android.R.drawable.arrow_up_float);
    }
}
