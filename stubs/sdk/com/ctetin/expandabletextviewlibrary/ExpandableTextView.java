// Stand-in for the ctetin ExpandableTextView library: a text view that shows a few lines and expands or collapses when tapped.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.model.StatusType;

public class ExpandableTextView extends TextView {

    /** Lines shown while collapsed. */
    private static final int COLLAPSED_LINES = 4;

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    /**
     * These flags are stored but never applied in this stub; the library uses them to turn links
     * and mentions in the text into clickable spans.
     */
    private boolean needLink = true;
    private boolean needMention = true;
    private boolean expanded;
    private OnExpandOrContractClickListener expandOrContractClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedLink(boolean needLink) {
        this.needLink = needLink;
    }

    public void setNeedMention(boolean needMention) {
        this.needMention = needMention;
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.expandOrContractClickListener = listener;
    }

    /** Shows the content collapsed; a tap expands it and a second tap collapses it again. */
    public void setContent(String content) {
        expanded = false;
        setText(content);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
                if (expandOrContractClickListener != null) {
                    expandOrContractClickListener.onClick(expanded ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT);
                }
            }
        });
    }
}
