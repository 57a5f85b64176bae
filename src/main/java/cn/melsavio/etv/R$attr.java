/*
 * Declares five int constants; the same values sit at indexes 0, 1, 2, 21 and 22 of
 * R$styleable.ExpandableTextView.
 */
package cn.melsavio.etv;

public final class R$attr {
    public static final int animAlphaStart = 2130903091;
    public static final int animDuration = 2130903092;
    public static final int collapseDrawable = 2130903298;
    public static final int expandDrawable = 2130903475;
    public static final int maxCollapsedLines = 2130903777;
}
