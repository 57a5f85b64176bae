/*
 * Fixed five-slot array of weak references with an index starting at -1, so no slot is current
 * yet.
 */
package ui.video;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class WeakRefRing<T> {

    public WeakReference<T>[] slots;
    public int index = -1;

    @SuppressWarnings("unchecked")
    public WeakRefRing() {
        this.slots = (WeakReference<T>[]) Array.newInstance(WeakReference.class, 5);
    }
}
