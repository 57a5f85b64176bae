/*
 * RxJava predicate that passes only events equal to the target given at construction; the event's
 * own equals decides, so a null event throws.
 */
package app.lifecycle.rx;

import io.reactivex.functions.Predicate;

public final class EqualsFilter implements Predicate<Object> {
    public final Object target;

    public EqualsFilter(Object target) {
        this.target = target;
    }

    public boolean test(Object lifecycleEvent) throws Exception {
        return lifecycleEvent.equals(this.target);
    }
}
