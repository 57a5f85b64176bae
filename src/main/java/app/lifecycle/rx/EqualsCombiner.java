/*
 * Combines two values into whether the second equals the first, for use as an RxJava BiFunction.
 */
package app.lifecycle.rx;

import io.reactivex.functions.BiFunction;

public final class EqualsCombiner implements BiFunction<Object, Object, Boolean> {
    public EqualsCombiner() {
    }

    public Boolean apply(Object e, Object ec) throws Exception {
        return ec.equals(e);
    }
}
