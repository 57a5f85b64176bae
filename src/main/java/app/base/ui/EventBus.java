/*
 * Process-wide event bus: a serialized publish relay that any thread may push to, delivering only
 * to subscribers present at the moment of emission.
 */
package app.base.ui;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.disposables.Disposable;

public class EventBus {
    public static class SingletonHolder {
        public static final EventBus INSTANCE = new EventBus();
    }

    public final Relay<Object> bus;

    private EventBus() {
        bus = PublishRelay.create().toSerialized();
    }

    /**
     * Null-safe, and skips handles that are already disposed.
     */
    public static void disposeIfActive(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
