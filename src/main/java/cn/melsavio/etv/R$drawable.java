/*
 * Declares int drawable constants; the two assigned in the static initializer are not compile-time
 * constants, so callers read their fields at run time, while those set at declaration can be
 * inlined into callers.
 */
package cn.melsavio.etv;

public final class R$drawable {
    public static final int ic_arrow_down_green;
    public static final int ic_arrow_down_orange = 2131165366;
    public static final int ic_arrow_up_green;
    public static final int ic_arrow_up_orange = 2131165368;
    public static final int ic_expand_less = 2131165380;
    public static final int ic_expand_less_black_12dp = 2131165381;
    public static final int ic_expand_less_black_16dp = 2131165382;
    public static final int ic_expand_more = 2131165383;
    public static final int ic_expand_more_black_12dp = 2131165384;
    public static final int ic_expand_more_black_16dp = 2131165385;

    static {
        ic_arrow_down_green = 2131165365;
        ic_arrow_up_green = 2131165367;
    }
}
