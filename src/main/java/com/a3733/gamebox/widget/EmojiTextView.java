/*
 * ExpandableTextView with link and mention handling turned off in every constructor.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public class EmojiTextView extends ExpandableTextView {

    /**
     * Only this code-only constructor sets layout params, giving match-parent width and
     * wrap-content height; inflated views take theirs from XML.
     */
    public EmojiTextView(Context context) {
        super(context);
        initDefaults();
        setLayoutParams(new ViewGroup.LayoutParams(-1,-2));
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    public final void initDefaults() {
        getTextSize();
        setNeedLink(false);
        setNeedMention(false);

    }
}
