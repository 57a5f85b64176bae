/*
 * Holds one int constant, assigned in the static initializer rather than at declaration.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner;

    static {
        view_tree_lifecycle_owner = 2131232934;
    }
}
