/*
 * Declares two int constants, both set at declaration, so callers can inline them as compile-time
 * constants.
 */
package androidx.lifecycle.viewmodel.savedstate;

public final class R$id {
    public static final int view_tree_saved_state_registry_owner = 2131232935;
    public static final int view_tree_view_model_store_owner = 2131232936;
}
