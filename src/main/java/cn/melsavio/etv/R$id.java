/*
 * Declares four int constants, all assigned in the static initializer, so none is a compile-time
 * constant and callers read them at run time.
 */
package cn.melsavio.etv;

public final class R$id {
    public static final int etvArrow;
    public static final int etvContent;
    public static final int etvHint;
    public static final int tvTips;

    static {
        etvArrow = 2131231178;
        etvContent = 2131231179;
        etvHint = 2131231181;
        tvTips = 2131232767;
    }
}
