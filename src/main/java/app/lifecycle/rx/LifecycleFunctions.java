/*
 * Shared RxJava callbacks for lifecycle binding: one turns errors into a completion flag, one
 * passes only true flags, and one turns any item into a cancellation.
 */
package app.lifecycle.rx;

import com.trello.rxlifecycle2.OutsideLifecycleException;

import io.reactivex.Completable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.CancellationException;

public final class LifecycleFunctions {
    public static final Function<Throwable, Boolean> outsideLifecycleHandler = new Function<Throwable, Boolean>() {
        public Boolean apply(Throwable error) throws Exception {
            // OutsideLifecycleException means completion; any other error is rethrown by
            // Exceptions.propagate, so the false return is never reached.
            if (error instanceof OutsideLifecycleException) {
                return true;
            }
            Exceptions.propagate(error);
            return false;
        }
    };
    public static final Predicate<Boolean> trueFilter = new Predicate<Boolean>() {
        public boolean test(Boolean shouldComplete) throws Exception {
            // A null Boolean fails here on unboxing.
            return shouldComplete;
        }
    };
    public static final Function<Object, Completable> cancelWithCompletable = new Function<Object, Completable>() {
        public Completable apply(Object ignored) {
            // Each item yields a new Completable that signals CancellationException to its
            // subscriber.
            return Completable.error(new CancellationException());
        }
    };
}
